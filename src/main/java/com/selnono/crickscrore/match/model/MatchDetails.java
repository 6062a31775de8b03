/*
 * Plain mutable holder for one match's settings: name, date, time, place, number of overs and the
 * two sides, each kept both by id and by display name. Every field has a getter and a setter that
 * do no checks, and toString prints all nine fields on one line.
 */
package com.selnono.crickscrore.match.model;

/**
 * Match details entered on the single match screen.
 */
public class MatchDetails {

    /**
     * Fields have package access, so classes in this package can read and write them without going
     * through the setters.
     */
    String matchName;
    String matchDate;
    String matchTime;
    String matchLocation;
    /**
     * The over count is a primitive int, so it reads 0 until it is set.
     */
    int matchOver;
    /**
     * Each side is stored twice, as an id here and as a name in teamAName and teamBName, and
     * nothing keeps the id and the name in step.
     */
    String teamAId;
    String teamBId;
    String teamAName;
    String teamBName;

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public String getMatchDate() {
        return matchDate;
    }

    public void setMatchDate(String matchDate) {
        this.matchDate = matchDate;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public String getMatchLocation() {
        return matchLocation;
    }

    public void setMatchLocation(String matchLocation) {
        this.matchLocation = matchLocation;
    }

    public int getMatchOver() {
        return matchOver;
    }

    public void setMatchOver(int matchOver) {
        this.matchOver = matchOver;
    }

    public String getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    public String getTeamBId() {
        return teamBId;
    }

    public void setTeamBId(String teamBId) {
        this.teamBId = teamBId;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public void setTeamAName(String teamAName) {
        this.teamAName = teamAName;
    }

    public String getTeamBName() {
        return teamBName;
    }

    public void setTeamBName(String teamBName) {
        this.teamBName = teamBName;
    }

    @Override
    public String toString() {
        // The ids are printed under the labels teamA and teamB, and the names under teamAName and
        // teamBName; a null field prints as null.
        return "MatchDetails{" +
                "matchName='" + matchName + '\'' +
                ", matchDate='" + matchDate + '\'' +
                ", matchTime='" + matchTime + '\'' +
                ", matchLocation='" + matchLocation + '\'' +
                ", matchOver=" + matchOver +
                ", teamA='" + teamAId + '\'' +
                ", teamB='" + teamBId + '\'' +
                ", teamAName='" + teamAName + '\'' +
                ", teamBName='" + teamBName + '\'' +
                '}';
    }
}
