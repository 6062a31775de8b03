/*
 * Central name registry for the ActiveAndroid tables: the table and column strings here feed the
 * @Table and @Column annotations of the model classes, so a shared column such as teamId is
 * spelled once.
 */
package com.selnono.crickscrore.data.local.table;

public class DbHelper {
    /**
     * Package-private, so only classes in this package can read the table names; interface fields
     * are implicitly static final constants, which annotation attributes require.
     */
    interface Table {
        String TBL_TEAM = "TBL_TEAM";
        String TBL_PLAYER = "TBL_PLAYER";
        String TBL_MATCH_SQUAD = "TBL_MATCH_SQUAD";
        String TBL_TEAM_PLAYER = "TBL_TEAM_PLAYER";
        String TBL_MATCH = "TBL_MATCH";
        String TBL_INNINGS_BAT = "TBL_INNINGS_BAT";
        String TBL_INNINGS_BOWL = "TBL_INNINGS_BOWL";
        String TBL_INNINGS_WICKETS = "TBL_INNINGS_WICKETS";
        String TBL_SCORE_BOARD = "TBL_SCORE_BOARD";
        String TBL_MATCH_RESULT = "TBL_MATCH_RESULT";
        String TBL_TOURNAMENT = "TBL_TOURNAMENT";
        String TBL_TOURNAMENT_RESULT = "TBL_TOURNAMENT_RESULT";
        String TBL_TOURNAMENT_DETAILS = "TBL_TOURNAMENT_DETAILS";
        String TBL_INNINGS_EXTRA = "TBL_INNINGS_EXTRA";
    }

    /**
     * Public, so code outside this package can refer to the same column names the models map.
     */
    public interface COLUMN {
        String COL_TEAM_ID = "teamId";
        String COL_PLAYER_ID = "playerId";
        String COL_MATCH_ID = "matchId";
        String COL_TEAM_A_ID = "teamAId";
        String COL_TEAM_B_ID = "teamBId";
        String COL_STRIKER_ID = "strikerId";
        String COL_NON_STRIKER_ID = "nonStrikerId";
        String COL_BOWLER_ID = "bowlerId";
        String COL_CURRENT_OVER = "currentOver";
        String COL_LAST_BOWLER_ID = "lastBowlerId";
        String COL_TOURNAMENT_ID = "tournamentId";
    }
}
