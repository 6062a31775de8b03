/*
 * Shows the final match result in a modal dialog and closes the scoreboard when the user confirms.
 * show inflates the layout, binds the views, and displays a non-cancelable dialog. It then writes
 * the match name, both team names and the result text. The OK handler dismisses the dialog and
 * calls closeScoreBoard on the view passed to the constructor.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.scoreboard.IScoreBoardContract;
import com.selnono.crickscrore.scoreboard.model.InningsResult;

public class MatchResultDialog {

    /**
     * The View side of the contract; closeScoreBoard is called on it.
     */
    IScoreBoardContract.View scoreBoardView;

    AlertDialog dialog;
    Context context;

    /**
     * Bound so the field can be reached directly, but its click is handled through the OnClick
     * method below.
     */
    @BindView(R.id.btn_ok)
    Button btnOk;

    @BindView(R.id.tv_match_Name)
    TextView tvMatchName;

    @BindView(R.id.tv_team_a)
    TextView tvTeamA;

    @BindView(R.id.tv_team_b)
    TextView tvTeamB;

    @BindView(R.id.tv_result)
    TextView tvResult;

    public MatchResultDialog(Context context, IScoreBoardContract.View scoreBoardView) {
        this.context = context;
        this.scoreBoardView = scoreBoardView;
    }

    /**
     * Builds a new dialog on each call and replaces the stored one with it.
     */
    public void show(InningsResult result) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_match_result, null, false);
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // Because the dialog cannot be cancelled, leaving it takes the OK button, which also
        // closes the scoreboard.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        bindData(result);

    }

    /**
     * Team A and team B names go into separate views, and the result text shows under them.
     */
    private void bindData(InningsResult result) {

        tvMatchName.setText(result.getMatchName());
        tvTeamA.setText(result.getTeamAName());
        tvTeamB.setText(result.getTeamBName());
        tvResult.setText(result.getResult());
    }

    /**
     * dialog is set only by show, so this handler expects show to have run first.
     */
    @OnClick(R.id.btn_ok)
    public void onOkClick() {
        dialog.dismiss();
        scoreBoardView.closeScoreBoard();
    }

}
