/*
 * Displays a finished tournament's results: the launching intent's extras set the toolbar title
 * from TOURNAMENT_NAME and are passed whole to a TournamentResultsFragment placed in
 * R.id.container.
 */
package com.selnono.crickscrore.tournment.completedtournment;

import android.os.Bundle;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.tournment.currenttournament.fragments.TournamentResultsFragment;
import com.selnono.crickscrore.util.Navigation;

public class CompletedTournamentActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament_completed_details);
        injectViews();
        showBack();

        Bundle bundle = getIntent().getExtras();

        setToolBarTitle(bundle.getString("TOURNAMENT_NAME"));

        TournamentResultsFragment resultsFragment = new TournamentResultsFragment();
        // The same bundle object becomes the fragment's arguments, so every extra the caller set
        // reaches the fragment.
        resultsFragment.setArguments(bundle);
        Navigation.pushFragment(getSupportFragmentManager(), R.id.container, resultsFragment);
    }

}
