/*
 * Names three match formats, numbered 1 to 3 in declaration order through getNumVal.
 */
package com.selnono.crickscrore.data.rule;

public enum MatchType {
    T20(1),
    ODI(2),
    CUSTOM(3);

    private int numVal;

    MatchType(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
