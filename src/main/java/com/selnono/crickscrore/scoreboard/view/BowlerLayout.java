/*
 * A compound view for one bowler's row on the score card. It inflates its row layout into itself
 * and binds six text views through ButterKnife. It then shows either just a name through setBowler
 * or a full line of figures through bindData. The views are only set once init has run inside the
 * constructor.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Player;

public class BowlerLayout extends LinearLayout {

    @BindView(R.id.tv_bowler_name)
    TextView tvName;

    @BindView(R.id.tv_overs)
    TextView tvOvers;

    @BindView(R.id.tv_maindens)
    TextView tvMaindens;

    @BindView(R.id.tv_runs)
    TextView tvRuns;

    @BindView(R.id.tv_wicket)
    TextView tvWicket;

    @BindView(R.id.tv_economy)
    TextView tvEconymy;

    /**
     * Every constructor calls init, so the row is built whether the view is created in code or
     * inflated from XML.
     */
    public BowlerLayout(Context context) {
        super(context);
        init();
    }

    public BowlerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BowlerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the returned view is this layout, which ButterKnife then
        // searches for the ids.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.partial_scrore_card_bowling, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Shows the given name and blanks every figure, replacing whatever the row showed before.
     */
    public void setBowler(Player bowler) {

        tvName.setText(bowler.getName());
        tvOvers.setText("");
        tvRuns.setText("");
        tvMaindens.setText("");
        tvWicket.setText("");
        tvEconymy.setText("");
    }

    /**
     * Numbers use Java's default text form, so overs of 2.5f read "2.5" and an economy of 22.0 / 3
     * reads "7.333333333333333".
     */
    public void bindData(String name, float overs, int runs, int maidens, int wicket, double economy) {
        tvName.setText(name);
        tvOvers.setText(overs + "");
        tvRuns.setText(runs + "");
        tvMaindens.setText(maidens + "");
        tvWicket.setText(wicket + "");
        tvEconymy.setText(economy + "");
    }

}
