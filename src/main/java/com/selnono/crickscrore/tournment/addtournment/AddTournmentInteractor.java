/*
 * Reads and writes tournaments, teams and the TournamentDetails rows that link them, all through
 * the presenter's getDOperations(), and reports outcomes back to that same presenter. Creating a
 * tournament first checks its name against every stored tournament, then inserts the Tournament
 * before its link rows so each link can carry the new id. Updating edits the existing Tournament
 * and adds links only for teams not yet joined, while removing a team is a separate per-team
 * delete. Both save paths end by passing a Bundle with TOURNAMENT_NAME and TOURNAMENT_ID to
 * presenter.saveSuccess.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.os.Bundle;

import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;
import com.selnono.crickscrore.data.rule.TeamState;
import com.selnono.crickscrore.tournment.addtournment.model.AddTournment;

import java.util.List;
import java.util.UUID;

public class AddTournmentInteractor {

    /**
     * Serves as both the source of data operations and the receiver of every result callback; it
     * is set once, by the constructor.
     */
    AddTournmentPresenter presenter;

    public AddTournmentInteractor(AddTournmentPresenter presenter) {
        this.presenter = presenter;
    }

    public List<Team> getAllTeams() {
        return presenter.getDOperations().getAll(Team.class);
    }

    public Tournament getTournament(String tournamentId) {
        // Looks up a single Tournament by its tournamentId column.
        return presenter.getDOperations().select(Tournament.class, "tournamentId", tournamentId);
    }


    public List<TournamentDetails> getTournamentDetails(String tournamentId) {
        return presenter.getDOperations().getAll(TournamentDetails.class, "tournamentId", tournamentId);
    }


    /**
     * Only the name and end date are changed; the start date and overs stay as stored. Team links
     * are added but never removed here, so a team dropped from the list stays linked until
     * removeTeamFromTournament runs.
     */
    public void updateTournamentDetails(AddTournment addTournment, String tournamentId) {
        Tournament tournament = getTournament(tournamentId);
        tournament.setTournamentName(addTournment.getName());
        tournament.setTournamentEndDate(addTournment.getEndTournamentDate());
        tournament.save();

        // The existing links are read after the save, and each incoming team is matched against
        // them by id, ignoring case. Example: stored links for A and B with incoming teams A and C
        // insert one row, for C, and the link for B stays.
        List<TournamentDetails> tournamentTeams = presenter.getDOperations().getAll(TournamentDetails.class, "tournamentId", tournamentId);
        for (Team team : addTournment.getTeams()) {
            boolean isNewTeam = true;
            for (TournamentDetails details : tournamentTeams) {
                if (team.getTeamId().equalsIgnoreCase(details.getTeamId())) {
                    isNewTeam = false;
                    break;
                }
            }
            if (isNewTeam) {
                TournamentDetails tournamentTeam = new TournamentDetails();
                tournamentTeam.setTournamentId(tournament.getTournamentId());
                tournamentTeam.setTeamId(team.getTeamId());
                presenter.getDOperations().insert(tournamentTeam);
            }
        }
        // The bundle carries the edited name and the given id under the same keys the create path
        // uses.
        Bundle bundle = new Bundle();
        bundle.putString("TOURNAMENT_NAME", addTournment.getName());
        bundle.putString("TOURNAMENT_ID", tournamentId);
        presenter.saveSuccess(bundle);
    }


    /**
     * Tournament names must be unique ignoring case. A clash reports tournamentExisted and writes
     * nothing. A null or empty table goes straight to creation.
     */
    public void saveTournamentDetails(AddTournment addTournment) {

        List<Tournament> tournamentTable = presenter.getDOperations().getAll(Tournament.class);
        // Example: a stored "Cup A" against a new "cup a" counts as a clash, so nothing is
        // inserted.
        if (tournamentTable != null && tournamentTable.size() > 0) {
            boolean isTournamentExist = false;
            for (Tournament tournament : tournamentTable) {
                if (tournament.getTournamentName().equalsIgnoreCase(addTournment.getName())) {
                    isTournamentExist = true;
                    break;
                }
            }
            if (isTournamentExist) {
                presenter.tournamentExisted();
            } else {
                createNewTournment(addTournment);
            }
        } else {
            createNewTournment(addTournment);
        }
    }


    /**
     * A fresh random UUID becomes the tournament id, and the overs count is stored as the
     * tournament type. The Tournament is inserted before the loop so that every link row points at
     * a stored id.
     */
    private void createNewTournment(AddTournment addTournment) {
        Tournament tournament = new Tournament();
        tournament.setTournamentId(UUID.randomUUID().toString());
        tournament.setTournamentName(addTournment.getName());
        tournament.setTournamentStartDate(addTournment.getStartTournamentDate());
        tournament.setTournamentEndDate(addTournment.getEndTournamentDate());
        tournament.setTournamentType(addTournment.getOversMatch());


        presenter.getDOperations().insert(tournament);

        // Each Team object is marked ACTIVE and selected in memory only; no save is called on it
        // here. One TournamentDetails row is inserted per team, so a team listed twice gets two
        // rows.
        for (Team team : addTournment.getTeams()) {
            team.setState(TeamState.ACTIVE.getValue());
            team.setSelected(true);

            TournamentDetails tournamentDetails = new TournamentDetails();
            tournamentDetails.setTournamentId(tournament.getTournamentId());
            tournamentDetails.setTeamId(team.getTeamId());
            presenter.getDOperations().insert(tournamentDetails);
       }

        Bundle bundle = new Bundle();
        bundle.putString("TOURNAMENT_NAME",  tournament.getTournamentName());
        bundle.putString("TOURNAMENT_ID",  tournament.getTournamentId());
        presenter.saveSuccess(bundle);
    }


    /**
     * Deletes the link rows that match both the tournament id and the team id; the Team and
     * Tournament rows themselves are left in place.
     */
    public void removeTeamFromTournament(String tournamentId, String teamId) {
        presenter.getDOperations().delete(TournamentDetails.class, new String[]{"tournamentId", "teamId"}, tournamentId, teamId);
    }


}
