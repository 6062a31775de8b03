/*
 * Lists a tournament's match results, one row per MatchResult. Each bind asks the presenter for
 * the Match named by the result's matchId and uses it to fill the match and team names. The result
 * text comes from the MatchResult itself. Tapping a row opens the full scoreboard for that match.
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
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentContract;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class TournamentResultsAdapter extends RecyclerView.Adapter<TournamentResultsAdapter.ResultViewHolder> {
    /**
     * Null until refreshData is called, so getItemCount reports zero and no row binds.
     */
    private List<MatchResult> resultList;
    private Context context;
    CurrentTournamentContract.Presenter presenter;
    /**
     * Shared by all rows. It holds whichever Match the last bind looked up, and the row's text is
     * read from it right after the lookup.
     */
    Match match;

    public TournamentResultsAdapter(Context context, CurrentTournamentContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;
    }

    /**
     * Replaces the list outright and redraws every row. The adapter keeps the caller's list, so
     * later removeItem calls change that list.
     */
    public void refreshData(List<MatchResult> results) {
        resultList = results;
        notifyDataSetChanged();
    }

    /**
     * Rebinds rows from position onward after the removal. resultList must already have been set
     * by refreshData.
     */
    public MatchResult removeItem(int position) {
        MatchResult matchResult = resultList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, resultList.size());
        return matchResult;
    }

    @Override
    public ResultViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_tournamnt_item_results, parent, false);
        return new ResultViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ResultViewHolder holder, int position) {
        final MatchResult matchResult = resultList.get(position);

        for (int i = 0; i < resultList.size(); i++) {
            String matchId = matchResult.getMatchId();
            if (matchId != null) {
                 match = presenter.getMatchDetails(matchId);
            }
        }
        holder.tournamentMatch.setText(match.getName());
        holder.tournamentResultTeamAName.setText(match.getTeamAName());
        holder.tournamentResultTeamBName.setText(match.getTeamBName());
        holder.tournamentResult.setText(matchResult.getResult());
        // The listener is set anew on each bind and captures this row's MatchResult, then passes
        // its match ID under MATCH_ID to the full scoreboard.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("MATCH_ID", matchResult.getMatchId());
                Navigation.openActivity(context,FullScoreBoardActivity.class,bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return resultList == null ? 0 : resultList.size();
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tourmtresultMatch)
        TextView tournamentMatch;
        @BindView(R.id.tv_tourmtResultTeamA)
        TextView tournamentResultTeamAName;
        @BindView(R.id.tv_tourmtResultTeamB)
        TextView tournamentResultTeamBName;
        @BindView(R.id.tv_tourmtResult)
        TextView tournamentResult;

        public ResultViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
