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
 * Keeps the tournament last loaded by getTouarnMent. Update, team removal and getTouarnMentDetails
 * all read that field, so it must be loaded first.
 */
public class AddTournmentPresenter extends BasePresenterImpl implements AddTournamentContract.Presenter {


    List<Team> teamList;
    AddTournmentInteractor interactor;
    List<Team> validTeamList;
    AddTournamentContract.View view;
    Tournament touarnMent;
    public AddTournmentPresenter(AddTournamentContract.View basevView) {
        super(basevView);
        this.view = basevView;
        interactor = new AddTournmentInteractor(this);
    }


    /**
     * Fields are checked in order and only the first error is shown. name must not be null, since
     * isEmpty is called on it directly. overs must be plain digits, because Integer.parseInt
     * throws NumberFormatException on text such as "12a".
     */
    @Override
    public void saveTouarnmentDetails(String name, String startdate, String enddate, String overs, List<Team> teamList) {
        if (name.isEmpty()) {
            erroOnName();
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
            addTournment.setStartTournamtDate(startdate);
            addTournment.setEndTournamtDate(enddate);
            addTournment.setOversMatch(Integer.parseInt(overs));
            addTournment.setTeams(teamList);
            interactor.saveTouarnmentDetails(addTournment);
        }

    }


    /**
     * Same checks as saving. It also needs getTouarnMent to have run, since the id comes from the
     * cached tournament.
     */
    @Override
    public void updateTouarnmentDetails(String name, String startdate, String enddate, String overs, List<Team> teamList) {
        if (name.isEmpty()) {
            erroOnName();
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
            addTournment.setStartTournamtDate(startdate);
            addTournment.setEndTournamtDate(enddate);
            addTournment.setOversMatch(Integer.parseInt(overs));
            addTournment.setTeams(teamList);
            interactor.updateTouarnmentDetails(addTournment, touarnMent.getTouarnMentID());
        }

    }

    @Override
    public void removeTeamFromTournament(Team team) {
        // Does nothing until a tournament has been loaded.
        if(touarnMent != null){
            interactor.removeTeamFromTournament(touarnMent.getTouarnMentID(),team.getTeamId());
        }
    }

    /**
     * teamList keeps every team, but only ACTIVE or IN_ACTIVE teams are shown; teams in any other
     * state are left out.
     */
    @Override
    public void getTeams() {
        teamList = interactor.getAllTeams();
        validTeamList = new ArrayList<>();
        for (int i = 0; i < teamList.size(); i++) {
            Team team = teamList.get(i);
            // Teams come from the entity cache, so a tick left by an earlier screen is cleared.
            team.setSelected(false);
            if (team.getState() == TeamState.IN_ACTIVE.getValue() ||
                    team.getState() == TeamState.ACTIVE.getValue()) {
                validTeamList.add(team);
            }
        }
        view.showTeams(validTeamList);
    }

    @Override
    public Tournament getTouarnMent(String TouarnMentID) {
        // Cached here for the update, remove and details calls.
        touarnMent = interactor.getTouarnMent(TouarnMentID);
        return touarnMent;
    }

    @Override
    public List<TournamentDetails> getTouarnMentDetails() {
        return interactor.getTouarnMentDetails(touarnMent.getTouarnMentID());
    }

    @Override
    public void erroOnName() {
        view.erroOnName();
    }

    @Override
    public void tournMentExisted() {
        view.tournMentExisted();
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
