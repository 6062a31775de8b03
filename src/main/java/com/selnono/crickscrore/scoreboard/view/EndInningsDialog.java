/*
 * Shows a modal summary when the first innings ends and then hands control to the presenter to
 * begin the second. show inflates the layout, binds the views, and builds and displays the dialog.
 * It then fills in the match name, the first-innings result and a line naming the team about to
 * bat. Pressing OK dismisses the dialog and calls startSecondTeamInnings.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.scoreboard.IScoreBoardContract;
import com.selnono.crickscrore.scoreboard.model.InningsResult;

public class EndInningsDialog {

    IScoreBoardContract.Presenter presenter;

    /**
     * Set by show and used by onOkClick to dismiss; each call to show builds a new dialog and
     * stores it here.
     */
    AlertDialog dialog;
    Context context;

    @BindView(R.id.tv_match_Name)
    TextView tvMatchName;

    @BindView(R.id.tv_team_a_score)
    TextView tvTeamA;

    @BindView(R.id.tv_next_bat)
    TextView tvNextBat;

    public EndInningsDialog(Context context, IScoreBoardContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void show(InningsResult result) {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_end_innings, null, false);
        ButterKnife.bind(this, view);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view);
        // The dialog is not cancelable, so back or an outside tap cannot close it; OK is the only
        // way on to the second innings.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.show();
        // Filling the text after show works because the views were already bound from the inflated
        // layout above.
        bindData(result);

    }

    private void bindData(InningsResult result) {

        tvMatchName.setText(result.getMatchName());
        tvTeamA.setText(result.getResult());
        // A team B name of "Tigers" gives "Starting Tigers innings!".
        tvNextBat.setText("Starting " + result.getTeamBName() + " innings!");

    }

    /**
     * Dismisses first, then notifies the presenter, so the dialog is closed before the second
     * innings begins.
     */
    @OnClick(R.id.btn_ok)
    public void onOkClick() {
        dialog.dismiss();
        presenter.startSecondTeamInnings();
    }

}
