/*
 * Custom LinearLayout that inflates the striker row and shows one batter's name, runs, balls
 * faced, fours, sixes and strike rate as text, or blanks everything except the name.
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

public class StrikerLayout extends LinearLayout {

    @BindView(R.id.tv_striker)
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

    public StrikerLayout(Context context) {
        super(context);
        init();
    }

    public StrikerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StrikerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Inflating with attachToRoot true makes the row a child of this view before ButterKnife.bind
     * fills the six TextView fields.
     */
    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.partial_score_card_striker, this, true);
        ButterKnife.bind(this, v);
    }

    public void bindData(String name, int runs, int bollsFaced, int fours, int sixes, double strikeRate) {

        // The cast truncates toward zero rather than rounding, so a strike rate of 133.33 shows as
        // 133 and 99.9 shows as 99.
        int strike=(int)strikeRate;
        tvName.setText(name);
        // Each count is shown as its plain decimal text, so 42 runs appear as 42.
        tvRuns.setText(runs + "");
        tvBalls.setText(bollsFaced + "");
        tvFours.setText(fours + "");
        tvSixes.setText(sixes + "");
        tvSRate.setText(strike + "");
    }

    /**
     * Keeps the given name but empties the five stat fields, so they show blanks rather than
     * zeros.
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
