/*
 * Maps one row of the innings-extras table to an ActiveAndroid Model: the setters fill the match
 * id, team id, extra type text and bowler id, and the inherited Model methods save or load the row
 * under its generated id.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_INNINGS_EXTRA;

@Table(name = TBL_INNINGS_EXTRA)
public class InningsExtras extends Model {
    /**
     * NOT NULL in the created table, so SQLite rejects a row saved without a match id.
     */
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    /**
     * No name is given, so the column is named after the field, and it may be null.
     */
    @Column
    String extraType;

    @Column(notNull = true)
    String bowlerId;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getExtraType() {
        return extraType;
    }

    public void setExtraType(String extraType) {
        this.extraType = extraType;
    }

    public String getBowlerId() {
        return bowlerId;
    }

    public void setBowlerId(String bowlerId) {
        this.bowlerId = bowlerId;
    }

    /**
     * Lists only the four mapped fields; the inherited row id is left out.
     */
    @Override
    public String toString() {
        return "InningsExtras{" +
                "matchId='" + matchId + '\'' +
                ", teamId='" + teamId + '\'' +
                ", extraType='" + extraType + '\'' +
                ", bowlerId='" + bowlerId + '\'' +
                '}';
    }
}
