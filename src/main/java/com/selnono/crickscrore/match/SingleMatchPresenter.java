/*
 * Mediates between the single-match screen and SingleMatchInteractor. getTeamList keeps only teams
 * whose state is ACTIVE or IN_ACTIVE. saveMatchDetails checks the inputs in a fixed order, stops
 * at the first failure with a toast, and otherwise builds a MatchDetails to pass to the
 * interactor. The interactor's callbacks (matchExisted, saveSuccess, errorName) are forwarded to
 * the view.
 */
package com.selnono.crickscrore.match;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.TeamState;
import com.selnono.crickscrore.match.model.MatchDetails;
import com.selnono.crickscrore.util.AppLog;

import java.util.ArrayList;
import java.util.List;

public class SingleMatchPresenter extends BasePresenterImpl implements SingleMatchContract.Presenter {

    SingleMatchContract.View view;
    SingleMatchInteractor interactor;
    List<Team> teamList;
    List<Team> validTeamList;

    public SingleMatchPresenter(SingleMatchContract.View baseView) {
        super(baseView);
        this.view = baseView;
        // The interactor keeps this presenter so it can use getDOperations and call back with
        // results.
        interactor = new SingleMatchInteractor(this);
    }

    @Override
    public List<Team> getTeamList() {
        // Reloaded and refiltered on every call, so the activity's repeated calls see teams added
        // since the last query.
        teamList = interactor.getTeams();
        validTeamList = new ArrayList<>();
        for (int i = 0; i < teamList.size(); i++) {
            Team team = teamList.get(i);
            // Teams in any state other than ACTIVE or IN_ACTIVE are left out, so they never appear
            // in the spinners or in the indexes the activity calculates.
            if (team.getState() == TeamState.ACTIVE.getValue()
                    || team.getState() == TeamState.IN_ACTIVE.getValue()) {
                validTeamList.add(team);
            }
        }
        return validTeamList;
    }

    @Override
    public void saveMatchDetails(String matchName, String matchDate, String matchTime,
                                 String matchLocation, String overs, Team aTeam, Team bTeam) {
        // Checks run in order and only the first failing one shows a toast: a missing name is
        // reported even if every other field is also empty.
        if (matchName.isEmpty()) {
            view.showErrorToast("Please enter match name.");
        } else if (matchDate == null || matchDate.isEmpty()) {
            view.showErrorToast("Please enter match date.");
        } else if (matchTime == null || matchTime.isEmpty()) {
            view.showErrorToast("Please enter match time.");
        } else if (matchLocation.isEmpty()) {
            view.showErrorToast("Please enter location.");
        } else if (overs == null || overs.isEmpty()) {
            view.showErrorToast("Please enter overs.");
        } else {
            // Overs is parsed with Integer.parseInt, so it must be decimal integer text.
            int mOvers = Integer.parseInt(overs);
            // Zero and any value above 50 are rejected here; 20 passes.
            if (mOvers == 0) {
                view.showErrorToast("Please enter overs.");
            } else if (mOvers > 50) {
                view.showErrorToast("Overs should not be more than 50.");
            } else if (aTeam == null || bTeam == null) {
                view.showErrorToast("Please select teams");
            } else if (aTeam.getTeamId().equalsIgnoreCase(bTeam.getTeamId())) {
                view.showErrorToast("Please select different teams");
            } else {
                // Only ids and names of the teams are copied; the duplicate-name check and the
                // insert happen in the interactor.
                MatchDetails matchDetails = new MatchDetails();
                matchDetails.setMatchName(matchName);
                matchDetails.setMatchDate(matchDate);
                matchDetails.setMatchTime(matchTime);
                matchDetails.setMatchLocation(matchLocation);
                matchDetails.setMatchOver(Integer.parseInt(overs));
                matchDetails.setTeamAId(aTeam.getTeamId());
                matchDetails.setTeamBId(bTeam.getTeamId());
                matchDetails.setTeamAName(aTeam.getTeamName());
                matchDetails.setTeamBName(bTeam.getTeamName());
                AppLog.info(matchDetails.toString());
                interactor.saveMatchDetails(matchDetails);

            }
        }
    }

    @Override
    public void matchExisted() {
        view.showErrorToast("Match existed with this name...");
    }

    @Override
    public void saveSuccess(String matchId) {
        view.saveSuccess(matchId);
    }

    @Override
    public void errorName() {
        view.errorName();
    }
}
