/*
 * Maps the team-player link table through ActiveAndroid. getPlayerList reads every row for a
 * teamId to load that team's players, and savePlayerDetails inserts a row for each new player.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_PLAYER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_TEAM_PLAYER;

/**
 * Links a player to a team; one row per pair.
 */
@Table(name = TBL_TEAM_PLAYER)
public class TeamAndPlayer extends Model {

    /**
     * Both ids are NOT NULL, so each must be set before insert.
     */
    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    @Column(name = COL_PLAYER_ID, notNull = true)
    String playerId;

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }
}
