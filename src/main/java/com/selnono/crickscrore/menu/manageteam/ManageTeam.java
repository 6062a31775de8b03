package com.selnono.crickscrore.menu.manageteam;

/**
 * One row of the manage team list. captain is the captain's name, null when the team has none.
 */
public class ManageTeam {

    String teamId;
    String teamName;
    String captain;

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getCaptain() {
        return captain;
    }

    public void setCaptain(String captain) {
        this.captain = captain;
    }
}
