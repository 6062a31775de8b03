/*
 * Backs the archive list. Each row shows a stored match's name, both team names, its date and
 * whether it has a result. Tapping a row opens the screen matching the match's saved state and
 * passes its id under the key MATCH_ID. ArchiveActivity supplies the list through refreshData and
 * removes swiped rows with removeItem; a null list shows nothing.
 */
package com.selnono.crickscrore.menu.archieve;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.MatchSquadActivity;
import com.selnono.crickscrore.match.TossActivity;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class ArchiveMatchAdapter extends RecyclerView.Adapter<ArchiveMatchAdapter.ArchiveViewHolder> {

    private Context context;
    private List<Match> matches;
    ArchiveSquadContract.Presenter presenter;
    Tournament tournament;
    String matchId;

    /**
     * matches may be null here; ArchiveActivity passes null and fills the list later through
     * refreshData.
     */
    public ArchiveMatchAdapter(final Context context, final List<Match> matches, ArchiveSquadContract.Presenter presenter) {
        this.context = context;
        this.matches = matches;
        this.presenter = presenter;
    }


    /**
     * Keeps the given list reference, so removeItem later mutates the caller's list;
     * notifyDataSetChanged redraws every row.
     */
    public void refreshData(final List<Match> matches) {
        this.matches = matches;
        notifyDataSetChanged();
    }

    @Override
    public ArchiveViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_archive_item, parent, false);
        return new ArchiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ArchiveViewHolder holder, final int position) {
        final Match match = matches.get(position);
        matchId = match.getMatchId();
        // Only the RESULT state counts as complete; every other state, including squad selection
        // and toss, is shown as in progress.
        if (match.getCurrentState() == MatchState.RESULT.getNumVal()) {
            holder.archiveMatchStatus.setText(R.string.archive_completeMatch);
        } else {
            holder.archiveMatchStatus.setText(R.string.archive_progressMatch);
        }
        holder.archiveMatch.setText(match.getName());
        holder.archiveTeamA.setText(match.getTeamAName());
        holder.archiveTeamB.setText(match.getTeamBName());
        holder.archiveDate.setText(match.getDate());

        // The listener is set on every bind and captures this row's Match, so a recycled holder
        // routes to the match it currently shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                // The state is read at click time. Both toss states open TossActivity and both
                // innings states open ScoreBoardActivity; a state matching none of the six
                // branches makes the tap do nothing.
                final int matchState = match.getCurrentState();
                final Bundle bundle = new Bundle();
                bundle.putString("MATCH_ID", match.getMatchId());

                if (matchState == MatchState.SQUAD.getNumVal()) {
                    Navigation.openActivity(context, MatchSquadActivity.class, bundle);
                } else if (matchState == MatchState.TOSS.getNumVal()) {
                    Navigation.openActivity(context, TossActivity.class, bundle);
                } else if (matchState == MatchState.TOSS_WON_OPTION.getNumVal()) {
                    Navigation.openActivity(context, TossActivity.class, bundle);
                } else if (matchState == MatchState.FIRST_INNINGS.getNumVal()) {
                    Navigation.openActivity(context, ScoreBoardActivity.class, bundle);
                } else if (matchState == MatchState.SECOND_INNINGS.getNumVal()) {
                    Navigation.openActivity(context, ScoreBoardActivity.class, bundle);
                } else if (matchState == MatchState.RESULT.getNumVal()) {
                    Navigation.openActivity(context, FullScoreBoardActivity.class, bundle);
                }
            }
        });

    }

    /**
     * Removes and returns the match at position, reports the removal, then rebinds the rows after
     * it. Example: with five matches, removing position 1 leaves four, reports removal at 1, and
     * reports a changed range starting at 1 with count 4.
     */
    public Match removeItem(final int position) {
        final Match deletedMatch = matches.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, matches.size());
        return deletedMatch;
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list so the RecyclerView can be attached before data arrives.
        return matches == null ? 0 : matches.size();
    }

    public class ArchiveViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_archiveMatch) RelativeLayout relativeLayout;
        @BindView(R.id.tv_archiveMatch) TextView archiveMatch;
        @BindView(R.id.tv_archiveMatchProgress) TextView archiveMatchStatus;
        @BindView(R.id.tv_archiveTeamA) TextView archiveTeamA;
        @BindView(R.id.tv_archiveTeamB) TextView archiveTeamB;
        @BindView(R.id.tv_archiveDate) TextView archiveDate;

        public ArchiveViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


}
