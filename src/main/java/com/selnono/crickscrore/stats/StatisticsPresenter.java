/*
 * Answers the statistics screen's data requests by delegating to getDOperations() from
 * BasePresenterImpl, keeping the last result of each call in a field.
 */
package com.selnono.crickscrore.stats;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;

import java.util.List;

public class StatisticsPresenter extends BasePresenterImpl implements StatisticsContract.Presenter {

    StatisticsContract.View view;
    StatisticsPresenter presenter;
    MatchResult matchResult;
    private List<MatchResult> matchResultList;
    List<Team> list;
    List<Match> matchList;
    String statisticTeam;
    List<Match> selectedMatchList;
    private Match match;

    StatisticsPresenter(StatisticsContract.View baseView) {
        super(baseView);
        this.view = baseView;
    }

    @Override
    public List<MatchResult> getAllMatchResults() {
        matchResultList=getDOperations().getAll(MatchResult.class);
        return matchResultList;
    }


    @Override
    public Match getMatchDetails(String matchId) {
        // Asks for the Match whose "matchId" column equals the given id; the adapter calls this
        // once per bound row, so every bind costs a lookup.
        match = getDOperations().select(Match.class,"matchId",matchId);
        return match;
    }
}
