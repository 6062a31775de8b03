/*
 * Shows the fixture screen for one tournament and lets the user edit it. onCreate reads the extras
 * of the launching intent, shows the tournament name in the toolbar and passes the whole bundle to
 * a TournamentFixtureFragment placed in the container. The edit button sends the same extras to
 * AddTournmentActivity.
 */
package com.selnono.crickscrore.tournment.upcomingtournament;

import android.os.Bundle;

import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.tournment.addtournment.AddTournmentActivity;
import com.selnono.crickscrore.tournment.currenttournament.fragments.TournamentFixtureFragment;
import com.selnono.crickscrore.util.Navigation;

/**
 * Container activity for upcoming Tournament's fixture
 */

public class UpcomingTournamentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_upcoming_details);

        injectViews();
        showBack();
        // The launching intent must carry extras with a TOURNAMENT_NAME string, because the bundle
        // is read here without a null check.
        Bundle bundle = getIntent().getExtras();
        setToolBarTitle(bundle.getString("TOURNAMENT_NAME"));
        TournamentFixtureFragment tournamentFixtureFragment = new TournamentFixtureFragment();
        // The fragment gets every key the caller passed, not only the name.
        tournamentFixtureFragment.setArguments(bundle);
        // pushFragment replaces the container's contents without a back-stack entry.
        Navigation.pushFragment(getSupportFragmentManager(), R.id.container, tournamentFixtureFragment);
    }

    @OnClick(R.id.tv_edit)
    public void onEditClick() {
        Bundle bundle = getIntent().getExtras();
        Navigation.openActivity(this, AddTournmentActivity.class, bundle);
    }
}
