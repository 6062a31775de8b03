/*
 * A compound view for the non-striker's row on the score card. It inflates its row into itself and
 * binds six text views. It then either fills the row with the batter's figures through bindData or
 * keeps only a name through clearData.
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

public class NonStrikerLayout extends LinearLayout {


    @BindView(R.id.tv_non_striker)
    TextView tvName;

    @BindView(R.id.tv_runs)
    TextView tvRuns;

    @BindView(R.id.tv_balls)
    TextView tvBalls;

    @BindView(R.id.tv_fours)
    TextView tvFours;

    @BindView(R.id.tv_sixes)
    TextView tvSixes;

    @BindView(R.id.tv_sr)
    TextView tvSRate;

    /**
     * All constructors run init, so the row works when created from code and from XML.
     */
    public NonStrikerLayout(Context context) {
        super(context);
        init();
    }

    public NonStrikerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NonStrikerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the call returns this layout, which ButterKnife uses as the root
        // to search.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.partial_score_card_non_striker, this, true);
        ButterKnife.bind(this, view);
    }


    public void bindData(String name, int runs, int bollsFaced, int fours, int sixes, double strikeRate) {
        // The cast drops the fraction rather than rounding, so 133.33 shows as "133" and 99.9 as
        // "99".
        int strike = (int) strikeRate;
        tvName.setText(name);
        tvRuns.setText(runs + "");
        tvBalls.setText(bollsFaced + "");
        tvFours.setText(fours + "");
        tvSixes.setText(sixes + "");
        tvSRate.setText(strike + "");
    }

    /**
     * Shows the given name and blanks every figure.
     */
    public void clearData(String name) {
        tvName.setText(name);
        tvRuns.setText("");
        tvBalls.setText("");
        tvFours.setText("");
        tvSixes.setText("");
        tvSRate.setText("");
    }

}
