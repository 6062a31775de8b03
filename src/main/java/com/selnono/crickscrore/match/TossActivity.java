/*
 * Runs the coin toss for a match, stores the winner, and then stores the batting choice before
 * opening the scoreboard. setUpPresenter loads the match and both teams from the database by the
 * MATCH_ID extra, labels the two team radio buttons and shows a random coin face. Tapping the coin
 * requires a team to have called heads. The coin then spins, each repeat flips the face, and at
 * the end the face decides the winner, which is saved with the TOSS_WON_OPTION state. The image
 * tag ("heads" or "tails") is the only record of the face. tossOwnedTeam, set when the toss ends,
 * is what the Go handler uses to choose the batting team.
 */
package com.selnono.crickscrore.match;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.LocalBroadcastManager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.Navigation;

import java.util.Random;

public class TossActivity extends BaseActivity {

    @BindView(R.id.iv_toss)
    ImageView imageView;
    @BindView(R.id.ll_toss_selection)
    LinearLayout llTossSelection;
    @BindView(R.id.ll_bat_selection)
    LinearLayout llBatSelection;
    @BindView(R.id.tv_toss_own)
    TextView tvTossOwn;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    @BindView(R.id.rg_toss)
    RadioGroup rgToss;

    @BindView(R.id.rg_selection)
    RadioGroup rgSelection;

    @BindView(R.id.team1)
    RadioButton team1;

    @BindView(R.id.team2)
    RadioButton team2;

    Random random;
    Team teamA;
    Team teamB;
    Team selectedTeam;
    Team tossOwnedTeam;
    String matchId;
    int coinSide;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tossselection);
        injectViews();
        setUpPresenter();
    }


    @Override
    public void setUpPresenter() {
        // getExtras() must be non-null and carry "MATCH_ID". teamA and teamB come from the stored
        // match's team A and team B ids.
        matchId = getIntent().getExtras().getString("MATCH_ID");
        Match matchObj = DatabaseMngr.getOperations().select(Match.class, "matchId", matchId);
        teamA = DatabaseMngr.getOperations().select(Team.class, "teamId", matchObj.getTeamAId());
        teamB = DatabaseMngr.getOperations().select(Team.class, "teamId", matchObj.getTeamBId());
        // Both buttons use the same toss_team1 format string, filled with each team's name.
        team1.setText(String.format(getResources().getString(R.string.toss_team1), teamA.getTeamName()));
        team2.setText(String.format(getResources().getString(R.string.toss_team1), teamB.getTeamName()));

        setDefaultCoin();
    }

    /**
     * nextInt(2) yields 0 or 1, so exactly one branch runs. The tag set here is what later code
     * reads; the drawable is only what is shown.
     */
    private void setDefaultCoin() {
        random = new Random();
        coinSide = random.nextInt(2);
        if (coinSide == 0) {
            imageView.setImageResource(R.drawable.ic_toss_heads);
            imageView.setTag("heads");
        } else if (coinSide == 1) {
            imageView.setTag("tails");
            imageView.setImageResource(R.drawable.ic_toss_tail);
        }
    }


    /**
     * nextInt(16) gives 0 to 15, so the result is 15 to 30 repeats. At 100 ms per turn the spin
     * lasts 1.6 to 3.1 s. Because each repeat flips the face, an odd count ends on the opposite
     * face: for example, heads with 15 repeats ends as tails.
     */
    private int getRepeatCount() {
        Random rn = new Random();
        int range = 16;
        return rn.nextInt(range) + 15;
    }

    @OnClick(R.id.iv_toss)
    public void onTossClick() {

        // The checked button names the team that called heads. With no choice made, the coin is
        // re-randomised and the toss does not start.
        if (rgToss.getCheckedRadioButtonId() == R.id.team1) {
            selectedTeam = teamA;
        } else if (rgToss.getCheckedRadioButtonId() == R.id.team2) {
            selectedTeam = teamB;
        } else {
            setDefaultCoin();
            AlertUtil.showToast(this, "Please select head option for either  " + teamA.getTeamName() + "  or  " + teamB.getTeamName());
            return;
        }
        // One full turn about the image centre, repeated getRepeatCount() times.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(100);
        rotateAnimation.setRepeatCount(getRepeatCount());
        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Locks the team choice so selectedTeam cannot change while the coin spins.
                team1.setEnabled(false);
                team2.setEnabled(false);
                team1.setClickable(false);
                team2.setClickable(false);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                onCompletionToss();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                // Flips the stored face and the image together, keeping the tag in step with what
                // is shown.
                if ("heads".equalsIgnoreCase(imageView.getTag().toString())) {
                    imageView.setTag("tails");
                    imageView.setImageResource(R.drawable.ic_toss_tail);
                } else {
                    imageView.setImageResource(R.drawable.ic_toss_heads);
                    imageView.setTag("heads");
                }

            }
        });

        imageView.startAnimation(rotateAnimation);
    }

    /**
     * Disables the coin so the toss cannot be repeated, and swaps the toss panel for the bat/bowl
     * panel.
     */
    private void onCompletionToss() {
        imageView.setEnabled(false);
        imageView.setClickable(false);
        llTossSelection.setVisibility(View.GONE);
        tvHint.setVisibility(View.GONE);
        llBatSelection.setVisibility(View.VISIBLE);
        tvTossOwn.setVisibility(View.VISIBLE);
        String tossWonMessage;


        // Heads means the team that called heads wins. Otherwise the winner is whichever team's id
        // does not match the caller's, compared ignoring case.
        if ("heads".equalsIgnoreCase(imageView.getTag().toString())) {
            tossOwnedTeam = selectedTeam;
            tossWonMessage = String.format(getResources().getString(R.string.toss_congrats), selectedTeam.getTeamName());
        } else {

            if (teamA.getTeamId().equalsIgnoreCase(selectedTeam.getTeamId())) {
                tossOwnedTeam = teamB;
            } else {
                tossOwnedTeam = teamA;
            }
            tossWonMessage = String.format(getResources().getString(R.string.toss_congrats), tossOwnedTeam.getTeamName());
        }
        tvTossOwn.setText(tossWonMessage);
        //Do DB calling

        Match matchObj = DatabaseMngr.getOperations().select(Match.class, "matchId", matchId);
        // The match is re-read from the database and saved with the winner and the TOSS_WON_OPTION
        // state.
        matchObj.setTosserTeam(tossOwnedTeam.getTeamId());
        matchObj.setCurrentState(MatchState.TOSS_WON_OPTION.getNumVal());
        matchObj.save();

    }

    /**
     * tossOwnedTeam is only assigned in onCompletionToss, so this handler expects the toss to have
     * finished. Choosing batting makes the winner bat. Choosing bowling makes the other team bat:
     * for example, if teamA won and chose bowling, teamB's id is stored as the current batting
     * team. Either way the state becomes FIRST_INNINGS.
     */
    @OnClick(R.id.tv_go)
    public void showScoreBoard() {

        Match matchObj = DatabaseMngr.getOperations().select(Match.class, "matchId", matchId);
        if (rgSelection.getCheckedRadioButtonId() == R.id.rb_batting) {
            matchObj.setCurrentBatTeamId(tossOwnedTeam.getTeamId());
            matchObj.setCurrentState(MatchState.FIRST_INNINGS.getNumVal());
            matchObj.save();
            openScoreBoard();
        } else if (rgSelection.getCheckedRadioButtonId() == R.id.rb_bowling) {

            if (tossOwnedTeam.getTeamId().equalsIgnoreCase(teamA.getTeamId())) {
                matchObj.setCurrentBatTeamId(teamB.getTeamId());
            } else {
                matchObj.setCurrentBatTeamId(teamA.getTeamId());
            }
            matchObj.setCurrentState(MatchState.FIRST_INNINGS.getNumVal());
            matchObj.save();
            openScoreBoard();
        } else {
            AlertUtil.showToast(this, "Please select either batting or bowling.");
        }
    }


    /**
     * Opens the scoreboard for the same match id, sends an "ACTION_CLOSE" local broadcast, and
     * then finishes this activity.
     */
    private void openScoreBoard() {
        Bundle bundle = new Bundle();
        bundle.putString("MATCH_ID", matchId);
        Navigation.openActivity(this, ScoreBoardActivity.class, bundle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_CLOSE"));
        finish();

    }
}
