package com.selnono.crickscrore.match;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.selnono.crickscrore.data.local.table.Team;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner adapter for choosing a team. Its list always starts with two placeholder Team objects,
 * "Select Team" and "Create New Team", followed by the teams it was given. The constructor and
 * refreshData both rebuild the list from scratch, so refreshing replaces the old teams instead of
 * adding to them. Both view methods inflate a new platform text view for every position and label
 * the two placeholder rows with fixed text.
 */
public class TeamDropdownAdapter extends BaseAdapter implements SpinnerAdapter {

    List<Team> teamList;

    public TeamDropdownAdapter(List<Team> teamList) {
        addDefaultOptions();
        this.teamList.addAll(teamList);
    }

    /**
     * notifyDataSetChanged makes a bound spinner redraw with the new rows.
     */
    public void refreshData(List<Team> teamList) {
        addDefaultOptions();
        this.teamList.addAll(teamList);
        notifyDataSetChanged();
    }

    private void addDefaultOptions(){
        // A new list is created, so calling this clears any teams added earlier.
        teamList = new ArrayList<>();
        Team team = new Team();
        team.setTeamName("Select Team");
        teamList.add(team);
        team = new Team();
        team.setTeamName("Create New Team");
        teamList.add(team);
    }

    @Override
    public int getCount() {
        return teamList.size();
    }

    @Override
    public Team getItem(int position) {
        // Positions 0 and 1 return the placeholder Teams, which have only a name set.
        return teamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so position is the only way to tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is not reused; each call inflates a new view.
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_spinner_item, parent, false);

        if (position == 0) {
            textView.setText("Select Team");
        } else if (position == 1) {
            textView.setText("Create New Team");
        } else {
            // Position 2 and above show the names of real teams.
            textView.setText(teamList.get(position).getTeamName());
        }
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The dropdown layout's root is a CheckedTextView, so the cast matches that layout.
        CheckedTextView textView = (CheckedTextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        if (position == 0) {
            textView.setText("Select Team");
        } else if (position == 1) {
            textView.setText("Create New Team");
        } else {
            textView.setText(teamList.get(position).getTeamName());
        }
        return textView;
    }
}
