/*
 * Runs the live scoring screen for one match. Each resume creates a fresh presenter and forwards
 * button taps to it; the presenter calls back through the View interface to refresh the score,
 * overs, run rate, the batsman and bowler panels, and the current-over strip. The ball being
 * entered is an AddRun held by the presenter: extra buttons set or clear its fields and recolour
 * themselves, save commits it, and undo or a wicket discards it. For a new match, picking two
 * batsmen opens the striker dialog, and that choice asks the presenter for bowlers. Closing the
 * screen opens the full scorecard with the match id and both teams.
 */
package com.selnono.crickscrore.scoreboard;

import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.HorizontalScrollView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.ExtraType;
import com.selnono.crickscrore.data.rule.RunType;
import com.selnono.crickscrore.scoreboard.adapter.PlayersAdapter;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;
import com.selnono.crickscrore.scoreboard.model.AddRun;
import com.selnono.crickscrore.scoreboard.model.InningsResult;
import com.selnono.crickscrore.scoreboard.view.BowlerLayout;
import com.selnono.crickscrore.scoreboard.view.EndInningsDialog;
import com.selnono.crickscrore.scoreboard.view.MatchResultDialog;
import com.selnono.crickscrore.scoreboard.view.NonStrikerLayout;
import com.selnono.crickscrore.scoreboard.view.OutDialog;
import com.selnono.crickscrore.scoreboard.view.OverThroughDialog;
import com.selnono.crickscrore.scoreboard.view.RunsLayout;
import com.selnono.crickscrore.scoreboard.view.StrikerLayout;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

/**
 * Implements the contract's View side; all scoring logic lives in the presenter, and this class
 * only draws state and relays input.
 */
public class ScoreBoardActivity extends BaseActivity implements IScoreBoardContract.View {

    @BindView(R.id.tv_innings)
    TextView tvInnings;

    @BindView(R.id.btn_scoreboard_noball)
    Button noball;

    @BindView(R.id.btn_scoreboard_wide)
    Button wide;

    @BindView(R.id.tv_run_rate)
    TextView tvRunRate;

    @BindView(R.id.tv_current_over)
    TextView tvCurrentOver;

    @BindView(R.id.hs_over)
    HorizontalScrollView hsOver;

    @BindView(R.id.btn_scoreboard_strike)
    Button strike;

    @BindView(R.id.btn_scoreboard_overthrow)
    Button overthrow;

    @BindView(R.id.btn_scoreboard_byes)
    Button byes;

    @BindView(R.id.btn_scoreboard_dot)
    Button btnDot;

    @BindView(R.id.btn_scoreboard_one)
    Button btnOne;

    @BindView(R.id.btn_scoreboard_two)
    Button btnTwo;

    @BindView(R.id.btn_scoreboard_three)
    Button btnThree;

    @BindView(R.id.btn_scoreboard_four)
    Button btnFour;

    @BindView(R.id.btn_scoreboard_six)
    Button btnSix;

    @BindView(R.id.btn_scoreboard_legbye)

    Button legByes;

    @BindView(R.id.btn_scoreboard_save)
    Button save;

    @BindView(R.id.ll_bowler)
    BowlerLayout bowlerLayout;
    @BindView(R.id.ll_non_striker)
    NonStrikerLayout nonStrikerLayout;
    @BindView(R.id.ll_striker)
    StrikerLayout strikerLayout;
    @BindView(R.id.ll_runs)
    RunsLayout runsLayout;

    /**
     * Cached in onCreate and used to read the colour and string resources.
     */
    Resources res;

    private IScoreBoardContract.Presenter presenter;

    /**
     * The two batsmen chosen in the batting-players dialog, stored before the striker dialog
     * opens.
     */
    Player player1, player2;

    @BindView(R.id.tv_socreboard_totlescore)
    TextView totalScore;

    @BindView(R.id.tv_scoreboard_totalOver)
    TextView totalOver;

    /**
     * Read from the intent on every resume and put back into the bundle passed to the full
     * scorecard.
     */
    String matchId;

    Team battingTeam;

    Team bowlingTeam;

    /**
     * Background restored on the extra and control buttons when they are deselected or reset.
     */
    int colorDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scorepad);
        // hsOver is used on the next line, so the views must be bound before anything touches the
        // annotated fields.
        injectViews();
        hsOver.setSmoothScrollingEnabled(true);
        res = getResources();
        colorDefault = res.getColor(R.color.scorepad_greybg);
        showBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new presenter is built on every resume, replacing the previous instance and any
        // in-memory state it held; runsLayout is re-wired to the new one.
        setUpPresenter();
        bindData();
    }

    // used to bind the data which is transfered from the previous activity
    private void bindData() {
        // getExtras returns null for an intent without extras, so whoever starts this screen must
        // supply MATCH_ID.
        matchId = getIntent().getExtras().getString("MATCH_ID");
        // A new match starts with batsman selection, while an existing one is reopened from its
        // stored state.
        if (presenter.isNewMatch(matchId)) {
            presenter.showBatsmen();
        } else {
            presenter.openMatch();
        }
        // The teams are read only after the branch above, so the presenter has already set up the
        // match they come from.
        battingTeam = presenter.getBattingTeam();
        bowlingTeam = presenter.getBowlingTeam();
        setToolBarTitle(battingTeam.getTeamName() + " vs " + bowlingTeam.getTeamName());
        updateInningsTitle();
    }

    @Override
    public void updateInningsTitle() {
        // Re-read from the presenter so the title names whichever side is batting at the moment of
        // the call, not the one cached in bindData.
        battingTeam = presenter.getBattingTeam();
        tvInnings.setText(String.format(getResources().getString(R.string.scorepad_team), battingTeam.getTeamName()));
    }

    /**
     * Ask confirmation from user to close the score board
     */
    @Override
    public void onBackPressed() {
        // Only the positive button closes the screen; any other choice leaves scoring open.
        AlertUtil.showConfirmAlert(this, getResources().getString(R.string.endinnings_contentarea), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    finish();
                }
            }
        });
    }

    @Override
    public void setUpPresenter() {
        presenter = new ScoreBoardPresenter(this);
        // The runs layout needs both the presenter and this view, because its own buttons drive
        // scoring directly.
        runsLayout.setPresenter(presenter);
        runsLayout.setView(this);
    }

    @Override
    public void showBattingPlayers(List<Player> players) {
        showPlayersDialog(players);
    }
    @Override
    public void showStrikerDialog(Player p1, Player p2){
        displayStrikerDialog(p1, p2);
    }
    @Override
    public void showBowlingPlayers(List<Player> players) {
        showBowlersDialog(players);
    }

    @Override
    public void updateCurrentOver(final String ballContext) {
        // Each ball is appended with a trailing separator, so the strip grows until
        // clearCurrentOver empties it. fromHtml lets ballContext carry markup such as colouring.
        tvCurrentOver.append(Html.fromHtml(ballContext + " , "));
        // The short delay lets the appended text be laid out before scrolling, so the strip ends
        // on the newest ball.
        hsOver.postDelayed(new Runnable() {
            @Override
            public void run() {
                hsOver.fullScroll(View.FOCUS_RIGHT);
            }
        }, 100L);
    }

    @Override
    public void clearCurrentOver() {
        tvCurrentOver.setText("");
    }

    @Override
    public void updateInningsRuns(int totalRun, int wickets) {
        // Shown as runs slash wickets, for example 145 and 3 give "145/3".
        totalScore.setText(totalRun + "/" + wickets);
    }

    @Override
    public void updateInningsOvers(String overs) {
        totalOver.setText(overs);
    }

    @Override
    public void updateRunRate(String runRate) {
        tvRunRate.setText(runRate);
    }

    @Override
    public void updateStrikerData(String name, int runs, int bollsFaced, int fours, int sixes, double strikeRate) {
        strikerLayout.bindData(name,runs,bollsFaced,fours,sixes,strikeRate);
    }

    @Override
    public void updateNonStrikerData(String name, int runs, int bollsFaced, int fours, int sixes, double strikeRate) {
        nonStrikerLayout.bindData(name,runs,bollsFaced,fours,sixes,strikeRate);
    }

    @Override
    public void updateBowlerData(String name, float overs, int runs, int maidens, int wickets, double economy) {
        bowlerLayout.bindData(name,overs,runs,maidens,wickets,economy);
    }

    @Override
    public void onFirstEndInnings(InningsResult result) {
        // The end-innings dialog receives the presenter so that its actions can act on the match.
        EndInningsDialog endInningsDialog = new EndInningsDialog(this, presenter);
        endInningsDialog.show(result);
    }

    @Override
    public void onSecondEndInnings(InningsResult result) {
        MatchResultDialog matchResultDialog = new MatchResultDialog(this, this);
        matchResultDialog.show(result);
    }

    @Override
    public void closeScoreBoard() {
        // finish removes this screen from the back stack, so back from the full scorecard does not
        // return to scoring.
        Navigation.openActivity(this, FullScoreBoardActivity.class, getMatchData());
        finish();
    }

    @Override
    public void enableByes() {
        byes.setBackgroundColor(colorDefault);
    }

    /**
     * A dot ball cannot carry byes or leg byes, so both are greyed and cleared from the pending
     * AddRun.
     */
    @Override
    public void disableByesAndLegByesForDot() {
        legByes.setBackgroundColor(Color.GRAY);
        byes.setBackgroundColor(Color.GRAY);
        presenter.getAddRun().setExtraLb(null);
        presenter.getAddRun().setExtraB(null);
    }

    // for Striker Selection window
    public void displayStrikerDialog(final Player p1, final Player p2){

        View view = ((LayoutInflater)this.getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_striker, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        RadioButton rbPlayer1 = view.findViewById(R.id.rb_player1);
        RadioButton rbPlayer2 = view.findViewById(R.id.rb_player2);
        rbPlayer1.setText(p1.getName());
        rbPlayer2.setText(p2.getName());
        dialog.setCancelable(false);
        dialog.show();
//==========for OnclickListner of RadioButtons=================//
        rbPlayer1.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dialog.dismiss();
                presenter.setStriker(p1);
                presenter.setNonStriker(p2);
                presenter.showBowlers();
            }
        });

        rbPlayer2.setOnCheckedChangeListener(new RadioButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dialog.dismiss();
                presenter.setStriker(p2);
                presenter.setNonStriker(p1);
                presenter.showBowlers();
            }
        });

    }



    @OnClick(R.id.btn_scoreboard_special_cases)
    public void showSpecialCases() {
        AlertUtil.showToast(this, "Under development.....");
    }

    @OnClick(R.id.btn_scoreboard_wicket)
    public void showWicketDialog() {
        clearBackgrounds();

        // A pending four or six must be saved before a wicket can be taken. With nothing pending,
        // or any other pending run, the out dialog opens and the pending AddRun is discarded.
        final AddRun addRun = presenter.getAddRun();

        if(addRun==null){
            new OutDialog(this).show(presenter);
            presenter.clearAddRun();
        }else{
            // For example, after tapping four the wicket button only shows a toast and the AddRun
            // stays pending for save.
            if(addRun.getRunType() == RunType.FOUR || addRun.getRunType() == RunType.SIX){
                AlertUtil.showToast(this, "Please save runs...");
            }else{
                new OutDialog(this).show(presenter);
                presenter.clearAddRun();
            }
        }
    }

    @OnClick(R.id.btn_scoreboard_fullcard_details)
    public void openFullScoreCard() {
        Navigation.openActivity(this, FullScoreBoardActivity.class, getMatchData());
    }

    /**
     * Carries the match id and both teams as Parcelables, under the keys the full scorecard is
     * given.
     */
    private Bundle getMatchData() {
        Bundle bundle = new Bundle();
        bundle.putString("MATCH_ID", matchId);
        bundle.putParcelable("battingTeam", presenter.getBattingTeam());
        bundle.putParcelable("bowlingTeam", presenter.getBowlingTeam());
        return bundle;
    }

    @OnClick(R.id.btn_scoreboard_endInnings)
    public void endInnings() {
        // Ending the innings by hand reuses the presenter's all-out path.
        presenter.allOut();
    }

    @OnClick(R.id.btn_scoreboard_save)
    public void saveScore() {
        clearBackgrounds();
        // Saving with nothing entered only warns. Otherwise the ball is committed and the pending
        // AddRun cleared, so the next ball starts empty.
        if (presenter.getAddRun() != null) {
            presenter.addRun();
            presenter.clearAddRun();
        } else {
            AlertUtil.showToast(this, "Please add runs or extras before saving..");
        }
    }


    @OnClick(R.id.btn_scoreboard_wide)
    public void wideRun() {
        // Works as a toggle: a second tap on an active wide clears it and restores the colour, and
        // any other state applies wide through updateExtraRuns. The no ball, leg bye and bye
        // buttons below follow the same pattern.
        if (presenter.getAddRun() != null && presenter.getAddRun().getExtraWide() != null) {
            wide.setBackgroundColor(colorDefault);
            presenter.getAddRun().setExtraWide(null);
        } else {
            updateExtraRuns(ExtraType.WIDE);
        }
    }

    @OnClick(R.id.btn_scoreboard_noball)
    public void noBallRun() {
        if (presenter.getAddRun() != null && presenter.getAddRun().getExtraNb() != null) {
            noball.setBackgroundColor(colorDefault);
            presenter.getAddRun().setExtraNb(null);
        } else {
            updateExtraRuns(ExtraType.NO_BALL);
        }
    }

    @OnClick(R.id.btn_scoreboard_legbye)
    public void legByesRun() {
        if (presenter.getAddRun() != null && presenter.getAddRun().getExtraLb() != null) {
            legByes.setBackgroundColor(colorDefault);
            presenter.getAddRun().setExtraLb(null);
        } else {
            updateExtraRuns(ExtraType.LEG_BYE);
        }
    }

    @OnClick(R.id.btn_scoreboard_byes)
    public void byesRun() {
        if (presenter.getAddRun() != null && presenter.getAddRun().getExtraB() != null) {
            byes.setBackgroundColor(colorDefault);
            presenter.getAddRun().setExtraB(null);
        } else {
            updateExtraRuns(ExtraType.BYE);

        }
    }

    @OnClick(R.id.btn_scoreboard_undo)
    public void undo() {
        clearBackgrounds();
        presenter.clearAddRun();

    }

    @OnClick(R.id.btn_scoreboard_overthrow)
    public void overThrowRun() {
        // An overthrow needs a pending ball that is not a dot, and the AddRun must report that an
        // overthrow is available; the toast ties the unavailable case to boundaries.
        if (presenter.getAddRun() != null && presenter.getAddRun().getRunType() != RunType.DOT) {
            if (presenter.getAddRun().isOverThroughAvailable()) {
                // The button turns green before the run-count dialog opens; clearBackgrounds
                // resets it on save, undo or wicket.
                overthrow.setBackgroundColor(Color.GREEN);

                new OverThroughDialog(this).show(new OverThroughDialog.OverThrough() {
                    @Override
                    public void extraRuns(RunType eRuns) {

                        // The chosen overthrow runs are stored on the presenter's AddRun and
                        // applied when the ball is saved.
                        presenter.createAddRun();
                        presenter.getAddRun().setOverThrough(eRuns);
                    }
                });
            } else {
                AlertUtil.showToast(this, "Over through not possible for 4 or 6 runs..");
            }
        } else {
            AlertUtil.showToast(this, "Please add runs or extras to enable over through..");
        }
    }


    @OnClick(R.id.btn_scoreboard_strike)
    public void onStrikeChange() {
        // The toast reads the striker after the switch, so it names the new striker.
        presenter.switchStriker();
        AlertUtil.showToast(this, "Striker changed to :" + presenter.getStriker().getName());
    }

    /**
     * Lists the given players in a non-cancellable dialog. The adapter's callback returns the
     * selection, and its first entry becomes the bowler.
     */
    private void showBowlersDialog(final List<Player> playerList) {

        View view = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_players, null, false);

        TextView textView = view.findViewById(R.id.tv_title);
        textView.setText("Select Bowler");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        RecyclerView recyclerView = view.findViewById(R.id.rv_player);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PlayersAdapter playersAdapter = new PlayersAdapter(playerList, new PlayersAdapter.OnPlayerClickListener() {
            @Override
            public void onClick(List<Player> players) {
                dialog.dismiss();
                presenter.setBowler(players.get(0));
            }
        });

        recyclerView.setAdapter(playersAdapter);
    }


    /**
     * Lists the batting side in a non-cancellable dialog. The callback does nothing until exactly
     * two players are selected, so the dialog stays open until an opening pair is chosen; then it
     * hands that pair to the striker dialog.
     */
    private void showPlayersDialog(final List<Player> playerList) {
        View view = ((LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dialog_players, null, false);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(view);
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.show();

        RecyclerView recyclerView = view.findViewById(R.id.rv_player);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        PlayersAdapter playersAdapter = new PlayersAdapter(playerList, new PlayersAdapter.OnPlayerClickListener() {
            @Override
            public void onClick(List<Player> players) {
                if (players.size() == 2) {
                    dialog.dismiss();
                    player1 = players.get(0);
                    player2 = players.get(1);
                    showStrikerDialog(players.get(0), players.get(1));
                }
            }
        });

        recyclerView.setAdapter(playersAdapter);
    }

    /**
     * createAddRun runs first so that a pending AddRun exists before its fields are set. Each
     * extra clears and greys the ones it cannot combine with: wide drops no ball and leg bye, no
     * ball drops wide, bye drops leg bye, and leg bye drops wide and bye. For example, wide then
     * no ball leaves no ball green, wide grey, extraWide null and extraNb set. Pairs not listed,
     * such as wide with bye, can stay together.
     */
    private void updateExtraRuns(ExtraType extraType) {

        presenter.createAddRun();
        if (extraType == ExtraType.WIDE) {
            wide.setBackgroundColor(getResources().getColor(R.color.scorepad_green));
            noball.setBackgroundColor(Color.GRAY);
            legByes.setBackgroundColor(Color.GRAY);
            presenter.getAddRun().setExtraWide(ExtraType.WIDE);

            presenter.getAddRun().setExtraNb(null);
            presenter.getAddRun().setExtraLb(null);

        } else if (extraType == ExtraType.NO_BALL) {
            noball.setBackgroundColor(getResources().getColor(R.color.scorepad_green));
            wide.setBackgroundColor(Color.GRAY);
            presenter.getAddRun().setExtraNb(ExtraType.NO_BALL);

            presenter.getAddRun().setExtraWide(null);
        } else if (extraType == ExtraType.BYE) {
            byes.setBackgroundColor(getResources().getColor(R.color.scorepad_green));
            legByes.setBackgroundColor(Color.GRAY);
            presenter.getAddRun().setExtraB(ExtraType.BYE);

            presenter.getAddRun().setExtraLb(null);

        } else if (extraType == ExtraType.LEG_BYE) {
            legByes.setBackgroundColor(getResources().getColor(R.color.scorepad_green));
            wide.setBackgroundColor(Color.GRAY);
            byes.setBackgroundColor(Color.GRAY);
            presenter.getAddRun().setExtraLb(ExtraType.LEG_BYE);

            presenter.getAddRun().setExtraWide(null);
            presenter.getAddRun().setExtraB(null);
        }

    }


    /**
     * Restores every control and extra button to the default colour and each run button to its own
     * drawable; it is called whenever the pending ball is saved, undone or replaced by a wicket.
     */
    private void clearBackgrounds() {

        strike.setBackgroundColor(colorDefault);
        wide.setBackgroundColor(colorDefault);
        noball.setBackgroundColor(colorDefault);
        overthrow.setBackgroundColor(colorDefault);
        byes.setBackgroundColor(colorDefault);
        legByes.setBackgroundColor(colorDefault);

        btnDot.setBackgroundResource(R.drawable.button_dot);
        btnOne.setBackgroundResource(R.drawable.button_1);
        btnTwo.setBackgroundResource(R.drawable.button_2);
        btnThree.setBackgroundResource(R.drawable.button_3);
        btnFour.setBackgroundResource(R.drawable.button_4);
        btnSix.setBackgroundResource(R.drawable.button_6);
    }


}
