/*
 * Lists six play types numbered 1 to 6 in declaration order, with getNumVal returning the number.
 */
package com.selnono.crickscrore.data.rule;

public enum PlayType {
    RHB(1),
    LHB(2),
    RH_PACE(3),
    RH_SPIN(4),
    LH_PACE(5),
    LH_SPIN(6);

    private int numVal;

    PlayType(int numVal) {
        this.numVal = numVal;
    }

    public int getNumVal() {
        return numVal;
    }
}
