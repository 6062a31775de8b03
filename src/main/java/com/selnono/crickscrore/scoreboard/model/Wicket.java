/*
 * Holds the details of one dismissal: the ids of the batter, bowler and fielder, the kind of
 * wicket, and the team score and ball at which it fell, with plain accessors and a toString that
 * lists every field.
 */
package com.selnono.crickscrore.scoreboard.model;

import com.selnono.crickscrore.data.rule.WicketType;

public class Wicket {

    /**
     * The fields have package access, so classes in this package can read and write them without
     * going through the accessors.
     */
    String batsManId;
    String bowlerID;
    String fielderId;
    WicketType wicketType;
    /**
     * Stays 0 until it is set, so a Wicket built without it reports the wicket at zero runs.
     */
    int wicketAtRuns;
    /**
     * Kept as text rather than a number, so the caller decides its format.
     */
    String wicketAtBall;

    public String getBatsManId() {
        return batsManId;
    }

    public void setBatsManId(String batsManId) {
        this.batsManId = batsManId;
    }

    public String getBowlerID() {
        return bowlerID;
    }

    public void setBowlerID(String bowlerID) {
        this.bowlerID = bowlerID;
    }

    public String getFielderId() {
        return fielderId;
    }

    public void setFielderId(String fielderId) {
        this.fielderId = fielderId;
    }

    public WicketType getWicketType() {
        return wicketType;
    }

    public void setWicketType(WicketType wicketType) {
        this.wicketType = wicketType;
    }

    public int getWicketAtRuns() {
        return wicketAtRuns;
    }

    public void setWicketAtRuns(int wicketAtRuns) {
        this.wicketAtRuns = wicketAtRuns;
    }

    public String getWicketAtBall() {
        return wicketAtBall;
    }

    public void setWicketAtBall(String wicketAtBall) {
        this.wicketAtBall = wicketAtBall;
    }

    @Override
    public String toString() {
        return "Wicket{" +
                "batsManId='" + batsManId + '\'' +
                ", bowlerID='" + bowlerID + '\'' +
                ", fielderId='" + fielderId + '\'' +
                ", wicketType=" + wicketType +
                ", wicketAtRuns=" + wicketAtRuns +
                ", wicketAtBall='" + wicketAtBall + '\'' +
                '}';
    }
}
