package com.selnono.crickscrore.data.rule;

/**
 * Runs scored off one ball; getValue is the number of runs.
 */
public enum RunType {
    DOT(0),
    SINGLE(1),
    TWO(2),
    THREE(3),
    FOUR(4),
    FIVE(5),
    SIX(6),
    SEVEN(7);

    private int value;

    RunType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
