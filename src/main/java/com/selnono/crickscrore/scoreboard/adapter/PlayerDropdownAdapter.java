package com.selnono.crickscrore.scoreboard.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.selnono.crickscrore.data.local.table.Player;

import java.util.List;

/**
 * Spinner adapter showing player names. There is no placeholder row, so an empty list leaves the
 * spinner with nothing selected.
 */
public class PlayerDropdownAdapter extends BaseAdapter implements SpinnerAdapter {

    List<Player> playerList;

    /**
     * @param isBatsman true for the next batsman list, false for the fielders; both show the same
     *                  rows
     */
    public PlayerDropdownAdapter(List<Player> playerList, boolean isBatsman) {
        this.playerList = playerList;
    }

    @Override
    public int getCount() {
        return playerList.size();
    }

    @Override
    public Player getItem(int position) {
        return playerList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_spinner_item, parent, false);
        textView.setText(playerList.get(position).getName());
        return textView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        TextView textView = (TextView) LayoutInflater.from(parent.getContext())
                .inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);
        textView.setText(playerList.get(position).getName());
        return textView;
    }
}
