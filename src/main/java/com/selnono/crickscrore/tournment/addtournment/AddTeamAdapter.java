/*
 * Shows teams as rows with a name and a selection checkbox, backed by a list it shares with its
 * caller. Checkbox clicks write the selection straight into the Team objects, and getSelectedTeams
 * later reads those flags back, marking each picked team active. In edit mode, showSelectedTeam
 * supplies stored tournament entries so that matching teams are pre-checked on bind. Tapping a row
 * opens the squad screen for that team, and the owning screen can remove rows or add new ones at
 * the top.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TournamentDetails;
import com.selnono.crickscrore.data.rule.TeamState;
import com.selnono.crickscrore.teamsquad.TeamSquadActivity;
import com.selnono.crickscrore.util.Navigation;

import java.util.ArrayList;
import java.util.List;

public class AddTeamAdapter extends RecyclerView.Adapter<AddTeamAdapter.MyViewHolder> {

    /**
     * Set once by showSelectedTeam and never reset; while true, each bind pre-checks the teams
     * found in tournamentDetails.
     */
    private boolean showteamList=false;

    public class MyViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.cb_team) CheckBox cbTeam;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            cbTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckBox checkBox = (CheckBox) v;
                    // The tag is the Team bound to this row in onBindViewHolder, so the flag
                    // follows the data even after the holder is recycled.
                    Team team=  (Team) checkBox.getTag();
                    team.setSelected(checkBox.isChecked());
                    // getAdapterPosition is NO_POSITION while the row is being removed or the data
                    // is reset, and indexing the list with it would fail.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        AddTeamAdapter.this.teamList.get(getAdapterPosition()).setSelected(checkBox.isChecked());
                    }
                }
            });
        }
    }


    private List<Team> teamList;
    private List<TournamentDetails> tournamentDetails;
    private Context context;

    public AddTeamAdapter(List<Team> teamList,Context context) {
        this.teamList = teamList;
        this.context=context;
    }

    public void refreshData(List<Team> teamList){
        this.teamList=teamList;
        notifyDataSetChanged();
    }

    /**
     * notifyItemRangeChanged re-binds the rows that shifted up, so their tags and row click
     * targets match their new positions.
     */
    public Team removeItem(int position){
        final Team team = teamList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, teamList.size());
        return team;
    }

    public void addNewTeam(Team team){
        if(teamList==null){
            teamList=new ArrayList<>();
        }
        // New teams go to the top; the null check lets this run before the first refreshData.
        teamList.add(0,team);
        notifyDataSetChanged();
    }

    public List<Team> getSelectedTeams(){
        List<Team> teams=new ArrayList<>();
        for(Team team:teamList){
            if(team.isSelected()) {
                teams.add(team);
                // Side effect: every selected team is set to the ACTIVE state before being
                // returned.
                team.setState(TeamState.ACTIVE.getValue());
            }
        }
        return teams;
    }

    public void showSelectedTeam(List<TournamentDetails> tournamentDetails){
        showteamList=true;
        this.tournamentDetails=tournamentDetails;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_team, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final Team team = teamList.get(position);
        holder.tvTeamName.setText(team.getTeamName());
        holder.cbTeam.setTag(team);
        if(showteamList){
            for(TournamentDetails details:tournamentDetails){
                // Matching is by team id, ignoring case, and only ever sets the flag. A team the
                // user unchecked is checked again on its next bind if it is in the stored details.
                if(details.getTeamId().equalsIgnoreCase(team.getTeamId())) team.setSelected(true);
            }
        }
        holder.cbTeam.setChecked(team.isSelected());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("TEAM_ID",team.getTeamId());
                Navigation.openActivity(context,TeamSquadActivity.class,bundle);

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list, as when the screen creates the adapter before teams load, counts as empty.
        return teamList == null ? 0 : teamList.size();
    }
}
