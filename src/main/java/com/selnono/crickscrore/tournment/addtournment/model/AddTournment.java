/*
 * Form values for a new tournament: its name, start and end dates, overs per match and the teams
 * taking part.
 */
package com.selnono.crickscrore.tournment.addtournment.model;

import com.selnono.crickscrore.data.local.table.Team;

import java.util.List;

/**
 * Tournament details entered on the add tournament screen. Dates are "dd-MM-yyyy" text.
 */
public class AddTournment {

    String name;
    String startTournamentDate;
    String endTournamentDate;
    /**
     * No range is enforced here; the setter stores whatever it receives, including zero or
     * negative overs.
     */
    int oversMatch;
    /**
     * setTeams keeps the given list reference without copying it, so later changes to that list
     * show through getTeams.
     */
    List<Team> teams;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTournamentDate() {
        return startTournamentDate;
    }

    public void setStartTournamentDate(String startTournamentDate) {
        this.startTournamentDate = startTournamentDate;
    }

    public String getEndTournamentDate() {
        return endTournamentDate;
    }

    public void setEndTournamentDate(String endTournamentDate) {
        this.endTournamentDate = endTournamentDate;
    }

    public int getOversMatch() {
        return oversMatch;
    }

    public void setOversMatch(int oversMatch) {
        this.oversMatch = oversMatch;
    }

    public List<Team> getTeams() {
        return teams;
    }

    public void setTeams(List<Team> teams) {
        this.teams = teams;
    }
}
