/*
 * Connects the tournament fragments to storage. Team, fixture and tournament lookups go to
 * CurrentTournamentInteractor, while results, fixture lists and single matches are queried
 * directly through getDOperations. The constructor stores the view in whichever of the three role
 * fields it matches. Several getters keep their last answer in fields, and fixtureList is shared:
 * getFixtures and getTournamentFixture replace it, and createFixture appends to it.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.MatchDbHelper;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.data.rule.TeamState;
import com.selnono.crickscrore.util.AppLog;
import com.selnono.crickscrore.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class CurrentTournamentPresenter extends BasePresenterImpl implements CurrentTournamentContract.Presenter {

    CurrentTournamentContract.Fixture fixtureView;
    CurrentTournamentContract.LiveView liveView;
    CurrentTournamentContract.ResultView resultView;

    CurrentTournamentInteractor interactor;
    List<Match> fixtureList, currentLiveMatchList;
    List<MatchResult> matchResults;
    List<Team> teamList;
    Match livematch, matchDetails;
    String tournamentId;
    Tournament tournament;
    List<Match> tournamtFixtureList;

    public CurrentTournamentPresenter(BaseView view) {
        super(view);
        // LiveView is checked first, so a view that implements more than one contract is stored
        // only as a LiveView.
        if (view instanceof CurrentTournamentContract.LiveView) {
            liveView = (CurrentTournamentContract.LiveView) view;
        } else if (view instanceof CurrentTournamentContract.Fixture) {
            fixtureView = (CurrentTournamentContract.Fixture) view;
        } else if (view instanceof CurrentTournamentContract.ResultView){
            resultView = (CurrentTournamentContract.ResultView)view;
        }
        // The interactor receives this presenter as its BasePresenter and reaches storage through
        // its getDOperations.
        interactor = new CurrentTournamentInteractor(this);
    }
    @Override
    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
        // Both copies are set because the interactor's getFixtures filters by its own stored id,
        // not by this field.
        interactor.setTournamentId(tournamentId);
    }

    @Override
    public List<Team> getTournamentTeams(String tournamentId) {
        teamList = interactor.getTeams(tournamentId);
        return teamList;
    }

    @Override
    public void createFixture(String name, String location, String date, String time, Team teamA, Team teamB, String tournamentId) {
        // Both Team objects are marked ACTIVE in memory before the match is built from them.
        teamA.setState(TeamState.ACTIVE.getValue());
        teamB.setState(TeamState.ACTIVE.getValue());
        Match fixtureItem = interactor.createFixture(name, location, date, time, teamA, teamB, tournamentId);

        // fixtureList is still null if neither getFixtures nor getTournamentFixture has run yet,
        // so it is created here when needed. The new match is then appended to whichever list was
        // loaded last.
        if(fixtureList == null)
            fixtureList = new ArrayList<>();
        fixtureList.add(fixtureItem);

        // Only a Fixture view receives the refreshed list; the other roles are not notified.
        if(fixtureView != null) {
            fixtureView.showFixtures(fixtureList);
            AppLog.info("SizeofFixtureList", ""+fixtureList.size());
        }
    }

    @Override
    public void updateFixture(Match fixture) {
        fixture.save();
    }

    @Override
    public void getFixtures() {
        // Loads every match for the id given to setTournamentId, replacing any list that
        // createFixture had appended to.
        fixtureList = interactor.getFixtures();

        // A match counts as live only when its date is today and its state is one of the five
        // listed. For example, a match dated today in TOSS is kept, but the same match dated
        // another day, or in any other state, is skipped.
        currentLiveMatchList = new ArrayList<>();
        for(int i =0 ; i < fixtureList.size(); i++){
            livematch = fixtureList.get(i);
            if(DateUtil.isToday(livematch.getDate())) {
                if (livematch.getCurrentState() == MatchState.SQUAD.getNumVal() ||
                        livematch.getCurrentState() == MatchState.TOSS.getNumVal() ||
                        livematch.getCurrentState() == MatchState.TOSS_WON_OPTION.getNumVal() ||
                        livematch.getCurrentState() == MatchState.FIRST_INNINGS.getNumVal() ||
                        livematch.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
                    currentLiveMatchList.add(livematch);
                }
            }
        }

        if (liveView != null){

        }
        if (fixtureView != null){

        }
        if (resultView != null){

        }
    }

    @Override
    public Tournament getTournamentDetails(String tournamentId) {
        tournament = interactor.getTournamentDetails(tournamentId);
        return tournament;
    }

    @Override
    public void deleteMatch(Match match) {
        // Each call creates a new MatchDbHelper, and the cached fixtureList is left unchanged by
        // the delete.
        new MatchDbHelper().deleteMatch(match);
    }

    @Override
    public void deleteMatch(String matchID) {
        new MatchDbHelper().deleteMatch(matchID);
    }

    @Override
    public List<MatchResult> getTournamentResults(String tournamentId) {
        matchResults = getDOperations().getAll(MatchResult.class, "tournamentId", tournamentId);
        return matchResults;
    }

    @Override
    public List<Match> getTournamentFixture(String tournamentId) {
        // Runs the same query as getTournamentMatches, but also overwrites the shared fixtureList.
        fixtureList = getDOperations().getAll(Match.class, "tournamentId", tournamentId);
        return fixtureList;
    }

    @Override
    public List<Match> getTournamentMatches(String tournamentId) {
        return getDOperations().getAll(Match.class, "tournamentId", tournamentId);
    }

    @Override
    public Match getMatchDetails(String matchId) {
        matchDetails =  getDOperations().select(Match.class, "matchId", matchId);
        return matchDetails;
    }

    @Override
    public void saveSuccess(List<Match> matchList) {
        // fixtureView is set only when the constructor received a Fixture view.
        fixtureView.saveSuccess(matchList);
    }
}
