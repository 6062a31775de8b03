/*
 * Shows players in a RecyclerView; each row has the player's name, up to four role icons and a
 * plain or selected background. onBindViewHolder first resets the row with clearStates, marks it
 * if the player is in selectedPlayers, then fills the icon slots from the left: a cap for a
 * captain, then bat, ball and wicket icons by role. Tapping a row adds the player to the selection
 * or removes them, swaps the background and hands the whole selection list to the listener.
 * refreshData replaces the players but keeps the selection, so the selection can hold players who
 * are no longer shown.
 */
package com.selnono.crickscrore.scoreboard.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.rule.PlayerRole;

import java.util.ArrayList;
import java.util.List;

public class PlayersAdapter extends RecyclerView.Adapter<PlayersAdapter.MyViewHolder> {

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_playerName)
        TextView playerName;
        @BindView(R.id.iv_cap)
        ImageView icon1;
        @BindView(R.id.iv_wc)
        ImageView icon2;
        @BindView(R.id.iv_bat)
        ImageView icon3;
        @BindView(R.id.iv_bowl)
        ImageView icon4;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Rows are recycled, so without this reset a reused row would keep the previous player's
         * cap, role icons or selected background; INVISIBLE hides the icons but they still take up
         * their space.
         */
        public void clearStates() {
            rlItem.setBackgroundResource(R.drawable.bg_square);
            icon1.setVisibility(View.INVISIBLE);
            icon2.setVisibility(View.INVISIBLE);
            icon3.setVisibility(View.INVISIBLE);
            icon4.setVisibility(View.INVISIBLE);

        }

        /**
         * onBindViewHolder fills slots one to four in order, so an icon's slot depends on how many
         * icons come before it, not on which role it stands for.
         */
        public void displayOneRole(int drawableId) {
            icon1.setVisibility(View.VISIBLE);
            icon1.setImageResource(drawableId);
        }

        public void displayTwoRole(int drawableId) {
            icon2.setVisibility(View.VISIBLE);
            icon2.setImageResource(drawableId);
        }

        public void displayThreeRole(int drawableId) {
            icon3.setVisibility(View.VISIBLE);
            icon3.setImageResource(drawableId);
        }

        public void displayFourRole(int drawableId) {
            icon4.setVisibility(View.VISIBLE);
            icon4.setImageResource(drawableId);
        }
    }


    /**
     * May be null, in which case getItemCount reports zero rows.
     */
    List<Player> playerList;
    OnPlayerClickListener playerClickListener;
    /**
     * Owned by the adapter and passed as this same live list on every tap, so the listener sees
     * later additions and removals.
     */
    List<Player> selectedPlayers;

    public PlayersAdapter(List<Player> players, OnPlayerClickListener listener) {
        this.playerList = players;
        this.playerClickListener = listener;
        selectedPlayers = new ArrayList<>();
    }

    /**
     * Only the player reference is swapped; selectedPlayers is not cleared or filtered against the
     * new list.
     */
    public void refreshData(List<Player> players) {
        this.playerList = players;
        notifyDataSetChanged();
    }

    // Create new views (invoked by the layout manager)
    @Override
    public PlayersAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent,
                                                          int viewType) {
        // create a new view
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_players, parent, false);
        return new MyViewHolder(v);
    }

    // Replace the contents of a view (invoked by the layout manager)
    @Override
    public void onBindViewHolder(final PlayersAdapter.MyViewHolder holder, int position) {
        // - get element from your dataset at this position
        // - replace the contents of the view with that element
        final Player player = playerList.get(position);
        holder.playerName.setText(player.getName());
        // Runs before the selection and role checks so that they start from a blank row.
        holder.clearStates();
        // This check uses List.contains, which goes through Player.equals, while the click handler
        // below matches players by id ignoring case.
        if (selectedPlayers.contains(player)) {
            holder.rlItem.setBackgroundResource(R.drawable.bg_selected);
        }
        // A captain takes slot one for the cap, which moves every role icon one slot to the right;
        // a captain who is a wicket keeper and all-rounder fills all four slots with cap, bat,
        // ball and wicket.
        if (player.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_cap);

            if (player.getPlayerRole() == PlayerRole.ALL_ROUNDER.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_bat);
                holder.displayThreeRole(R.drawable.ic_ball);
            } else if (player.getPlayerRole() == PlayerRole.BATSMAN.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_bat);
            } else if (player.getPlayerRole() == PlayerRole.BOWLER.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_ball);
            } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_bat);
                holder.displayThreeRole(R.drawable.ic_ball);
                holder.displayFourRole(R.drawable.ic_wicket);
            } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_bat);
                holder.displayThreeRole(R.drawable.ic_wicket);
            } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_ball);
                holder.displayThreeRole(R.drawable.ic_wicket);
            } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal()) {
                holder.displayTwoRole(R.drawable.ic_wicket);
            }
        } else if (player.getPlayerRole() == PlayerRole.ALL_ROUNDER.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_bat);
            holder.displayTwoRole(R.drawable.ic_ball);
        } else if (player.getPlayerRole() == PlayerRole.BATSMAN.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_bat);
        } else if (player.getPlayerRole() == PlayerRole.BOWLER.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_ball);
        } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_bat);
            holder.displayTwoRole(R.drawable.ic_ball);
            holder.displayThreeRole(R.drawable.ic_wicket);
        } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_bat);
            holder.displayTwoRole(R.drawable.ic_wicket);
        } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_ball);
            holder.displayTwoRole(R.drawable.ic_wicket);
        } else if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_wicket);
        }
        // A new listener is set on each bind and replaces the one from the row's earlier player,
        // so the captured player and holder always belong to this position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks whether the player is already selected by comparing player ids ignoring
                // case; the loop goes through the whole list even after it finds a match.
                boolean alreadySelected = false;
                for (Player selectedPlayer : selectedPlayers) {
                    if (player.getPlayerId().equalsIgnoreCase(selectedPlayer.getPlayerId())) {
                        alreadySelected = true;
                    }
                }
                // Toggles the selection: a selected player is removed and gets the plain
                // background, and any other player is added and shown as selected.
                if (alreadySelected) {
                    holder.rlItem.setBackgroundResource(R.drawable.bg_square);
                    selectedPlayers.remove(player);
                } else {
                    selectedPlayers.add(player);
                    holder.rlItem.setBackgroundResource(R.drawable.bg_selected);
                }
                // The listener gets the full current selection after every tap, not only the
                // tapped player; a null listener is allowed and just skipped.
                if (playerClickListener != null) playerClickListener.onClick(selectedPlayers);
            }
        });
    }

    // Return the size of your dataset (invoked by the layout manager)
    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows.
        return playerList == null ? 0 : playerList.size();
    }

    /**
     * Called with the adapter's live selection list each time a row is tapped.
     */
    public interface OnPlayerClickListener {
        void onClick(List<Player> playerList);
    }
}
