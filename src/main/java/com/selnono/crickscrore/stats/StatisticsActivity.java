/*
 * Shows every stored match result in a scrolling list. onCreate sets up the layout and toolbar,
 * creates the presenter, loads all MatchResult rows through it and hands them to a
 * StatisticsAdapter. As it binds each row, the adapter looks up that row's Match through the same
 * presenter. The presenter must exist before the load and before the adapter is built, so
 * setUpPresenter runs first.
 */
package com.selnono.crickscrore.stats;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;

import java.util.List;

public class StatisticsActivity extends BaseActivity implements StatisticsContract.View {

    @BindView(R.id.rv_statictics)
    RecyclerView statisticsRecyclerView;
    TeamSpinnerAdapter teamSpinnerAdapter;
    StatisticsAdapter statisticsAdapter;
    List<MatchResult> matchResultList;
    List<Team> teamList;
    List<Match> matchList;
    Team teamStatistics;
    StatisticsContract.View view;
    StatisticsContract.Presenter presenter;
    String selectTeam = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stats);
        injectViews();
        setToolBarTitle("Statistics");
        showMenu();
        setUpPresenter();
        matchResultList = presenter.getAllMatchResults();
        statisticsAdapter = new StatisticsAdapter(this,presenter);
        // statisticsRecyclerView is filled by StatisticsActivity_ViewBinding, so the binding must
        // have run by this line or setLayoutManager fails with a NullPointerException.
        statisticsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        statisticsRecyclerView.setAdapter(statisticsAdapter);
        statisticsAdapter.refreshMatchResultList(matchResultList);
    }

    @Override
    public void setUpPresenter() {
        presenter = new StatisticsPresenter(this);
    }
}
