/*
 * Collects the details of a dismissal in a popup and reports them to the scoreboard presenter.
 * show() inflates the wicket layout and binds its views, then bindData() pulls the bowler, both
 * batsmen, the fielders and the waiting batsmen from the presenter into labels and two dropdowns.
 * Each wicket-type button runs setDefault() and then records its type, revealing the fielder row
 * or the non-striker label where that type needs it. Choosing Out passes the dismissed batsman,
 * bowler, fielder and type to presenter.out(), fills the emptied crease with the chosen next
 * batsman and closes the dialog; Not out closes it without touching the presenter.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.data.rule.WicketType;
import com.selnono.crickscrore.scoreboard.IScoreBoardContract;
import com.selnono.crickscrore.scoreboard.adapter.PlayerDropdownAdapter;
import com.selnono.crickscrore.util.AlertUtil;

import java.util.List;

/**
 * One instance can be shown more than once: each show() inflates a fresh layout and rebinds the
 * view fields, while the data fields below keep whatever the last showing left in them unless
 * bindData() or a click overwrites them.
 */
public class OutDialog {

    Context context;
    AlertDialog dialog;
    /**
     * Source of the players and receiver of the result; it is set by show(), so every handler
     * below assumes show() has already run.
     */
    IScoreBoardContract.Presenter presenter;
    Resources res;

    //View
    @BindView(R.id.btn_bowled)
    Button btnBowled;
    @BindView(R.id.btn_caught)
    Button btnCaught;
    @BindView(R.id.btn_lbw)
    Button btnLbw;
    @BindView(R.id.btn_stump)
    Button btnStump;
    @BindView(R.id.btn_run_out)
    Button btnRunOut;
    @BindView(R.id.btn_hit_wicket)
    Button btnHitWicket;
    @BindView(R.id.btn_retired)
    Button btnRetired;
    @BindView(R.id.btn_double_hit)
    Button btnDoubleHit;
    @BindView(R.id.btn_handle)
    Button btnHandleBall;
    @BindView(R.id.tv_striker)
    TextView tvStriker;
    @BindView(R.id.tv_bowler)
    TextView tvBowler;
    @BindView(R.id.tv_non_striker)
    TextView tvNonStriker;
    @BindView(R.id.sp_fielders)
    Spinner spFielders;
    @BindView(R.id.tv_field_type)
    TextView tvFieldType;
    @BindView(R.id.ll_fielder)
    LinearLayout llField;
    @BindView(R.id.sp_next_batsman)
    Spinner spNextBatsman;

    //Data
    Player nextBatsman;
    /**
     * Batsman reported as dismissed; it starts as the striker and only becomes the non-striker
     * through onNoStrikerClick(), whose label is visible only after Run out is chosen.
     */
    Player outBatsMan;
    Player striker;
    Player nonStriker;
    Player bowler;
    /**
     * Fielder credited with the wicket: the last dropdown pick, or the keeper found by
     * onStumpClick(). No wicket-type handler clears it.
     */
    Player fielder;
    /**
     * Stays null until a type button is clicked; onOutClick() refuses to record the wicket while
     * it is null.
     */
    WicketType wicketType;
    List<Player> fielders;

    //Colors Selector
    int selBgColor;
    int grayColor;

    /**
     * Resolves the selected and unselected colours once, so the click handlers reuse the same ints
     * instead of looking them up on every click.
     */
    public OutDialog(Context context) {
        this.context = context;
        res = context.getResources();
        selBgColor = res.getColor(R.color.blue);
        grayColor = res.getColor(R.color.bg_gray);
    }

    /**
     * Must run before any click handler, since it sets presenter and, through ButterKnife.bind,
     * fills the view fields the handlers use. Binding happens before the dialog is built, so
     * bindData() finds the views already populated.
     */
    public void show(IScoreBoardContract.Presenter presenter) {
        this.presenter = presenter;

        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_wicket, null, false);
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();

        bindData();
    }

    /**
     * Requires the presenter to return a non-null bowler, striker and non-striker, since their
     * names are read directly. Restores the default state: striker highlighted and marked out,
     * non-striker label and fielder row hidden.
     */
    private void bindData() {
        bowler = presenter.getBowler();
        striker = presenter.getStriker();
        nonStriker = presenter.getNonStriker();
        //set text
        tvBowler.setText(bowler.getName());
        tvStriker.setText(striker.getName());
        tvNonStriker.setText(nonStriker.getName());
        //set default background and visibility
        tvStriker.setBackgroundColor(selBgColor);
        tvNonStriker.setBackgroundColor(grayColor);
        tvBowler.setBackgroundColor(grayColor);

        tvNonStriker.setVisibility(View.GONE);
        llField.setVisibility(View.GONE);

        outBatsMan = striker;

        fielders = presenter.getFielders();
        //fielder dropdown
        final PlayerDropdownAdapter fielderDropdownAdapter = new PlayerDropdownAdapter(fielders, false);
        spFielders.setAdapter(fielderDropdownAdapter);
        //batsman dropdown
        final PlayerDropdownAdapter batsmanDropdownAdapter = new PlayerDropdownAdapter(presenter.getNextBatsMan(), true);
        spNextBatsman.setAdapter(batsmanDropdownAdapter);

        // nextBatsman and fielder change only through these callbacks; with an empty list nothing
        // can be selected, so the field keeps its earlier value, which for a null nextBatsman
        // leads to allOut() in onOutClick().
        spNextBatsman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                nextBatsman = batsmanDropdownAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        spFielders.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                fielder = fielderDropdownAdapter.getItem(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Every type handler follows the same order: setDefault() first, so only one button is
     * highlighted and the striker is again the out batsman, then the fielder row's visibility for
     * that type, then the highlight and the type.
     */
    @OnClick(R.id.btn_bowled)
    public void onBowledClick() {
        setDefault();
        llField.setVisibility(View.GONE);
        btnBowled.setBackgroundColor(selBgColor);

        wicketType = WicketType.BOWLED;
    }

    /**
     * Caught shows the fielder row so the catcher can be picked from spFielders.
     */
    @OnClick(R.id.btn_caught)
    public void onCaughClick() {
        setDefault();
        llField.setVisibility(View.VISIBLE);
        tvFieldType.setText("Caught by");
        btnCaught.setBackgroundColor(selBgColor);

        wicketType = WicketType.CAUGHT;
    }

    @OnClick(R.id.btn_lbw)
    public void onLbwClick() {
        setDefault();
        llField.setVisibility(View.GONE);
        btnLbw.setBackgroundColor(selBgColor);

        wicketType = WicketType.LBW;
    }

    /**
     * Run out is the only type that reveals the non-striker label, letting either batsman be
     * chosen. Switching to another type afterwards hides it again and resets outBatsMan to the
     * striker through setDefault().
     */
    @OnClick(R.id.btn_run_out)
    public void onRunOutClick() {
        setDefault();
        llField.setVisibility(View.VISIBLE);
        tvFieldType.setText(res.getString(R.string.thrown_by));
        btnRunOut.setBackgroundColor(selBgColor);
        tvNonStriker.setVisibility(View.VISIBLE);

        wicketType = WicketType.RUN_OUT;
    }


    /**
     * Picks the first fielder whose role is any of the four wicket-keeper roles and credits them,
     * keeping the fielder row hidden. If no fielder has such a role, fielder keeps its previous
     * value.
     */
    @OnClick(R.id.btn_stump)
    public void onStumpClick() {
        setDefault();
        llField.setVisibility(View.GONE);
        btnStump.setBackgroundColor(selBgColor);

        wicketType = WicketType.STUMP;
        for (Player player : fielders) {
            int role = player.getPlayerRole();
            if (role == PlayerRole.WICKET_KEEPER.getNumVal()
                    || role == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()
                    || role == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal()
                    || role == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal()) {
                fielder = player;
                break;
            }
        }
    }

    @OnClick(R.id.btn_retired)
    public void onRetiredClick() {
        setDefault();
        llField.setVisibility(View.GONE);
        btnRetired.setBackgroundColor(selBgColor);

        wicketType = WicketType.RETIRED;
    }

    @OnClick(R.id.btn_hit_wicket)
    public void onHitWicketClick() {
        setDefault();
        llField.setVisibility(View.GONE);
        btnHitWicket.setBackgroundColor(selBgColor);

        wicketType = WicketType.HIT_WICKET;
    }

    @OnClick(R.id.btn_double_hit)
    public void onDoubleHitClick() {
        setDefault();
        llField.setVisibility(View.GONE);
        btnDoubleHit.setBackgroundColor(selBgColor);

        wicketType = WicketType.DOUBLE_HIT;
    }

    @OnClick(R.id.btn_handle)
    public void onHandleClick() {
        setDefault();
        llField.setVisibility(View.GONE);

        btnHandleBall.setBackgroundColor(selBgColor);

        wicketType = WicketType.HANDLING_BALL;
    }

    /**
     * Always reachable; moves the highlight back to the striker and marks them as the one out.
     */
    @OnClick(R.id.tv_striker)
    public void onStrikerClick() {
        tvStriker.setBackgroundColor(selBgColor);
        tvNonStriker.setBackgroundColor(grayColor);

        outBatsMan = striker;
    }

    /**
     * Only clickable once Run out has made this label visible.
     */
    @OnClick(R.id.tv_non_striker)
    public void onNoStrikerClick() {
        tvNonStriker.setBackgroundColor(selBgColor);
        tvStriker.setBackgroundColor(grayColor);

        outBatsMan = nonStriker;
    }

    /**
     * Closes without calling the presenter, so nothing about this ball is recorded here.
     */
    @OnClick(R.id.btn_not_out)
    public void onNotOutClick() {
        dialog.dismiss();
    }

    /**
     * With no type chosen it only shows a toast and leaves the dialog open for another try.
     */
    @OnClick(R.id.btn_out)
    public void onOutClick() {
        if (wicketType == null) {
            AlertUtil.showToast(context, "Please select wicket type...");
        } else {
            // When fielder is still null a placeholder Player is created, so the getPlayerId()
            // call below has an object to read.
            if (fielder == null) {
                fielder = new Player();
                fielder.setPlayerId("");
            }

            // The wicket is reported before the crease is refilled, and an over ending on it may
            // have swapped the ends. Ids are compared, ignoring case, with the presenter's striker
            // to decide whether the striker's or the non-striker's slot is replaced.
            presenter.out(outBatsMan.getPlayerId(), bowler.getPlayerId(), fielder.getPlayerId(), wicketType);
            // Example: the non-striker is run out and the ends did not swap, so the ids differ and
            // setNonStriker() receives nextBatsman. If the over change had put that batsman on
            // strike, the ids match and setStriker() receives it instead.
            if (outBatsMan.getPlayerId().equalsIgnoreCase(presenter.getStriker().getPlayerId())) {
                presenter.setStriker(nextBatsman);
            } else {
                presenter.setNonStriker(nextBatsman);
            }
            // The crease slot is assigned before this check, so when no next batsman was chosen
            // the slot receives null and allOut() is then called.
            if (nextBatsman == null) {
                presenter.allOut();
            }

            dialog.dismiss();
        }
    }

    /**
     * Resets the nine type buttons to the scorepad grey and the batsman labels to their defaults.
     * It leaves tvFieldType, llField and fielder untouched, so each caller sets the fielder row
     * itself.
     */
    private void setDefault() {
        int bgColor = res.getColor(R.color.scorepad_greybg);
        btnBowled.setBackgroundColor(bgColor);
        btnCaught.setBackgroundColor(bgColor);
        btnDoubleHit.setBackgroundColor(bgColor);
        btnStump.setBackgroundColor(bgColor);
        btnRetired.setBackgroundColor(bgColor);
        btnRunOut.setBackgroundColor(bgColor);
        btnLbw.setBackgroundColor(bgColor);
        btnHitWicket.setBackgroundColor(bgColor);
        btnHandleBall.setBackgroundColor(bgColor);

        tvStriker.setBackgroundColor(selBgColor);
        tvNonStriker.setBackgroundColor(grayColor);

        tvNonStriker.setVisibility(View.GONE);
        outBatsMan = striker;
    }
}
