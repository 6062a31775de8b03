/*
 * Validates the add/edit tournament form, builds an AddTournment from its fields and hands it to
 * AddTournmentInteractor, which answers through the callback methods here that forward to the
 * view. getTeams loads every team, clears its selection and shows only teams in state ACTIVE or
 * IN_ACTIVE. Save and update share the same checks and report only the first one that fails, as a
 * toast or a name error. Update and team removal then act on the cached tournament.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.os.Bundle;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;
import com.selnono.crickscrore.data.rule.TeamState;
import com.selnono.crickscrore.tournment.addtournment.model.AddTournment;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the tournament last loaded by getTournament. Update, team removal and getTournamentDetails
 * all read that field, so it must be loaded first.
 */
public class AddTournmentPresenter extends BasePresenterImpl implements AddTournamentContract.Presenter {


    /**
     * Holds every team from the last getTeams call, including teams filtered out of the list
     * shown.
     */
    List<Team> teamList;
    AddTournmentInteractor interactor;
    /**
     * The subset of teamList in state ACTIVE or IN_ACTIVE, which is what view.showTeams receives.
     */
    List<Team> validTeamList;
    AddTournamentContract.View view;
    Tournament tournament;
    public AddTournmentPresenter(AddTournamentContract.View view) {
        super(view);
        this.view = view;
        // The interactor gets this presenter as both its data source and its callback target.
        interactor = new AddTournmentInteractor(this);
    }


    @Override
    public void saveTournamentDetails(String name, String startdate, String enddate, String overs, List<Team> teamList) {
        // Checks run in order and stop at the first failure: name, start date, end date, overs,
        // then teams. Example: an empty start date together with an empty team list shows only the
        // start date toast.
        if (name.isEmpty()) {
            errorOnName();
        } else if (startdate == null || startdate.isEmpty()) {
            view.showErrorToast("Please enter tournament Start Date");
        } else if (enddate == null || enddate.isEmpty()) {
            view.showErrorToast("Please enter tournament End Date");
        } else if (overs == null || overs.isEmpty()) {
            view.showErrorToast("Please enter Overs per match");
        } else if (teamList == null || teamList.size() == 0) {
            view.showErrorToast("Please select teams.");
        } else {
            AddTournment addTournment = new AddTournment();
            addTournment.setName(name);
            addTournment.setStartTournamentDate(startdate);
            addTournment.setEndTournamentDate(enddate);
            // A non-numeric overs string makes Integer.parseInt throw NumberFormatException, which
            // is not caught here.
            addTournment.setOversMatch(Integer.parseInt(overs));
            addTournment.setTeams(teamList);
            interactor.saveTournamentDetails(addTournment);
        }

    }


    /**
     * Same checks as saving. It also needs getTournament to have run, since the id comes from the
     * cached tournament.
     */
    @Override
    public void updateTournamentDetails(String name, String startdate, String enddate, String overs, List<Team> teamList) {
        if (name.isEmpty()) {
            errorOnName();
        } else if (startdate == null || startdate.isEmpty()) {
            view.showErrorToast("Please enter tournament Start Date");
        } else if (enddate == null || enddate.isEmpty()) {
            view.showErrorToast("Please enter tournament End Date");
        } else if (overs == null || overs.isEmpty()) {
            view.showErrorToast("Please enter Overs per match");
        } else if (teamList == null || teamList.size() == 0) {
            view.showErrorToast("Please select teams.");
        } else {
            AddTournment addTournment = new AddTournment();
            addTournment.setName(name);
            addTournment.setStartTournamentDate(startdate);
            addTournment.setEndTournamentDate(enddate);
            addTournment.setOversMatch(Integer.parseInt(overs));
            addTournment.setTeams(teamList);
            // The target id comes from the cached tournament field, not from the form.
            interactor.updateTournamentDetails(addTournment, tournament.getTournamentId());
        }

    }

    @Override
    public void removeTeamFromTournament(Team team) {
        // With no tournament loaded, removal is skipped without any message to the view.
        if(tournament != null){
            interactor.removeTeamFromTournament(tournament.getTournamentId(),team.getTeamId());
        }
    }

    @Override
    public void getTeams() {
        teamList = interactor.getAllTeams();
        validTeamList = new ArrayList<>();
        for (int i = 0; i < teamList.size(); i++) {
            Team team = teamList.get(i);
            // Teams come from the entity cache, so a tick left by an earlier screen is cleared.
            team.setSelected(false);
            // Teams in any other state stay in teamList but are not shown.
            if (team.getState() == TeamState.IN_ACTIVE.getValue() ||
                    team.getState() == TeamState.ACTIVE.getValue()) {
                validTeamList.add(team);
            }
        }
        view.showTeams(validTeamList);
    }

    @Override
    public Tournament getTournament(String tournamentId) {
        // The result is stored so that update, removal and the details lookup reuse it; a later
        // call replaces it.
        tournament = interactor.getTournament(tournamentId);
        return tournament;
    }

    @Override
    public List<TournamentDetails> getTournamentDetails() {
        return interactor.getTournamentDetails(tournament.getTournamentId());
    }

    /**
     * These callbacks are how the interactor reaches the view; each one forwards its call
     * unchanged.
     */
    @Override
    public void errorOnName() {
        view.errorOnName();
    }

    @Override
    public void tournamentExisted() {
        view.tournamentExisted();
    }

    @Override
    public void teamExisted() {
        view.teamExisted();
    }

    @Override
    public void saveSuccess() {
        view.saveSuccess();
    }

    @Override
    public void saveSuccess(Bundle bundle) {
        view.saveSuccess(bundle);
    }
}
