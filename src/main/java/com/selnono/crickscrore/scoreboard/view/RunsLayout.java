/*
 * Custom LinearLayout that inflates the run buttons (dot, one, two, three, four, six) and turns a
 * tap into a run type on the presenter's pending AddRun. Each handler resets all six buttons to
 * their plain drawables, asks the presenter to createAddRun, sets the RunType on the object
 * returned by getAddRun, and then shows the tapped button's active drawable, so at most one button
 * looks selected. Before that, handlers read the current AddRun to react to extras already chosen:
 * a wide re-enables byes for one to four, and a wide, bye or leg bye blocks a six. setPresenter
 * and setView must be called before the first tap, since every handler uses the presenter and some
 * use the view.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.rule.RunType;
import com.selnono.crickscrore.scoreboard.IScoreBoardContract;
import com.selnono.crickscrore.scoreboard.model.AddRun;
import com.selnono.crickscrore.util.AlertUtil;

public class RunsLayout extends LinearLayout {

    @BindView(R.id.btn_scoreboard_four)
    Button btnFour;

    @BindView(R.id.btn_scoreboard_three)
    Button btnThree;
    @BindView(R.id.btn_scoreboard_two)
    Button btnTwo;
    @BindView(R.id.btn_scoreboard_one)
    Button btnOne;
    @BindView(R.id.btn_scoreboard_dot)
    Button btnDot;

    @BindView(R.id.btn_scoreboard_six)
    Button btnSix;

    IScoreBoardContract.Presenter presenter;

    int selBg;
    int normalBg;

    IScoreBoardContract.View view;

    public RunsLayout(Context context) {
        super(context);
        init();
    }

    public RunsLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RunsLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.partial_score_card_runs, this, true);
        ButterKnife.bind(this, v);
        selBg = getContext().getResources().getColor(R.color.blue);
        normalBg = getContext().getResources().getColor(R.color.white);
    }

    public void setPresenter(IScoreBoardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public void setView(IScoreBoardContract.View view) {
        this.view = view;
    }

    @OnClick(R.id.btn_scoreboard_dot)
    public void noRun() {
        // Unlike the other run handlers, dot skips checkEnableByes and instead tells the view to
        // disable byes and leg byes.
        changeBackgroundColors();
        presenter.createAddRun();
        presenter.getAddRun().setRunType(RunType.DOT);
        btnDot.setBackgroundResource(R.drawable.button_dot_active);
        view.disableByesAndLegByesForDot();
    }

    @OnClick(R.id.btn_scoreboard_one)
    public void oneRun() {
        // Reads the AddRun as it stands before createAddRun below is called.
        checkEnableByes();
        changeBackgroundColors();
        presenter.createAddRun();
        presenter.getAddRun().setRunType(RunType.SINGLE);
        btnOne.setBackgroundResource(R.drawable.button_1_active);
    }

    @OnClick(R.id.btn_scoreboard_two)
    public void twoRun() {
        checkEnableByes();
        changeBackgroundColors();
        presenter.createAddRun();
        presenter.getAddRun().setRunType(RunType.TWO);
        btnTwo.setBackgroundResource(R.drawable.button_2_active);
    }

    @OnClick(R.id.btn_scoreboard_three)
    public void threeRun() {
        checkEnableByes();
        changeBackgroundColors();
        presenter.createAddRun();
        presenter.getAddRun().setRunType(RunType.THREE);
        btnThree.setBackgroundResource(R.drawable.button_3_active);
    }

    @OnClick(R.id.btn_scoreboard_four)
    public void fourRun() {
        checkEnableByes();
        changeBackgroundColors();
        presenter.createAddRun();
        presenter.getAddRun().setRunType(RunType.FOUR);
        btnFour.setBackgroundResource(R.drawable.button_4_active);
    }

    @OnClick(R.id.btn_scoreboard_six)
    public void sixRun() {
        // All three checks run before createAddRun and before any button is reset, so a rejected
        // six leaves the current selection and drawables unchanged; a null AddRun skips every
        // check.
        AddRun addRun = presenter.getAddRun();
        if (addRun != null && addRun.getExtraWide() != null) {
            AlertUtil.showToast(getContext(), "Six runs not possible for wide ball");
            return;
        }

        if (addRun != null && addRun.getExtraB()  != null) {
            AlertUtil.showToast(getContext(), "Six runs not possible for byes.");
            return;
        }

        if (addRun != null && addRun.getExtraLb() != null) {
            AlertUtil.showToast(getContext(), "Six runs not possible for leg byes.");
            return;
        }

        changeBackgroundColors();
        presenter.createAddRun();
        presenter.getAddRun().setRunType(RunType.SIX);
        btnSix.setBackgroundResource(R.drawable.button_6_active);
    }

    private void checkEnableByes() {
        AddRun addRun = presenter.getAddRun();
        if (addRun != null && addRun.getExtraWide() != null) {
            view.enableByes();
        }
    }
    /**
     * Puts all six buttons back on their plain drawables; each handler calls this before setting
     * its own active drawable, which keeps a single button highlighted.
     */
    private void changeBackgroundColors() {
        btnDot.setBackgroundResource(R.drawable.button_dot);
        btnOne.setBackgroundResource(R.drawable.button_1);
        btnTwo.setBackgroundResource(R.drawable.button_2);
        btnThree.setBackgroundResource(R.drawable.button_3);
        btnFour.setBackgroundResource(R.drawable.button_4);
        btnSix.setBackgroundResource(R.drawable.button_6);
    }
}
