/*
 * Shows the full scorecard of one match as two tabs, one per team, under a result line. Everything
 * is rebuilt in onResume from the launching Intent's extras: the match id is required and the
 * batting and bowling teams are optional. The result line depends on the match state: a
 * first-innings score, a target during the second innings, or the stored MatchResult text
 * otherwise. Each tab gets a TeamScoreCardFragment whose arguments name the batting and bowling
 * teams, with the two swapped for the second tab.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.BindView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.IDBOperations;
import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.scoreboard.fullsocreboard.adapter.TeamScoreCardViewPagerAdapter;
import com.selnono.crickscrore.scoreboard.fullsocreboard.fragment.TeamScoreCardFragment;

import java.util.List;

public class FullScoreBoardActivity extends BaseActivity {

    @BindView(R.id.vp_fullSocreCard)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_result)
    TextView tvResult;
    TeamScoreCardViewPagerAdapter teamScoreCardViewPagerAdapter;
    Team battingTeam, bowlingTeam;
    Match match;
    /**
     * Set at the start of bindData; getTotalRuns and getWickets use it, so they work only after
     * bindData has run.
     */
    IDBOperations idbOperations;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullscrore_board);
        injectViews();
        showBack();
        setToolBarTitle("Full ScoreCard");
    }

    /**
     * No presenter is set up; this activity reads the database itself in bindData and
     * getMatchDetails.
     */
    @Override
    public void setUpPresenter() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // bindData runs on every resume, so returning to the screen reads the match again and
        // builds a new pager adapter and new fragments.
        bindData();
    }

    private void bindData() {
        idbOperations = DatabaseMngr.getOperations();
        // The Intent has to carry extras with MATCH_ID, and a match row with that id has to exist,
        // because match is used without a null check when teams are missing.
        Bundle myBundle = getIntent().getExtras();
        battingTeam = myBundle.getParcelable("battingTeam");
        bowlingTeam = myBundle.getParcelable("bowlingTeam");
        String matchId = myBundle.getString("MATCH_ID");
        match = (Match) idbOperations.select(Match.class, "matchId", matchId);
        // With no teams passed in, team A is taken as batting and team B as bowling. Both are
        // written back into the extras so the first tab receives the same teams. The result line
        // is read after this, with those teams.
        if (battingTeam == null || bowlingTeam == null) {
            battingTeam = new Team();
            battingTeam.setTeamId(match.getTeamAId());
            battingTeam.setTeamName(match.getTeamAName());
            bowlingTeam = new Team();
            bowlingTeam.setTeamId(match.getTeamBId());
            bowlingTeam.setTeamName(match.getTeamBName());
            myBundle.putString("MATCH_ID", matchId);
            myBundle.putParcelable("battingTeam", battingTeam);
            myBundle.putParcelable("bowlingTeam", bowlingTeam);
        }
        getMatchDetails(matchId);

        teamScoreCardViewPagerAdapter = new TeamScoreCardViewPagerAdapter(getSupportFragmentManager());
        TeamScoreCardFragment teamScoreCardFragment1 = new TeamScoreCardFragment();
        teamScoreCardFragment1.setArguments(myBundle);

        // The second tab gets the same match with the roles reversed, so it shows the other team
        // batting against the first tab's batting team.
        Bundle reverseOrder = new Bundle();
        reverseOrder.putString("MATCH_ID", matchId);
        reverseOrder.putParcelable("battingTeam", bowlingTeam);
        reverseOrder.putParcelable("bowlingTeam", battingTeam);
        TeamScoreCardFragment teamScoreCardFragment2 = new TeamScoreCardFragment();
        teamScoreCardFragment2.setArguments(reverseOrder);

        // Tab order follows the order of addFragments: the batting team's card first, then the
        // bowling team's.
        teamScoreCardViewPagerAdapter.addFragments(teamScoreCardFragment1, battingTeam.getTeamName() + " ScoreCard");
        teamScoreCardViewPagerAdapter.addFragments(teamScoreCardFragment2, bowlingTeam.getTeamName() + " ScoreCard");
        viewPager.setAdapter(teamScoreCardViewPagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
    }

    private void getMatchDetails(String matchId) {

        match = DatabaseMngr.getOperations().select(Match.class, "matchId", matchId);

        // In the first innings, runs, extras and wickets are counted for battingTeam batting
        // against bowlingTeam.
        if (match.getCurrentState() == MatchState.FIRST_INNINGS.getNumVal()) {
            tvResult.setText(getFirstInnResult(matchId, battingTeam.getTeamId(), bowlingTeam.getTeamId()));
        } else if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
            // The ids are passed swapped, so the target is the first-innings total of the team now
            // bowling, plus the extras conceded by the team now batting.
            tvResult.setText(getTargetScore(matchId, bowlingTeam.getTeamId(), battingTeam.getTeamId()));
        } else {
            // Any other state reads the stored result text, so a MatchResult row must exist for
            // this match.
            MatchResult result = DatabaseMngr.getOperations().select(MatchResult.class, "matchId", matchId);
            tvResult.setText(result.getResult());
        }
    }

    public String getTargetScore(String matchId, String battingTeamId, String bowlingTeamId) {
        int totalRuns = getTotalRuns(matchId, battingTeamId, bowlingTeamId);

        // The run rate uses integer division: a target of 150 over 20 overs shows 7, not 7.5.
        return new String("Target : " + totalRuns + " (" + totalRuns / match.getOvers() + " run rate per over)");
    }

    public String getFirstInnResult(String matchId, String battingTeamId, String bowlingTeamId) {
        int totalRuns = getTotalRuns(matchId, battingTeamId, bowlingTeamId);
        // Counts each InningsWickets row for the batting team as one wicket; a null result counts
        // as zero wickets.
        List<InningsWickets> inningsWickets = getWickets(matchId, battingTeamId);
        int wickets = 0;
        if (inningsWickets == null) {
            wickets = 0;
        } else {
            wickets = inningsWickets.size();
        }
        return new String("First Inn : " + totalRuns + " / " + wickets + " (Max Overs :" + match.getOvers() + ")");
    }

    /**
     * The total is the batting team's runs from InningsBat plus byes, leg byes, wides and no-balls
     * from the bowling team's InningsBowl rows; for example, 120 batting runs and extras of 3, 2,
     * 5 and 1 give 131.
     */
    private int getTotalRuns(String matchId, String battingTeamId, String bowlingTeamId) {
        int totalRuns = 0;
        int totalExtras = 0;
        List<InningsBat> battingStats = idbOperations.getAll(InningsBat.class, new String[]{"matchId", "teamId"}, new String[]{matchId, battingTeamId});
        for (InningsBat bats : battingStats) {
            totalRuns += bats.getRuns();
        }

        List<InningsBowl> bowlStats = idbOperations.getAll(InningsBowl.class, new String[]{"matchId", "teamId"}, new String[]{matchId, bowlingTeamId});
        for (InningsBowl bowls : bowlStats) {
            totalExtras += bowls.getByes();
            totalExtras += bowls.getLegByes();
            totalExtras += bowls.getWides();
            totalExtras += bowls.getNoBalls();
        }
        return totalRuns + totalExtras;
    }

    /**
     * Rows are matched on match id and the batting team's id.
     */
    private List<InningsWickets> getWickets(String matchId, String battingTeamId) {
        return idbOperations.getAll(InningsWickets.class, new String[]{"matchId", "teamId"}, new String[]{matchId, battingTeamId});
    }
}
