/*
 * Maps the match squad table through ActiveAndroid: each row ties one player to one team in one
 * match. MatchSquadInteractor.createTeamSquad writes one row per selected player, taking name,
 * role, captain and play types from the Player as it is at that moment.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_PLAYER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_MATCH_SQUAD;

/**
 * A player picked for one team in one match, with a copy of the player's details at that time.
 */
@Table(name = TBL_MATCH_SQUAD)
public class Squad extends Model {

    /**
     * All three ids are NOT NULL; createTeamSquad fills them from the match, the team loaded last
     * and the player.
     */
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    @Column(name = COL_PLAYER_ID, notNull = true)
    String playerId;

    /**
     * Because these are separate columns, a later updatePlayer call changes the Player row but not
     * squad rows already saved.
     */
    @Column
    String playerName;

    /**
     * The role may be the in-memory keeper role that getPlayerList gives the first player when no
     * keeper exists, since createTeamSquad copies whatever role the Player object holds.
     */
    @Column
    int playerRole;

    /**
     * Like Player.captain, this holds PlayerRole.CAPTAIN's number or 0.
     */
    @Column
    int captain;

    @Column
    int batingType;

    @Column
    int bowlingType;

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getPlayerId() {
        return playerId;
    }

    public void setPlayerId(String playerId) {
        this.playerId = playerId;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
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
}
