package com.selnono.crickscrore.tournment.model;

import com.selnono.crickscrore.data.local.table.TouarnMent;

import java.util.List;

/**
 *
 * Model class contains three list for adapter of other fragment.
 */

public class TournamentList {

    //List of current tournaments
    List<TouarnMent> currentTournamentList;
    //List of upcoming tournaments
    List<TouarnMent> upcomingTournamentList;
    //List of completed tournaments
    List<TouarnMent> compltedTournamentList;

    /**
     * The lists start out null and stay null until their setters run, so callers must null-check
     * before use. Setters keep the caller's list reference as given.
     */
    public TournamentList() {
        //empty constructor
    }

    public List<TouarnMent> getCurrentTournamentList() {
        return currentTournamentList;
    }

    public void setCurrentTournamentList(List<TouarnMent> currentTournamentList) {
        this.currentTournamentList = currentTournamentList;
    }

    public List<TouarnMent> getUpcomingTournamentList() {
        return upcomingTournamentList;
    }

    public void setUpcomingTournamentList(List<TouarnMent> upcomingTournamentList) {
        this.upcomingTournamentList = upcomingTournamentList;
    }

    public List<TouarnMent> getCompltedTournamentList() {
        return compltedTournamentList;
    }

    public void setCompltedTournamentList(List<TouarnMent> compltedTournamentList) {
        this.compltedTournamentList = compltedTournamentList;
    }
}
