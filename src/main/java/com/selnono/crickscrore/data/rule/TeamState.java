/*
 * Marks a team as inactive, active or deleted, with values 1 to 3 exposed through getValue rather
 * than getNumVal.
 */
package com.selnono.crickscrore.data.rule;

public enum TeamState {
    IN_ACTIVE(1),
    ACTIVE(2),
    DELETED(3);

    private int value;

    TeamState(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
