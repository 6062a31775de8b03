/*
 * Shows one tournament in a three-tab pager, titled with the TOURNAMENT_NAME extra, and passes the
 * launching intent's extras to each tab's fragment as arguments. The edit icon sends those same
 * extras on to AddTournmentActivity. setUpPresenter is left empty, so this screen holds no
 * presenter of its own.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.scoreboard.fullsocreboard.adapter.TeamScoreCardViewPagerAdapter;
import com.selnono.crickscrore.tournment.addtournment.AddTournmentActivity;
import com.selnono.crickscrore.tournment.currenttournament.fragments.TournamentFixtureFragment;
import com.selnono.crickscrore.tournment.currenttournament.fragments.TournamentLiveFragment;
import com.selnono.crickscrore.tournment.currenttournament.fragments.TournamentResultsFragment;
import com.selnono.crickscrore.util.Navigation;

public class CurrentTournamentActivity extends BaseActivity {


    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.vp_tournamtDetail)
    ViewPager viewPager;

    @BindView(R.id.iv_right)
    ImageView ivEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_details);

        // The @BindView fields are used right after this call, so it has to come before any access
        // to tabLayout, viewPager or ivEdit.
        injectViews();

        ivEdit.setVisibility(View.VISIBLE);

        // The same Bundle object becomes the arguments of all three fragments, so each one reads
        // the tournament from identical extras.
        Bundle bundle = getIntent().getExtras();

        setToolBarTitle(bundle.getString("TOURNAMENT_NAME"));

        TeamScoreCardViewPagerAdapter viewPagerAdapter = new TeamScoreCardViewPagerAdapter(getSupportFragmentManager());

        TournamentFixtureFragment fixtureFragment = new TournamentFixtureFragment();
        fixtureFragment.setArguments(bundle);

        TournamentLiveFragment liveFragment = new TournamentLiveFragment();
        liveFragment.setArguments(bundle);

        TournamentResultsFragment resultsFragment = new TournamentResultsFragment();
        resultsFragment.setArguments(bundle);

        // The order of adding sets the tab positions (0 Results, 1 Fixtures, 2 Live), and
        // setupWithViewPager uses the titles given here as tab labels.
        viewPagerAdapter.addFragments(resultsFragment, "Results");
        viewPagerAdapter.addFragments(fixtureFragment, "Fixtures");
        viewPagerAdapter.addFragments(liveFragment, "Live");

        viewPager.setAdapter(viewPagerAdapter);
        // Index 1 opens the screen on the Fixtures tab, following the order set above.
        viewPager.setCurrentItem(1);

        // The tabs are built from the adapter's pages and titles, so this call has to follow
        // setAdapter.
        tabLayout.setupWithViewPager(viewPager);


    }

    @Override
    public void setUpPresenter() {

    }

    @OnClick(R.id.iv_right)
    public void onEditClick() {
        // Editing reuses the current extras unchanged, so the add screen receives the same
        // tournament data this screen was opened with.
        Navigation.openActivity(this, AddTournmentActivity.class, getIntent().getExtras());
    }
}
