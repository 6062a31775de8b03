/*
 * Shows a list of teams in a RecyclerView, one row per team with its name and captain, and passes
 * a tapped row's team to the listener given at construction. Rows are inflated in
 * onCreateViewHolder and filled by position from teamList in onBindViewHolder. That same list also
 * backs getItemCount, removeItem and the click lookup, so it must match what the view was last
 * told. refreshData swaps in a whole new list, while removeItem deletes one entry from the current
 * one.
 */
package com.selnono.crickscrore.menu.manageteam.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.menu.manageteam.ManageTeam;

import java.util.List;

public class ManageTeamAdapter extends RecyclerView.Adapter<ManageTeamAdapter.ManageTeamViewHolder> {

    OnItemClickListener itemClickListener;
    private List<ManageTeam> teamList;

    public ManageTeamAdapter(List<ManageTeam> teamList, OnItemClickListener itemClickListener) {
        this.teamList = teamList;
        this.itemClickListener = itemClickListener;
    }

    /**
     * Only the reference is replaced; a null list shows as zero rows through getItemCount.
     */
    public void refreshData(List<ManageTeam> teamList) {
        this.teamList = teamList;

        notifyDataSetChanged();
    }

    /**
     * Removes from the backing list itself, so a caller holding the same list sees it shrink too.
     * The range notice makes rows from position onward rebind with their shifted positions, using
     * the size after removal as the count.
     */
    public ManageTeam removeItem(int position) {
        ManageTeam deleted = teamList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, teamList.size());
        return deleted;
    }

    @Override
    public ManageTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_manageteam_item, parent, false);
        return new ManageTeamViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ManageTeamViewHolder holder, int position) {
        ManageTeam manageTeam = teamList.get(position);

        holder.manageTeamName.setText(manageTeam.getTeamName());
        holder.captainName.setText(manageTeam.getCaptain());
    }

    @Override
    public int getItemCount() {
        // Null is allowed here so the adapter can exist before any data arrives.
        return teamList == null ? 0 : teamList.size();
    }

    public interface OnItemClickListener {

        void onClick(ManageTeam manageTeam);
    }

    public class ManageTeamViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_manageteam_teamname)
        TextView manageTeamName;

        @BindView(R.id.tv_manageteam_captainname)
        TextView captainName;

        public ManageTeamViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap while the list is being rebound has no position and is ignored.
                    if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                        // The team is looked up by the current adapter position, not the position
                        // at bind time, so taps after a removal still reach the right entry.
                        itemClickListener.onClick(teamList.get(getAdapterPosition()));
                    }
                }
            });
        }
    }
}
