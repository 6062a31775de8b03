/*
 * Maps the match table through ActiveAndroid: fixed details such as teams, names and overs, plus
 * scoring state that changes as play goes on. MatchSquadInteractor finds a row by matchId, reads
 * teamAId and teamBId to load both teams, then sets currentState to the toss and saves. The id
 * columns that name a match and its two teams are NOT NULL; striker, non-striker, bowler, current
 * over and tournament id may stay null.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_BOWLER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_CURRENT_OVER;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_NON_STRIKER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_STRIKER_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_A_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_B_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TOURNAMENT_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_MATCH;

/**
 * A single match or a tournament fixture, with the live state of its scoring: who bats, who is at
 * the crease and the balls of the current over.
 */
@Table(name = TBL_MATCH)
public class Match extends Model {

    /**
     * Looked up by this column rather than by the Model row id, so it must be set before the first
     * save.
     */
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column
    String name;

    @Column
    String date;

    @Column
    String time;

    /**
     * The column takes the field name loaction, while the accessors say location; renaming the
     * field would change the stored column.
     */
    @Column
    String loaction;

    /**
     * getTeamA and getTeamB in MatchSquadInteractor load the teams by these ids.
     */
    @Column(name = COL_TEAM_A_ID, notNull = true)
    String teamAId;

    @Column(name = COL_TEAM_B_ID, notNull = true)
    String teamBId;

    /**
     * Names are stored on the match as well as on Team, so each copy is written separately.
     */
    @Column
    String teamAName;

    @Column
    String teamBName;

    /**
     * A plain int, so an unset value saves as 0.
     */
    @Column
    int overs;

    /**
     * A MatchState number.
     */
    @Column
    int currentState;

    /**
     * A plain String with no constraint, so it may be null even after the teams are set.
     */
    @Column
    String currentBatTeamId;

    /**
     * Null until the scoreboard sets them.
     */
    @Column(name = COL_STRIKER_ID)
    String strikerId;

    /**
     * Unlike the match and team ids, these columns allow null.
     */
    @Column(name = COL_NON_STRIKER_ID)
    String nonStrikerId;

    @Column(name = COL_BOWLER_ID)
    String bowlerId;

    /**
     * The balls of the over in play, comma separated.
     */
    @Column(name = COL_CURRENT_OVER)
    String currentOver;

    /**
     * The field name differs from the column name; null for a single match.
     */
    @Column(name = COL_TOURNAMENT_ID)
    String tournamentId;

    @Column
    String tosserTeam;

    @Column
    int matchType;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getLocation() {
        return loaction;
    }

    public void setLocation(String location) {
        this.loaction = location;
    }

    public String getTeamAId() {
        return teamAId;
    }

    public void setTeamAId(String teamAId) {
        this.teamAId = teamAId;
    }

    public String getTeamBId() {
        return teamBId;
    }

    public void setTeamBId(String teamBId) {
        this.teamBId = teamBId;
    }

    public String getTeamAName() {
        return teamAName;
    }

    public void setTeamAName(String teamAName) {
        this.teamAName = teamAName;
    }

    public String getTeamBName() {
        return teamBName;
    }

    public void setTeamBName(String teamBName) {
        this.teamBName = teamBName;
    }

    public int getOvers() {
        return overs;
    }

    public void setOvers(int overs) {
        this.overs = overs;
    }

    /**
     * MatchSquadInteractor.updateMatchState sets this to MatchState.TOSS and saves the row
     * straight away.
     */
    public int getCurrentState() {
        return currentState;
    }

    public void setCurrentState(int currentState) {
        this.currentState = currentState;
    }

    public String getCurrentBatTeamId() {
        return currentBatTeamId;
    }

    public void setCurrentBatTeamId(String currentBatTeamId) {
        this.currentBatTeamId = currentBatTeamId;
    }

    public String getStrikerId() {
        return strikerId;
    }

    public void setStrikerId(String strikerId) {
        this.strikerId = strikerId;
    }

    public String getNonStrikerId() {
        return nonStrikerId;
    }

    public void setNonStrikerId(String nonStrikerId) {
        this.nonStrikerId = nonStrikerId;
    }

    public String getBowlerId() {
        return bowlerId;
    }

    public void setBowlerId(String bowlerId) {
        this.bowlerId = bowlerId;
    }

    public String getCurrentOver() {
        return currentOver;
    }

    /**
     * Replaces the whole comma separated string; there is no method here to append a single ball.
     */
    public void setCurrentOver(String currentOver) {
        this.currentOver = currentOver;
    }

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public void setTosserTeam(String tosserTeam) {
        this.tosserTeam = tosserTeam;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }
}
