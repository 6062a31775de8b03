/*
 * Declares the contract for the current-tournament screens: one Presenter interface and three view
 * roles, Fixture, LiveView and ResultView. CurrentTournamentPresenter picks its role from the view
 * given to its constructor, so one presenter instance drives only one of these views.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;

import java.util.List;

public interface CurrentTournamentContract {

    interface Presenter extends BasePresenter{
        /**
         * Builds a match between two teams of the given tournament and pushes the updated list to
         * a Fixture view.
         */
        void createFixture(String name, String location, String date, String time,
                           Team teamA, Team teamB, String tournamentId);
        void updateFixture(Match fixture);
        /**
         * Reads the id stored by setTournamentId rather than taking a parameter, so
         * setTournamentId must be called first.
         */
        void getFixtures();
        void deleteMatch(Match match);
        void deleteMatch(String matchID);
        void setTournamentId(String tournamentId);
        /**
         * Relays a saved match list to the Fixture view.
         */
        void saveSuccess(List<Match> matchList);
        List<Team> getTournamentTeams(String tournamentId);
        Tournament getTournamentDetails(String tournamentId);
        List<MatchResult> getTournamentResults(String tournamentId);
        List<Match> getTournamentFixture(String tournamentId);
        List<Match> getTournamentMatches(String tournamentId);
        Match getMatchDetails(String matchId);
    }

    /**
     * Fixture and LiveView declare the same showFixtures signature but are separate types, so the
     * presenter treats them as different roles.
     */
    interface Fixture extends BaseView{
        void showFixtures(List<Match> fixtures);
        void saveSuccess(List<Match> matchList);
    }
    interface LiveView extends BaseView{
        void showFixtures(List<Match> fixtures);
    }

    interface ResultView extends BaseView{
        void showResults(List<MatchResult> results);
    }
}
