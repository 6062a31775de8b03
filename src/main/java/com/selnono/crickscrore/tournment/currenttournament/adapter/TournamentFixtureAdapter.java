/*
 * Shows a tournament's fixtures as a list and lets the user rename or reschedule a fixture that
 * has not started. The list arrives through refreshData and each row is filled from its Match. The
 * edit icon is hidden once the match has reached the toss or a later stage. Tapping a row's edit
 * area opens a dialog whose callback writes the new name, date and time into the same Match held
 * in the list, refreshes that row, then hands the Match to the presenter to save.
 */
package com.selnono.crickscrore.tournment.currenttournament.adapter;

import android.app.Activity;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentContract;
import com.selnono.crickscrore.tournment.currenttournament.EditFixtureDialog;
import com.selnono.crickscrore.util.AndroidUtil;

import java.util.List;

public class TournamentFixtureAdapter extends RecyclerView.Adapter<TournamentFixtureAdapter.FixtureViewHolder> {

    /**
     * Null until refreshData is first called. getItemCount treats null as empty, but removeItem
     * needs the list to be set.
     */
    private List<Match> fixtures;
    /**
     * Package-private so the view holder can look up tournaments and save edited fixtures through
     * it.
     */
    CurrentTournamentContract.Presenter presenter;
    private Activity context;

    public TournamentFixtureAdapter(Activity context, CurrentTournamentContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    public void refreshData(List<Match> matches) {
        fixtures = matches;
        notifyDataSetChanged();
    }

    /**
     * Removes the row, then rebinds every row from position onward so each shows current data. For
     * example, removing index 2 of 5 leaves 4 items and asks for a rebind starting at 2 with count
     * 4.
     */
    public Match removeItem(int position) {
        Match removedMatch = fixtures.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, fixtures.size());
        return removedMatch;
    }

    @Override
    public FixtureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tournment_item_fixture, parent, false);
        return new FixtureViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(FixtureViewHolder holder, int position) {
        final Match fixture = fixtures.get(position);
        // Any of these five states hides the edit icon, and any other state, such as squad, shows
        // it. Both branches set the visibility because a recycled holder keeps whatever the
        // previous row left.
        if (fixture.getCurrentState() == MatchState.TOSS.getNumVal()
                || fixture.getCurrentState() == MatchState.TOSS_WON_OPTION.getNumVal()
                || fixture.getCurrentState() == MatchState.FIRST_INNINGS.getNumVal()
                || fixture.getCurrentState() == MatchState.RESULT.getNumVal()
                || fixture.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
            holder.tournmtFixtureEdit.setVisibility(View.GONE);

        } else {
            holder.tournmtFixtureEdit.setVisibility(View.VISIBLE);
        }
        holder.tourmtFixtureMatch.setText(fixture.getName());
        holder.tourmtFixtureTeamAName.setText(fixture.getTeamAName());
        holder.tourmtFixtureTeamBName.setText(fixture.getTeamBName());
        holder.tourmtFixtureDate.setText(fixture.getDate());

    }

    @Override
    public int getItemCount() {
        return fixtures == null ? 0 : fixtures.size();
    }

    public class FixtureViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tournmtFixtureMatch)
        TextView tourmtFixtureMatch;
        @BindView(R.id.tv_tournamtFixtureTeamA)
        TextView tourmtFixtureTeamAName;
        @BindView(R.id.tv_tournamtFixtureTeamB)
        TextView tourmtFixtureTeamBName;
        @BindView(R.id.tv_tournamtFixtureDate)
        TextView tourmtFixtureDate;

        @BindView(R.id.iv_tounmtFixtureMatchEdit)
        ImageView tournmtFixtureEdit;

        public FixtureViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        @OnClick(R.id.rl_edit)
        public void onEditFixture() {
            // The position is read at click time, so it follows removals made after this row was
            // bound. A tap while the list is being rebound has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            final Match fixture = fixtures.get(getAdapterPosition());
            final Tournament tournament = presenter.getDOperations()
                    .select(Tournament.class, "tournamentId", fixture.getTournamentId());
            // The callback edits the Match object taken from the list, so the row shows the new
            // values when rebound, even before the presenter saves them.
            new EditFixtureDialog(context).show(fixture, new EditFixtureDialog.OnUpdateFixture() {
                @Override
                public void onUpdate(String matchName, String selectedDate, String selectedTime, AlertDialog alertDialog) {
                    AndroidUtil.hideKeyBoard(context, tourmtFixtureDate);
                    fixture.setName(matchName);
                    fixture.setDate(selectedDate);
                    fixture.setTime(selectedTime);
                    alertDialog.dismiss();
                    // The position is read again here, after the dialog closes. The fixture goes
                    // in as a payload, but no payload-aware bind is overridden, so the whole row
                    // is rebound.
                    notifyItemChanged(getAdapterPosition(), fixture);
                    presenter.updateFixture(fixture);
                }
            });
        }
    }
}
