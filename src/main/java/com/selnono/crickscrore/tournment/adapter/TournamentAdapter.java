/*
 * Shows one flat list of Tournament entries, in which section headings and empty-section markers
 * are themselves Tournament items told apart by status. getItemViewType maps CURRENT, UPCOMING and
 * COMPLETED to tournament rows and every other status to a heading row. onCreateViewHolder
 * inflates the matching layout and onBindViewHolder fills it. refreshData swaps in a whole new
 * list, while removeItem deletes one entry from the held list in place.
 */
package com.selnono.crickscrore.tournment.adapter;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.tournment.TournmentStatus;
import com.selnono.crickscrore.tournment.completedtournment.CompletedTournamentActivity;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentActivity;
import com.selnono.crickscrore.tournment.upcomingtournament.UpcomingTournamentActivity;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

/**
 * Sectioned tournament list. Heading and empty-section rows show a text only; a tournament row
 * shows name and dates and opens the tournament's screen for its status. The list may be null
 * until refreshData.
 */
public class TournamentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_HEADING = 0;
    public static final int TYPE_TOURNAMENT = 1;

    private List<Tournament> tournaments;

    public TournamentAdapter(List<Tournament> tournaments) {
        this.tournaments = tournaments;
    }

    public void refreshData(List<Tournament> tournaments) {
        this.tournaments = tournaments;
        notifyDataSetChanged();
    }

    /**
     * Removes from the held list itself, so that list must be mutable and any other reference to
     * it sees the removal. Rows from position onward are then asked to rebind so their positions
     * stay current.
     */
    public Tournament removeItem(int position) {
        Tournament deleted = tournaments.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, tournaments.size());
        return deleted;
    }

    @Override
    public int getItemViewType(int position) {
        TournmentStatus status = tournaments.get(position).getStatus();
        // Any status outside these three, such as the heading and empty markers named in
        // getHeading, takes the heading layout.
        if (status == TournmentStatus.CURRENT || status == TournmentStatus.UPCOMING
                || status == TournmentStatus.COMPLETED) {
            return TYPE_TOURNAMENT;
        }
        return TYPE_HEADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_TOURNAMENT) {
            return new TournamentViewHolder(inflater.inflate(R.layout.adapter_tournament_item, parent, false));
        }
        return new HeadingViewHolder(inflater.inflate(R.layout.adapter_tournament_heading, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final Tournament tournament = tournaments.get(position);
        // The holder class decides the branch. It always matches the view type, because
        // onCreateViewHolder picks the holder from that type.
        if (holder instanceof HeadingViewHolder) {
            ((HeadingViewHolder) holder).tvHeading.setText(getHeading(tournament.getStatus()));
            return;
        }
        TournamentViewHolder tournamentHolder = (TournamentViewHolder) holder;
        tournamentHolder.tvName.setText(tournament.getTournamentName());
        tournamentHolder.tvDate.setText(tournament.getDisplayDate());
        // The listener is set again on every bind because holders are recycled. It captures this
        // position's tournament, so a click opens the entry last bound to the row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("TOURNAMENT_ID", tournament.getTournamentId());
                bundle.putString("TOURNAMENT_NAME", tournament.getTournamentName());
                // Status is read at click time. Anything other than CURRENT or UPCOMING opens the
                // completed screen, and all three screens get the same id and name extras.
                if (tournament.getStatus() == TournmentStatus.CURRENT) {
                    Navigation.openActivity(view.getContext(), CurrentTournamentActivity.class, bundle);
                } else if (tournament.getStatus() == TournmentStatus.UPCOMING) {
                    Navigation.openActivity(view.getContext(), UpcomingTournamentActivity.class, bundle);
                } else {
                    Navigation.openActivity(view.getContext(), CompletedTournamentActivity.class, bundle);
                }
            }
        });
    }

    /**
     * Heading and empty markers share one row style. The fallback, reached by any status not
     * listed here, reads "No completed tournaments".
     */
    private String getHeading(TournmentStatus status) {
        switch (status) {
            case CURRENT_HEADING:
                return "Current Tournaments";
            case UPCOMING_HEADING:
                return "Upcoming Tournaments";
            case COMPLETED_HEADING:
                return "Completed Tournaments";
            case NO_CURRENT:
                return "No current tournaments";
            case NO_UPCOMING:
                return "No upcoming tournaments";
            default:
                return "No completed tournaments";
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView asks for no position until refreshData
        // supplies data.
        return tournaments == null ? 0 : tournaments.size();
    }

    static class HeadingViewHolder extends RecyclerView.ViewHolder {

        TextView tvHeading;

        HeadingViewHolder(View itemView) {
            super(itemView);
            tvHeading = itemView.findViewById(R.id.tv_heading);
        }
    }

    static class TournamentViewHolder extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvDate;

        TournamentViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_tournament_name);
            tvDate = itemView.findViewById(R.id.tv_tournament_date);
        }
    }
}
