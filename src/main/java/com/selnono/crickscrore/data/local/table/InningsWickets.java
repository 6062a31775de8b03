/*
 * Maps one dismissal row of the innings-wickets table as an ActiveAndroid Model, tied to a match
 * and team by the same id columns that the extras table uses. It stores the batsman, bowler and
 * fielder ids, the wicket type as an int, and the runs and ball values recorded at the fall of
 * that wicket.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_INNINGS_WICKETS;

@Table(name = TBL_INNINGS_WICKETS)
public class InningsWickets extends Model {
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    /**
     * Primitive int holding a WicketType number; an unset value stays 0, which matches no constant
     * because those start at 1.
     */
    @Column
    int wicketType;

    @Column(notNull = true)
    String batsmanId;

    @Column(notNull = true)
    String bowlerId;

    /**
     * Like batsmanId and bowlerId, this column is NOT NULL for every row, so a value must be set
     * even when the dismissal involves no fielder.
     */
    @Column(notNull = true)
    String fielderId;

    /**
     * Primitive, so it is stored as 0 when never set and can never be null like the String
     * columns.
     */
    @Column
    int fallOfWicketAtRuns;

    @Column
    String fallOfWicketAtBall;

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

    public int getWicketType() {
        return wicketType;
    }

    public void setWicketType(int wicketType) {
        this.wicketType = wicketType;
    }

    public String getBatsmanId() {
        return batsmanId;
    }

    public void setBatsmanId(String batsmanId) {
        this.batsmanId = batsmanId;
    }

    public String getBowlerId() {
        return bowlerId;
    }

    public void setBowlerId(String bowlerId) {
        this.bowlerId = bowlerId;
    }

    public String getFielderId() {
        return fielderId;
    }

    public void setFielderId(String fielderId) {
        this.fielderId = fielderId;
    }

    public int getFallOfWicketAtRuns() {
        return fallOfWicketAtRuns;
    }

    public void setFallOfWicketAtRuns(int fallOfWicketAtRuns) {
        this.fallOfWicketAtRuns = fallOfWicketAtRuns;
    }

    public String getFallOfWicketAtBall() {
        return fallOfWicketAtBall;
    }

    public void setFallOfWicketAtBall(String fallOfWicketAtBall) {
        this.fallOfWicketAtBall = fallOfWicketAtBall;
    }

    /**
     * The int fields are printed inside quotes just like the String fields, for example
     * wicketType='2'.
     */
    @Override
    public String toString() {
        return "InningsWickets{" +
                "matchId='" + matchId + '\'' +
                ", teamId='" + teamId + '\'' +
                ", wicketType='" + wicketType + '\'' +
                ", batsmanId='" + batsmanId + '\'' +
                ", bowlerId='" + bowlerId + '\'' +
                ", fielderId='" + fielderId + '\'' +
                ", fallOfWicketAtRuns='" + fallOfWicketAtRuns + '\'' +
                ", fallOfWicketAtBall='" + fallOfWicketAtBall + '\'' +
                '}';
    }
}
