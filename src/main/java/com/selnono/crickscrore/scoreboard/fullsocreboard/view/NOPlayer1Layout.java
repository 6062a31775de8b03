/*
 * A compound LinearLayout that shows one batter's line: name, runs, balls, fours, sixes and strike
 * rate. Every constructor calls init, which inflates partial_full_score_card_noplayer1 into this
 * view and has ButterKnife fill the six TextView fields through NOPlayer1Layout_ViewBinding. After
 * that, bindData can be called on any built instance to write the values.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.view;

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

public class NOPlayer1Layout extends LinearLayout {

    @BindView(R.id.tv_noplayer1)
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

    public NOPlayer1Layout(Context context) {
        super(context);
        init();
    }

    public NOPlayer1Layout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NOPlayer1Layout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, the inflated children are added under this layout and this view
        // is returned, so the binding below finds the ids among them.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.partial_full_score_card_noplayer1, this, true);
        ButterKnife.bind(this , view);
    }

    public void bindData(String name, int runs, int bollsFaced, int fours, int sixes, double strikeRate) {
        // The cast truncates toward zero, so 133.33 shows as 133 and 99.9 as 99; a NaN rate
        // becomes 0.
        int strike = (int)strikeRate;
        tvName.setText(name);
        // Concatenating with "" turns the int into its decimal digits; passing the int to setText
        // directly would be read as a string resource id.
        tvRuns.setText(""+runs);
        tvBalls.setText(""+bollsFaced);
        tvFours.setText(""+fours);
        tvSixes.setText(""+sixes);
        tvSRate.setText(""+strike);
    }
}
