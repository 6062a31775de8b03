/*
 * Lists a tournament's live matches and, when a row is tapped, opens the screen for that match's
 * stage. Each row shows the match name, both team names and, in the view named for the score, the
 * match location. The list can come in through the constructor or through refreshData. Each bind
 * installs a click listener that captures that row's Match and passes its state and ID to
 * openMatch.
 */
package com.selnono.crickscrore.tournment.currenttournament.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.MatchSquadActivity;
import com.selnono.crickscrore.match.TossActivity;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class TournamentLiveAdapter extends RecyclerView.Adapter<TournamentLiveAdapter.LiveViewHolder> {

    private List<Match> fixtures;
    private Context context;

    /**
     * matchList may be null, in which case getItemCount reports zero until refreshData supplies a
     * list.
     */
    public TournamentLiveAdapter(Context context, List<Match> matchList) {
        this.context = context;
        this.fixtures = matchList;
    }

    public void refreshData(List<Match> fixtures) {
        this.fixtures = fixtures;
        notifyDataSetChanged();
    }

    /**
     * Rebinds rows from position onward after the removal so displayed positions stay in step with
     * the list.
     */
    public Match removeItem(int position) {
        Match match = fixtures.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, fixtures.size());
        return match;
    }

    @Override
    public LiveViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tournment_item_live, parent, false);
        return new LiveViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LiveViewHolder holder, int position) {
        final Match match = fixtures.get(position);
        holder.tournmtLiveMatchName.setText(match.getName());
        holder.tournmtLiveTeamAName.setText(match.getTeamAName());
        holder.tournmtLiveTeamBName.setText(match.getTeamBName());
        // The score view is filled with the match location, not a score.
        holder.tournmtLiveScore.setText(match.getLocation());
        // A new listener is set on every bind and replaces the one a recycled row had, so a tap
        // always opens the match currently shown.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openMatch(match.getCurrentState(),match.getMatchId());
            }
        });

    }

    @Override
    public int getItemCount() {
        return fixtures == null ? 0 : fixtures.size();
    }

    public class LiveViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tourmtLiveMatch)
        TextView tournmtLiveMatchName;
        @BindView(R.id.tv_tourmtLiveTeamA)
        TextView tournmtLiveTeamAName;
        @BindView(R.id.tv_tourmtLiveTeamB)
        TextView tournmtLiveTeamBName;
        @BindView(R.id.tv_tourmtLiveMatchScore)
        TextView tournmtLiveScore;


        public LiveViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Maps a stage to a screen and passes the ID under MATCH_ID. Squad opens the squad screen,
     * both toss stages open the toss screen, either innings opens the scoreboard, and result opens
     * the full scoreboard. A state matching none of these opens nothing.
     */
    private void openMatch(int stateNum,String matchId) {
        Bundle bundle = new Bundle();
        bundle.putString("MATCH_ID", matchId);
        if (stateNum == MatchState.SQUAD.getNumVal()) {
            Navigation.openActivity(context, MatchSquadActivity.class, bundle);
        } else if (stateNum == MatchState.TOSS.getNumVal()) {
            Navigation.openActivity(context, TossActivity.class, bundle);
        } else if (stateNum == MatchState.TOSS_WON_OPTION.getNumVal()) {
            Navigation.openActivity(context, TossActivity.class, bundle);
        } else if (stateNum == MatchState.FIRST_INNINGS.getNumVal()) {
            Navigation.openActivity(context, ScoreBoardActivity.class, bundle);
        } else if (stateNum == MatchState.SECOND_INNINGS.getNumVal()) {

            Navigation.openActivity(context, ScoreBoardActivity.class, bundle);
        } else if (stateNum == MatchState.RESULT.getNumVal()) {

            Navigation.openActivity(context, FullScoreBoardActivity.class, bundle);
        }
    }


}
