package com.selnono.crickscrore.tournment.model;

import com.selnono.crickscrore.data.local.table.Tournament;

import java.util.List;

/**
 *
 * Model class contains three list for adapter of other fragment.
 */

public class TournamentList {

    //List of current tournaments
    List<Tournament> currentTournamentList;
    //List of upcoming tournaments
    List<Tournament> upcomingTournamentList;
    //List of completed tournaments
    List<Tournament> completedTournamentList;

    /**
     * The lists start out null and stay null until their setters run, so callers must null-check
     * before use. Setters keep the caller's list reference as given.
     */
    public TournamentList() {
        //empty constructor
    }

    public List<Tournament> getCurrentTournamentList() {
        return currentTournamentList;
    }

    public void setCurrentTournamentList(List<Tournament> currentTournamentList) {
        this.currentTournamentList = currentTournamentList;
    }

    public List<Tournament> getUpcomingTournamentList() {
        return upcomingTournamentList;
    }

    public void setUpcomingTournamentList(List<Tournament> upcomingTournamentList) {
        this.upcomingTournamentList = upcomingTournamentList;
    }

    public List<Tournament> getCompletedTournamentList() {
        return completedTournamentList;
    }

    public void setCompletedTournamentList(List<Tournament> completedTournamentList) {
        this.completedTournamentList = completedTournamentList;
    }
}
