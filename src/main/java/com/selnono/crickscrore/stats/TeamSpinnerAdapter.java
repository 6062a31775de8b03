/*
 * Feeds a team drop-down whose first entry is a "Select Team" prompt, followed by each team's
 * name, so adapter positions are shifted by one against teamList.
 */
package com.selnono.crickscrore.stats;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.selnono.crickscrore.data.local.table.Team;

import java.util.List;

public class TeamSpinnerAdapter extends BaseAdapter implements SpinnerAdapter {

    List<Team> teamList;

    public TeamSpinnerAdapter(List<Team> teamList) {
        this.teamList = teamList;

    }

    public void refreshData(List<Team> teamList) {
        this.teamList = teamList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With three teams the count is 4; with a null list only the prompt remains, so position 0
        // is the only valid one.
        return teamList == null ? 1 : teamList.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Position 0 yields null for the prompt; position 2 maps to teamList index 1.
        return position == 0 ? null : teamList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // A fresh view is inflated on every call; the recycled view passed in is not reused.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_spinner_item, parent, false);

        if (position == 0) {

            textView.setText("Select Team");
        } else {
            textView.setText(teamList.get(position - 1).getTeamName());
        }

        return textView;
    }
}
