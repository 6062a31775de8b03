/*
 * Maps one row of the batting table through ActiveAndroid, keyed by match, team and player ids,
 * with plain getters and setters for the figures. Nothing here computes a value, so every figure
 * is stored exactly as the caller sets it.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_PLAYER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_INNINGS_BAT;

/**
 * One batsman's figures in one match.
 */
@Table(name = TBL_INNINGS_BAT)
public class InningsBat extends Model {

    /**
     * The three ids are NOT NULL columns, so matchId, teamId and playerId must all be set before
     * the row is saved.
     */
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    @Column(name = COL_PLAYER_ID, notNull = true)
    String playerId;

    /**
     * Columns without a name take the field name, so renaming runs, bollsFaced or the others
     * renames the stored column.
     */
    @Column
    int runs;

    @Column
    int bollsFaced;

    @Column
    int fours;

    @Column
    int sixes;

    /**
     * Kept as its own column; changing runs or bollsFaced does not update it, so the caller sets
     * it again after either changes.
     */
    @Column
    double strikeRate;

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

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getBollsFaced() {
        return bollsFaced;
    }

    public void setBollsFaced(int bollsFaced) {
        this.bollsFaced = bollsFaced;
    }

    public int getFours() {
        return fours;
    }

    public void setFours(int fours) {
        this.fours = fours;
    }

    public int getSixes() {
        return sixes;
    }

    public void setSixes(int sixes) {
        this.sixes = sixes;
    }

    public double getStrikeRate() {
        return strikeRate;
    }

    public void setStrikeRate(double strikeRate) {
        this.strikeRate = strikeRate;
    }
}
