/*
 * Serves ArchiveActivity's data from local storage. It reads every Match through the base class's
 * getDOperations and pushes the list to the view at once, and it deletes matches through a new
 * MatchDbHelper.
 */
package com.selnono.crickscrore.menu.archieve;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.MatchDbHelper;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Tournament;

import java.util.List;

public class ArchivePresenter extends BasePresenterImpl implements ArchiveSquadContract.Presenter {
    ArchiveSquadContract.View view;

    public ArchivePresenter(final ArchiveSquadContract.View baseView) {
        super(baseView);
        view = baseView;
    }

    @Override
    public void getArchiveMatches() {
        // The view receives the list before getArchiveMatches returns, because the list is handed
        // on directly.
        List<Match> matches = getDOperations().getAll(Match.class);
        view.showArchiveMatches(matches);
    }

    @Override
    public void deleteMatch(final Match match) {
        new MatchDbHelper().deleteMatch(match);
    }

    @Override
    public Tournament getTournamentDetails(final String tournamentId) {
        // Looks up by the "tournamentId" column.
        return getDOperations().select(Tournament.class, "tournamentId", tournamentId);

    }

    @Override
    public MatchResult findMatchResults(final String matchId) {
        // Same lookup pattern as getTournamentDetails, keyed on the matchId column.
        return getDOperations().select(MatchResult.class, "matchId", matchId);
    }


}
