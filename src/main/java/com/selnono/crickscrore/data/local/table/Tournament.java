package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.selnono.crickscrore.tournment.TournmentStatus;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TOURNAMENT_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_TOURNAMENT;

/**
 * The id column uses the shared tournamentId name, so this table can be joined with
 * TournamentDetails and TournamentResult on that column.
 */
@Table(name = TBL_TOURNAMENT)

public class Tournament extends Model {

    /**
     * The field name differs from the column name, so queries must use COL_TOURNAMENT_ID rather
     * than touarnMentID.
     */
    @Column(name = COL_TOURNAMENT_ID, notNull = true)
    String touarnMentID;
    @Column
    String touarnMentName;
    /**
     * Dates are free text. Any sorting or range check on them compares strings, not dates.
     */
    @Column
    String touarnMentstartDate;
    @Column
    String touarnMentendDate;
    /**
     * This is a plain int, so an unset type saves as 0.
     */
    @Column
    int touarnMentType;
    @Column
    String manOfSeries;

    @Column
    String winner;

    @Column
    String runner;

    TournmentStatus status;

    String displayDate;
    /**
     * The setter is setLastItem, not setIsLastItem.
     */
    boolean isLastItem;

    public boolean isLastItem() {
        return isLastItem;
    }

    public void setLastItem(boolean lastItem) {
        isLastItem = lastItem;
    }

    public String getTouarnMentID() {
        return touarnMentID;
    }

    public void setTouarnMentID(String touarnMentID) {
        this.touarnMentID = touarnMentID;
    }

    public String getTouarnMentName() {
        return touarnMentName;
    }

    public void setTouarnMentName(String touarnMentName) {
        this.touarnMentName = touarnMentName;
    }

    public String getTouarnMentstartDate() {
        return touarnMentstartDate;
    }

    public void setTouarnMentstartDate(String touarnMentstartDate) {
        this.touarnMentstartDate = touarnMentstartDate;
    }

    public String getTouarnMentendDate() {
        return touarnMentendDate;
    }

    public void setTouarnMentendDate(String touarnMentendDate) {
        this.touarnMentendDate = touarnMentendDate;
    }

    public int getTouarnMentType() {
        return touarnMentType;
    }

    public void setTouarnMentType(int touarnMentType) {
        this.touarnMentType = touarnMentType;
    }

    public String getManOfSeries() {
        return manOfSeries;
    }

    public void setManOfSeries(String manOfSeries) {
        this.manOfSeries = manOfSeries;
    }

    public String getWinner() {
        return winner;
    }

    public void setWinner(String winner) {
        this.winner = winner;
    }

    public String getRunner() {
        return runner;
    }

    public void setRunner(String runner) {
        this.runner = runner;
    }

    public TournmentStatus getStatus() {
        return status;
    }

    public void setStatus(TournmentStatus status) {
        this.status = status;
    }

    public String getDisplayDate() {
        return displayDate;
    }

    public void setDisplayDate(String displayDate) {
        this.displayDate = displayDate;
    }

    @Override
    public String toString() {
        return "TouarnMent{" +
                "tournaMentID='" + touarnMentID + '\'' +
                ", touarnMentName='" + touarnMentName + '\'' +
                ", touarnMentstartDate='" + touarnMentstartDate + '\'' +
                ", touarnMentendDate='" + touarnMentendDate + '\'' +
                ", touarnMentType=" + touarnMentType +
                ", manOfSeries='" + manOfSeries + '\'' +
                ", winner='" + winner + '\'' +
                ", runner='" + runner + '\'' +
                ", status=" + status +
                ", displayDate='" + displayDate + '\'' +
                ", isLastItem=" + isLastItem +
                '}';
    }
}
