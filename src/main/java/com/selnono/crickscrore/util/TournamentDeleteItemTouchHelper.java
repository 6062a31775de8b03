package com.selnono.crickscrore.util;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.selnono.crickscrore.tournment.adapter.TournamentAdapter;

/**
 * Swipe to delete for the tournament list. Only tournament rows can be swiped, not headings or
 * empty-section rows; the confirmation works as in {@link DeleteItemTouchHelper}.
 */
public class TournamentDeleteItemTouchHelper extends DeleteItemTouchHelper {

    private TournamentAdapter tournamentAdapter;

    public TournamentDeleteItemTouchHelper(Context context, String message, TournamentAdapter tournamentAdapter) {
        super(context, message);
        this.tournamentAdapter = tournamentAdapter;
    }

    @Override
    public int getSwipeDirs(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A row that is being removed or rebound has no position and cannot be swiped.
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION
                && tournamentAdapter.getItemViewType(position) == TournamentAdapter.TYPE_TOURNAMENT) {
            return super.getSwipeDirs(recyclerView, viewHolder);
        }
        return 0;
    }

    public interface OnDeleteItemClick extends DeleteItemTouchHelper.OnDeleteItemClick {
    }
}
