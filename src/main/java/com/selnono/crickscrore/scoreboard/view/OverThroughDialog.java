/*
 * Offers a one-tap choice of extra runs in a popup and hands the choice back through the
 * OverThrough callback. show() stores the callback, inflates the layout, binds the buttons and
 * opens the dialog; each run button then restores the four bound buttons' backgrounds, closes the
 * dialog, records the matching RunType and calls extraRuns() with it. Closing the dialog any other
 * way calls nothing.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.rule.RunType;

public class OverThroughDialog {
    Context context;
    AlertDialog dialog;
    RunType runType ;
    OverThrough overThrough;

    @BindView(R.id.btn_one)
    Button btnOne;
    @BindView(R.id.btn_two)
    Button btnTwo;
    @BindView(R.id.btn_three)
    Button btnThree;
    @BindView(R.id.btn_four)
    Button btnFour;

    public OverThroughDialog(Context context) {
        this.context = context;
    }

    /**
     * Resets runType to DOT on each showing, so a value from an earlier choice is not carried
     * over; the callback is replaced each time as well.
     */
    public void show(OverThrough overThrough) {
        runType = RunType.DOT;

        this.overThrough = overThrough;
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = layoutInflater.inflate(R.layout.dialog_over_through, null, false);
        ButterKnife.bind(this, dialogView);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(dialogView);
        dialog = builder.create();
        dialog.show();
    }

    /**
     * The dialog is closed before extraRuns() is called, so the callback runs with this popup
     * already gone.
     */
    @OnClick(R.id.btn_one)
    public void oneRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.SINGLE;
        overThrough.extraRuns(runType);
    }

    @OnClick(R.id.btn_two)
    public void twoRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.TWO;
        overThrough.extraRuns(runType);
    }

    @OnClick(R.id.btn_three)
    public void threeRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.THREE;
        overThrough.extraRuns(runType);
    }

    @OnClick(R.id.btn_four)
    public void fourRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.FOUR;
        overThrough.extraRuns(runType);
    }

    @OnClick(R.id.btn_five)
    public void fiveRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.FIVE;
        overThrough.extraRuns(runType);
    }

    @OnClick(R.id.btn_six)
    public void sixRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.SIX;
        overThrough.extraRuns(runType);
    }

    @OnClick(R.id.btn_seven)
    public void sevenRun() {
        resetButtonBackgrounds();
        dialog.dismiss();
        runType = RunType.SEVEN;
        overThrough.extraRuns(runType);
    }

    /**
     * Restores the drawables of the four buttons held as fields; the five-to-seven buttons are
     * wired only for clicks.
     */
    void resetButtonBackgrounds() {
        btnOne.setBackgroundResource(R.drawable.button_1);
        btnTwo.setBackgroundResource(R.drawable.button_2);
        btnThree.setBackgroundResource(R.drawable.button_3);
        btnFour.setBackgroundResource(R.drawable.button_4);
    }

    /**
     * Implemented by the caller of show(); extraRuns() receives the chosen RunType once per button
     * click and never receives DOT from this class.
     */
    public interface OverThrough {
        void extraRuns(RunType runtype);
    }
}
