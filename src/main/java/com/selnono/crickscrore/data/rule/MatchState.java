/*
 * Orders match stages from squad to result, numbered 1 to 6 in declaration order through
 * getNumVal.
 */
package com.selnono.crickscrore.data.rule;

public enum MatchState {
    SQUAD(1),
    TOSS(2),
    TOSS_WON_OPTION(3),
    FIRST_INNINGS(4),
    SECOND_INNINGS(5),
    RESULT(6);

    private int numVal;

    MatchState(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
