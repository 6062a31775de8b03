package com.selnono.crickscrore.tournment.addtournment.model;

import com.selnono.crickscrore.data.local.table.Team;

import java.util.List;

/**
 * Tournament details entered on the add tournament screen. Dates are "dd-MM-yyyy" text.
 */
public class AddTournment {

    String name;
    String startTournamtDate;
    String endTournamtDate;
    int oversMatch;
    List<Team> teams;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStartTournamtDate() {
        return startTournamtDate;
    }

    public void setStartTournamtDate(String startTournamtDate) {
        this.startTournamtDate = startTournamtDate;
    }

    public String getEndTournamtDate() {
        return endTournamtDate;
    }

    public void setEndTournamtDate(String endTournamtDate) {
        this.endTournamtDate = endTournamtDate;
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
