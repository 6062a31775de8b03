/*
 * Shows a team's players in a RecyclerView, one row per Player with its name, an optional
 * selection checkbox and up to four role icons, and opens an edit dialog when a row is tapped. The
 * adapter works on the caller's list object: refreshData swaps it, removeItem removes from it, the
 * checkbox writes selection flags into its Player objects, and getSelectedPlayers reads them back.
 * An edit goes through the match-squad presenter if one is set, else the team-squad presenter, and
 * the returned Player's fields are copied into the matching list entry before the row is redrawn.
 * Whether rows show a checkbox depends on squadPresenter at the moment each holder is created, so
 * setSquadPresenter has to be called before rows are built.
 */
package com.selnono.crickscrore.teamsquad;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.match.MatchSquadContract;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;

import java.util.ArrayList;
import java.util.List;

public class TeamSquadAdapter extends RecyclerView.Adapter<TeamSquadAdapter.MyViewHolder> {

    /**
     * playerList is the list passed in, not a copy, so edits here show in the caller's list;
     * selectedPlayers is one reused list that getSelectedPlayers rebuilds on each call.
     */
    List<Player> playerList, selectedPlayers;
    /**
     * Holds the most recently opened edit dialog so its callback can call onSuccess on it.
     */
    AddPlayerDialog playerDialog;
    MatchSquadContract.Presenter squadPresenter;
    TeamSquadContract.Presenter teamSquadPresenter;
    Activity activity;

    /**
     * playerList may be null; getItemCount and getSelectedPlayers treat null as an empty list.
     */
    public TeamSquadAdapter(List<Player> playerList, Activity activity) {
        this.playerList = playerList;
        this.selectedPlayers = new ArrayList<>();
        this.activity = activity;
    }

    /**
     * Redraws every row from the new list; check states come from each Player's selected flag, so
     * they carry over only when the same Player objects are passed again.
     */
    public void refreshData(List<Player> list) {
        this.playerList = list;
        this.notifyDataSetChanged();
    }

    public Player removeItem(int position) {
        Player player = playerList.remove(position);
        // notify the item removed by position
        // to perform recycler view delete animations
        // NOTE: don't call notifyDataSetChanged()
        notifyItemRemoved(position);
        // Rebinding every row from position on refreshes the positions captured by their click
        // listeners, which otherwise would still point one past the shifted items.
        notifyItemRangeChanged(position, playerList.size());
        return player;
    }

    /**
     * Collects players whose selected flag is set, in list order; it returns the same list
     * instance each time, so a result kept from an earlier call changes on the next call.
     */
    public List<Player> getSelectedPlayers() {
        this.selectedPlayers.clear();

        if (playerList != null) {
            for (Player player : playerList) {
                if (player.isSelected()) {
                    selectedPlayers.add(player);
                }
            }
        }
        return selectedPlayers;
    }

    /**
     * Finds the first player whose id matches ignoring case and copies the edited fields into that
     * existing object, so the row keeps the same Player instance; if no id matches, nothing
     * changes.
     */
    private void updateList(Player updatedPlayer) {
        for (Player player : playerList) {
            if (player.getPlayerId().equalsIgnoreCase(updatedPlayer.getPlayerId())) {

                player.setName(updatedPlayer.getName());
                player.setBatingType(updatedPlayer.getBatingType());
                player.setBowlingType(updatedPlayer.getBowlingType());
                player.setPlayerRole(updatedPlayer.getPlayerRole());
                player.setCaptain(updatedPlayer.getCaptain());
                player.setSelected(updatedPlayer.isSelected());
                break;
            }
        }

    }

    public void setSquadPresenter(MatchSquadContract.Presenter squadPresenter) {
        this.squadPresenter = squadPresenter;
    }

    public void setTeamSquadPresenter(TeamSquadContract.Presenter teamSquadPresenter) {
        this.teamSquadPresenter = teamSquadPresenter;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent is passed
        // only so the layout params are resolved.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_addsquad, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Both pos and position are fixed at bind time and used by the listeners below, so they
        // stay correct only until the row is rebound.
        final int pos = position;
        final Player player = playerList.get(position);

        holder.playerName.setText(player.getName());
        // A recycled row may still show icons from the player it showed before, so all four slots
        // are hidden before the current roles are drawn.
        holder.clearStates();
        holder.cbPlayer.setChecked(player.isSelected());
        holder.cbPlayer.setTag(player);

        // For a keeper who is also captain, this first puts the wicket icon in icon1 and the
        // captain branch then overwrites it with the cap and moves the wicket to icon2; for a
        // plain keeper, the last branch below sets the same icon again.
        if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal()) {
            holder.displayOneRole(R.drawable.ic_wicket);
        }

        // A captain takes icon1 for the cap, which shifts the role icons one slot right; for
        // example, a captain all-rounder shows cap, bat, ball in icon1 to icon3, and a captain
        // keeper-and-all-rounder fills all four slots with cap, bat, ball, wicket.
        if (player.getCaptain() == PlayerRole.CAPTAIN.getNumVal()){
            holder.displayOneRole(R.drawable.ic_cap);
            holder.cbPlayer.setChecked(player.isSelected());
            holder.cbPlayer.setTag(player);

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

        // When onClick runs the box has already toggled, so isChecked is the new state; it is
        // written both to the tagged Player and to the list entry at the bound position.
        holder.cbPlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox cb = (CheckBox) v;
                Player tag = (Player) cb.getTag();

                tag.setSelected(cb.isChecked());
                playerList.get(pos).setSelected(cb.isChecked());
            }
        });

        // A new dialog is built on every tap and kept in playerDialog so the update callback below
        // can report back to it.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                playerDialog = new AddPlayerDialog(activity, new AddPlayerDialog.OnAddPlayerListener() {
                    @Override
                    public void add(AddPlayer addPlayer) {
                    }

                    @Override
                    public void updatePlayer(Player updatePlayer, AddPlayer addPlayer) {

                        // The match-squad presenter takes precedence; if it returns null, the
                        // dialog gets no onSuccess and the list stays as it was.
                        if (squadPresenter != null) {
                            Player item = squadPresenter.updatePlayer(updatePlayer, addPlayer);
                            if (item != null) {
                                playerDialog.onSuccess();
                                // On this path the edited player keeps the check state the row had
                                // before the edit, since updateList then copies selected from
                                // item.
                                item.setSelected(updatePlayer.isSelected());
                                updateList(item);
                                // item is passed as the change payload; onBindViewHolder here
                                // ignores payloads, so the row is fully rebound.
                                notifyItemChanged(position, item);
                            }
                        } else if (teamSquadPresenter != null) {

                            Player item = teamSquadPresenter.updatePlayer(updatePlayer, addPlayer);
                            if (item != null) {
                                playerDialog.onSuccess();
                                updateList(item);
                                notifyItemChanged(position, item);
                            }
                        } else {
                            // With no presenter set, the dialog is still told the edit succeeded,
                            // but the list is not changed.
                            playerDialog.onSuccess();
                        }
                    }
                });

                // Opens the dialog filled in from the Player captured when this row was bound.
                playerDialog.showEditDialog(player);
            }
        });
    }

    @Override
    public int getItemCount() {
        return (playerList == null) ? 0 : playerList.size();
    }


    /**
     * An inner class rather than a static nested one, so each holder can read the adapter's
     * squadPresenter when it is created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_playerName)
        TextView playerName;

        @BindView(R.id.cb_player)
        CheckBox cbPlayer;

        @BindView(R.id.iv_bat)
        ImageView icon3;
        @BindView(R.id.iv_cap)
        ImageView icon1;
        @BindView(R.id.iv_wc)
        ImageView icon2;
        @BindView(R.id.iv_bowl)
        ImageView icon4;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // Checked once per holder: a holder created while squadPresenter is null keeps its
            // checkbox hidden even after a presenter is set later, and the name is pinned to the
            // parent's left to take the box's place.
            if (squadPresenter == null) {
                cbPlayer.setVisibility(View.GONE);
                // The cast expects the row layout to place the name inside a RelativeLayout.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) playerName.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                playerName.setLayoutParams(layoutParams);
            }
        }

        /**
         * INVISIBLE instead of GONE keeps each slot's space, so the other icons do not shift when
         * some are hidden.
         */
        public void clearStates() {
            icon1.setVisibility(View.INVISIBLE);
            icon2.setVisibility(View.INVISIBLE);
            icon3.setVisibility(View.INVISIBLE);
            icon4.setVisibility(View.INVISIBLE);
        }

        /**
         * Slot numbers are not tied to images: this writes any drawable into iv_cap, so a
         * non-captain batsman's bat icon shows in that view.
         */
        public void displayOneRole(int drawable) {
            icon1.setVisibility(View.VISIBLE);
            icon1.setImageResource(drawable);
        }

        public void displayTwoRole(int drawable) {
            icon2.setVisibility(View.VISIBLE);
            icon2.setImageResource(drawable);
        }

        public void displayThreeRole(int drawable) {
            icon3.setVisibility(View.VISIBLE);
            icon3.setImageResource(drawable);
        }

        public void displayFourRole(int drawable) {
            icon4.setVisibility(View.VISIBLE);
            icon4.setImageResource(drawable);
        }
    }
}
