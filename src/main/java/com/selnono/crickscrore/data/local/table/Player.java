/*
 * Maps the player table through ActiveAndroid, keyed by playerId, with name, role, captain flag
 * and batting and bowling types as ints. MatchSquadInteractor builds players with a random UUID
 * id, marks squad picks with the unsaved selected flag and copies the saved fields into Squad
 * rows.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_PLAYER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_PLAYER;

/**
 * A player belongs to teams through TeamAndPlayer rows. Role, captain and play types hold
 * PlayerRole and PlayType numbers; 0 means unset.
 */
@Table(name = TBL_PLAYER)
public class Player extends Model {

    /**
     * NOT NULL, and looked up by this column rather than the Model row id, so it must be set
     * before the first save.
     */
    @Column(name = COL_PLAYER_ID, notNull = true)
    String playerId;

    @Column
    String name;

    @Column
    int playerRole;

    /**
     * Holds PlayerRole.CAPTAIN's number for the captain; other players keep 0, since convert sets
     * it only when the captain box is ticked.
     */
    @Column
    int captain;

    @Column
    int batingType;

    @Column
    int bowlingType;

    /**
     * Squad picker state only; not stored.
     */
    boolean selected;

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getPlayerRole() {
        return playerRole;
    }

    public void setPlayerRole(int playerRole) {
        this.playerRole = playerRole;
    }

    public int getCaptain() {
        return captain;
    }

    public void setCaptain(int captain) {
        this.captain = captain;
    }

    public int getBatingType() {
        return batingType;
    }

    public void setBatingType(int batingType) {
        this.batingType = batingType;
    }

    public int getBowlingType() {
        return bowlingType;
    }

    public void setBowlingType(int bowlingType) {
        this.bowlingType = bowlingType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
