/*
 * Lists eleven outcomes for a batsman's innings, numbered 1 to 11 in declaration order; getNumVal
 * gives the number that InningsWickets keeps in its int wicketType field.
 */
package com.selnono.crickscrore.data.rule;

public enum WicketType {
    BOWLED(1),
    CAUGHT(2),
    STUMP(3),
    RUN_OUT(4),
    HIT_WICKET(5),
    LBW(6),
    NOT_OUT(7),
    NOT_TO_BAT(8),
    RETIRED(9),
    HANDLING_BALL(10),
    DOUBLE_HIT(11);

    private int numVal;

    WicketType(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
