/*
 * Turns a list of MatchResult rows into clickable cards that show match name, venue, teams, date
 * and result text. Only the result rows are held in the list; on each bind, the Match a row
 * belongs to is fetched through the presenter using the row's match id. Tapping a card opens
 * FullScoreBoardActivity with that id under the key "MATCH_ID".
 */
package com.selnono.crickscrore.stats;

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
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class StatisticsAdapter extends RecyclerView.Adapter<StatisticsAdapter.StatsViewHolder> {

    private Context context;
    /**
     * Null until refreshMatchResultList is first called; getItemCount reports 0 in that state, so
     * no bind happens before data arrives.
     */
    private List<MatchResult> matchResultList;
    /**
     * matchResult, match and matchId hold values from the most recent bind only, and each
     * onBindViewHolder call overwrites them.
     */
    private MatchResult matchResult;
    private Match match;
    String matchId;
    StatisticsContract.Presenter presenter;


    StatisticsAdapter(Context context, StatisticsContract.Presenter presenter) {
        this.context = context;
        this.presenter = presenter;

    }

    @Override
    public StatsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_statistic_item, parent, false);
        return new StatsViewHolder(rootView);
    }

    public void refreshMatchResultList(List<MatchResult> matchResultList){
        this.matchResultList=matchResultList;
        // The whole list is redrawn, with no per-item change notification.
        notifyDataSetChanged();
    }



    @Override
    public void onBindViewHolder(StatsViewHolder holder, int position) {

        matchResult = matchResultList.get(position);
        for(int i=0;i<matchResultList.size();i++)
        {
            matchId = matchResult.getMatchId();
            match = presenter.getMatchDetails(matchId);
        }

        // Name, venue, teams and date come from the Match found for this row's matchId; only the
        // win-margin text comes from the MatchResult itself.
        holder.matchName.setText(match.getName());
        holder.matchVenue.setText(match.getLocation());
        holder.teams.setText(match.getTeamAName() + " VS " + match.getTeamBName());
        holder.matchDate.setText(match.getDate());
        holder.matchWinMargin.setText(matchResult.getResult());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The list is read again at click time using the position captured at bind, so
                // after a refresh the id comes from whatever list is held then.
                bundle.putString("MATCH_ID", matchResultList.get(position).getMatchId());
                Navigation.openActivity(context,FullScoreBoardActivity.class,bundle);
            }
        });

    }

    @Override
    public int getItemCount() {
        return matchResultList == null ? 0 : matchResultList.size();
    }

    public class StatsViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_stats_matchDate)
        TextView matchDate;
        @BindView(R.id.tv_statisMatch)
        TextView matchName;
        @BindView(R.id.tv_stats_teams)
        TextView teams;
        @BindView(R.id.tv_stats_match_venue)
        TextView matchVenue;
        @BindView(R.id.tv_stats_winmargin)
        TextView matchWinMargin;

        public StatsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }
}
