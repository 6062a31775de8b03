/*
 * Shows the two teams of one match as swipeable squad tabs and, once both squads pass validation,
 * records them and moves on to the toss screen. onCreate reads the match id from the launching
 * intent and hands it to the presenter, then asks the presenter for both teams before building the
 * pager, so the id must be set before the team lookups. Each tab is a TeamSquadFragment given the
 * team id and match id as arguments. The next button asks each fragment in turn to validate and
 * store its own squad, and the presenter marks the match as moved to the toss stage.
 */
package com.selnono.crickscrore.match;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.scoreboard.fullsocreboard.adapter.TeamScoreCardViewPagerAdapter;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class MatchSquadActivity extends BaseActivity implements MatchSquadContract.View {

    @BindView(R.id.vp_tournamtDetail)
    ViewPager viewPager;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    String matchId;
    boolean teambalance = false;
    MatchSquadContract.Presenter presenter;
    Bundle bundle;
    /**
     * Kept so startMatch can reach the same fragment instances the pager shows.
     */
    TeamSquadFragment teamAFragment, teamBFragment;
    Team teamA, teamB;
    /**
     * Counts how many times startMatch has opened the toss screen; squads are written only while
     * it is zero.
     */
    private int count = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_squad);

        injectViews();
        showBack();
        setToolBarBackground();
        setToolBarTitle(R.string.title_match_squad);
        setUpPresenter();
        bundle = getIntent().getExtras();
        // Read without a null check, so the activity expects to be launched with extras holding
        // MATCH_ID.
        matchId = bundle.getString("MATCH_ID");
        presenter.setMatchId(matchId);
        // Both lookups go through the match loaded by setMatchId on the line above, so they must
        // follow it.
        teamA = presenter.getTeamA();
        teamB = presenter.getTeamB();
        setViewPager();
    }

    private void setViewPager() {
        TeamScoreCardViewPagerAdapter viewPagerAdapter =
                new TeamScoreCardViewPagerAdapter(getSupportFragmentManager());
        teamAFragment = new TeamSquadFragment();
        Bundle teamABundle = new Bundle();
        teamABundle.putString("teamId", teamA.getTeamId());
        teamABundle.putString("MATCH_ID", matchId);
        teamAFragment.setArguments(teamABundle);
        // Adding order sets tab order: team A is page 0 and team B is page 1, which startMatch
        // relies on when it jumps to the failing team.
        viewPagerAdapter.addFragments(teamAFragment, teamA.getTeamName());

        teamBFragment = new TeamSquadFragment();
        Bundle teamBBundle = new Bundle();
        teamBBundle.putString("teamId", teamB.getTeamId());
        teamBBundle.putString("MATCH_ID", matchId);
        teamBFragment.setArguments(teamBBundle);
        viewPagerAdapter.addFragments(teamBFragment, teamB.getTeamName());
        viewPager.setAdapter(viewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }


    @Override
    public void setUpPresenter() {
        presenter = new MatchSquadPresenter(this);
    }

    @Override
    public void onAddPlayer(List<Player> playerList) {
    }

    @Override
    public void errorOnPlayerName() {
        AlertUtil.showToast(this, " Player Name should not be empty...");
    }

    @OnClick(R.id.tv_button_next)
    public void startMatch() {
        // Team B is validated only after team A passes, so at most one team's error message
        // appears per tap.
        boolean teamAReady = teamAFragment.validateTeamSquad();
        if (teamAReady) {
            boolean teamBReady = teamBFragment.validateTeamSquad();
            if (teamBReady) {

                // squads are only stored on the first start
                if (count == 0) {
                    teamAFragment.createTeamSquad();
                    teamBFragment.createTeamSquad();
                }
                // Runs on every successful tap, including later ones that skip storing squads.
                presenter.updateMatchState();
                bundle = new Bundle();
                bundle.putString("MATCH_ID", matchId);
                Navigation.openActivity(this, TossActivity.class, bundle);
                // Incremented after navigating, so a user who comes back here and taps again
                // reaches the toss screen without a second set of squad rows.
                count++;
            } else {
                // Switches to team B's tab so the user sees the squad that failed.
                viewPager.setCurrentItem(1);
            }
        } else {
            viewPager.setCurrentItem(0);
        }
    }


    public void teamValidation() {


    }


    @Override
    protected void onResume() {
        super.onResume();
        // Registered on each resume and released in onDestroy; keep the two calls paired.
        registerCloseActivity();
    }

    @Override
    protected void onDestroy() {
        unregisterCloseActivity();
        super.onDestroy();
    }
}
