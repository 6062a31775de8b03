/*
 * Saves a new match unless its name matches one already stored, working through the presenter's
 * data operations for both reads and the insert. Results return through presenter callbacks:
 * matchExisted for a duplicate name, saveSuccess with the new id otherwise. It also loads every
 * Team row for the presenter's filtering.
 */
package com.selnono.crickscrore.match;

import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.model.MatchDetails;

import java.util.List;
import java.util.UUID;

public class SingleMatchInteractor {

    SingleMatchPresenter presenter;

    SingleMatchInteractor(SingleMatchPresenter presenter) {
        this.presenter = presenter;
    }

    public void saveMatchDetails(MatchDetails matchDetails) {
        List<Match> matchTable = presenter.getDOperations().getAll(Match.class);
        // A missing or empty match table has nothing to clash with, so the match is created
        // without a name check.
        if (matchTable == null || matchTable.size() <= 0) {
            createNewMatch(matchDetails);
        } else {
            boolean isExist = false;
            for (Match match : matchTable) {
                // The comparison ignores case, so "Final" counts as a duplicate of "final".
                if (match.getName().equalsIgnoreCase(matchDetails.getMatchName())) {
                    isExist = true;
                    break;
                }
            }
            if (isExist) {
                presenter.matchExisted();
            } else {
                createNewMatch(matchDetails);
            }
        }
    }

    private void createNewMatch(MatchDetails matchDetails) {
        new Team();
        Match match = new Match();
        // A random UUID string becomes the id that saveSuccess later hands to the squad screen.
        match.setMatchId(UUID.randomUUID().toString());
        match.setName(matchDetails.getMatchName());
        match.setDate(matchDetails.getMatchDate());
        match.setTime(matchDetails.getMatchTime());
        match.setLocation(matchDetails.getMatchLocation());
        match.setTeamAId(matchDetails.getTeamAId());
        match.setTeamBId(matchDetails.getTeamBId());
        match.setTeamAName(matchDetails.getTeamAName());
        match.setTeamBName(matchDetails.getTeamBName());
        match.setOvers(matchDetails.getMatchOver());
        // New matches start in the SQUAD state.
        match.setCurrentState(MatchState.SQUAD.getNumVal());
        presenter.getDOperations().insert(match);
        // Called only after insert, so the next screen receives the id of a stored row.
        presenter.saveSuccess(match.getMatchId());
    }

    public List<Team> getTeams() {
        return presenter.getDOperations().getAll(Team.class);
    }

}
