/*
 * Pairs the archive screen's view with its presenter. The presenter loads and deletes matches and
 * looks up tournaments and results by id, and the view receives loaded matches through
 * showArchiveMatches.
 */
package com.selnono.crickscrore.menu.archieve;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Tournament;

import java.util.List;

public interface ArchiveSquadContract {

    interface View extends BaseView {
        void showArchiveMatches(final List<Match> matches);
    }

    interface Presenter extends BasePresenter {
        void getArchiveMatches();

        void deleteMatch(final Match match);

        Tournament getTournamentDetails(final String tournamentId);

        MatchResult findMatchResults(final String matchId);
    }
}
