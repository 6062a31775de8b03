/*
 * Maps one row of the bowling table through ActiveAndroid: the match, team and player ids plus
 * overs, runs, wickets and the four kinds of extras. Each figure is stored as set, and none is
 * derived from another here.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_PLAYER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_INNINGS_BOWL;

/**
 * One bowler's figures in one match, with the extras given away. Overs are whole overs before
 * the point and balls in the tenths digit.
 */
@Table(name = TBL_INNINGS_BOWL)
public class InningsBowl extends Model {

    /**
     * The three id columns are NOT NULL, so matchId, teamId and playerId must be set before
     * saving.
     */
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    @Column(name = COL_PLAYER_ID, notNull = true)
    String playerId;

    /**
     * A float holds 3.4, three overs and four balls, only approximately, so an exact comparison
     * with 3.4 can fail; rounding the tenths gives the balls back.
     */
    @Column
    float overs;

    @Column
    int runs;

    @Column
    int wickets;

    @Column
    int maindenOvers;

    /**
     * Stored separately from runs and overs; setting either of them leaves econemy unchanged until
     * it is set too.
     */
    @Column
    double econemy;

    /**
     * byes, legByes, wides and noBalls are separate counters; nothing here adds them into runs.
     */
    @Column
    int byes;

    @Column
    int legByes;

    @Column
    int wides;

    @Column
    int noBalls;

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

    public float getOvers() {
        return overs;
    }

    public void setOvers(float overs) {
        this.overs = overs;
    }

    public int getRuns() {
        return runs;
    }

    public void setRuns(int runs) {
        this.runs = runs;
    }

    public int getWickets() {
        return wickets;
    }

    public void setWickets(int wickets) {
        this.wickets = wickets;
    }

    public int getMaindenOvers() {
        return maindenOvers;
    }

    public double getEconemy() {
        return econemy;
    }

    public void setEconemy(double econemy) {
        this.econemy = econemy;
    }

    public int getByes() {
        return byes;
    }

    public void setByes(int byes) {
        this.byes = byes;
    }

    public int getLegByes() {
        return legByes;
    }

    public void setLegByes(int legByes) {
        this.legByes = legByes;
    }

    public int getWides() {
        return wides;
    }

    public void setWides(int wides) {
        this.wides = wides;
    }

    public int getNoBalls() {
        return noBalls;
    }

    public void setNoBalls(int noBalls) {
        this.noBalls = noBalls;
    }
}
