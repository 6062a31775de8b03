/*
 * Plain holder for an end-of-innings or end-of-match summary: match and team names, overs, runs,
 * wickets and a result text.
 */
package com.selnono.crickscrore.scoreboard.model;

/**
 * Summary shown when an innings or the match ends. teamAName is the batting side and teamBName
 * the bowling side.
 */
public class InningsResult {

    String teamAName;
    String teamBName;
    String matchName;
    /**
     * overs, totalRuns and wickets have setters but no getters here; their package-private fields
     * can still be read by code in the same package.
     */
    int overs;
    int totalRuns;
    int wickets;
    String result;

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

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setOvers(int overs) {
        this.overs = overs;
    }

    public void setTotalRuns(int totalRuns) {
        this.totalRuns = totalRuns;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
