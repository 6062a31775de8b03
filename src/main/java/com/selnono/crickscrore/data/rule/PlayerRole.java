/*
 * Lists player roles numbered 1 to 7 in declaration order, plus CAPTAIN, for which getNumVal
 * returns 100.
 */
package com.selnono.crickscrore.data.rule;

public enum PlayerRole {
    BATSMAN(1),
    BOWLER(2),
    ALL_ROUNDER(3),
    WICKET_KEEPER(4),
    WICKET_KEEPER_AND_BAT(5),
    WICKET_KEEPER_AND_BOW(6),
    WICKET_KEEPER_AND_ALL(7),
    CAPTAIN(100);


    private int numVal;

    PlayerRole(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
