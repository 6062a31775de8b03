/*
 * Gathers fixed cricket numbers and text templates in one place. The templates are
 * java.util.Formatter patterns filled by String.format, and each %s slot takes one argument in
 * order; some strings carry HTML tags, and the nested Key class holds string keys.
 */
package com.selnono.crickscrore.data.rule;

public class Constant {
    public static final int BALLS_PER_OVER = 6;
    public static final float BALL_FACTOR_OVER = 0.1f;
    public static final float LAST_BALL_FACTOR_OVER = 0.5f;
    public static final int MAX_SQUAD_IN_MATCH = 11;
    public static final int MIN_SQUAD_IN_MATCH = 4;
    public static final int OVERS_PER_T20 = 20;
    public static final int OVERS_PER_ODI = 50;
    /**
     * HTML markup, so the text shows as superscript or red only where it is rendered as HTML.
     */
    public static final String TAG_SUP_START = "<sup>";
    public static final String TAG_SUP_END = "</sup>";
    public static final String WICKET_STRING = "<font color='red'>W</font>";
    public static final String RUN_OUT = "run out (%s)";
    public static final String CAUGHT = "c %s";
    public static final String BOWLED = "b %s";
    public static final String LBW = "lbw %s";
    public static final String WIDES = "w %s";
    public static final String STUMP = "st %s";
    public static final String NO_BALLS = "nb %s";
    public static final String LEG_BYES = "lb %s";
    /**
     * Same text as BOWLED, so a formatted bowled line and a formatted byes line look alike.
     */
    public static final String BYES = "b %s";
    public static final String DOUBLE_HIT = "double hit %s";
    public static final String HANDLE_BALL = "handle Ball %s";
    public static final String HIT_WICKET = "hit Wick %s";
    public static final String NOT_OUT = "not out";
    public static final String RETIRED = "retd hurt";
    /**
     * Leaves a parenthesis open: String.format(EXTRAS, 7) gives "7 (", so whatever text follows
     * must close it.
     */
    public static final String EXTRAS = "%s (";
    public static final String MATCH_RESULT = "%s / %s ( %s )";
    public static final String FIRST_INNINGS_SCORE = "%s  Score : %s / %s ";
    public static final String MATCH_RESULT_FIRST = "%s won by %s runs";
    public static final String MATCH_RESULT_SECOND = "%s won by %s wickets (with %s balls remaining)";
    public static final String MATCH_RESULT_TIE = "Match tied";
    /**
     * Takes four arguments: String.format(FALL_OF_WICKET, 2, 45, "A", "7.3") gives "2-45 ( A, 7.3
     * ov )".
     */
    public static final String FALL_OF_WICKET = "%s-%s ( %s, %s ov )";

    /**
     * Each key's value equals its own name, so all six keys differ.
     */
    public static class Key {
        public static final String TOURNAMENT_ID = "TOURNAMENT_ID";
        public static final String TOURNAMENT_NAME = "TOURNAMENT_NAME";
        public static final String ACTION_CLOSE = "ACTION_CLOSE";
        public static final String MATCH_ID = "MATCH_ID";
        public static final String TEAM = "TEAM";
        public static final String TEAM_ID = "TEAM_ID";
    }
}
