/*
 * Maps the tournament table through ActiveAndroid, keyed by tournamentId, with name, dates, type
 * and final placings as columns. status, displayDate and isLastItem have no @Column, so they are
 * not stored: they exist only on the loaded object and must be filled in again after each load.
 * toString prints stored and unsaved fields together.
 */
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
     * NOT NULL, and the key other rows use to point at this tournament, so it must be set before
     * the first save.
     */
    @Column(name = COL_TOURNAMENT_ID, notNull = true)
    String tournamentId;
    /**
     * The column takes the field name touarnMentName; the accessors use tournamentName, so
     * renaming the field renames the stored column.
     */
    @Column
    String touarnMentName;
    /**
     * Dates are free text. Any sorting or range check on them compares strings, not dates.
     */
    @Column
    String touarnMentstartDate;
    /**
     * Same free text rule as the start date; nothing here checks that the end date comes after it.
     */
    @Column
    String touarnMentendDate;
    /**
     * This is a plain int, so an unset type saves as 0.
     */
    @Column
    int touarnMentType;
    /**
     * manOfSeries, winner and runner are plain strings; nothing here says whether they hold names
     * or ids.
     */
    @Column
    String manOfSeries;

    @Column
    String winner;

    @Column
    String runner;

    /**
     * Not a column, so a loaded tournament has a null status until it is set.
     */
    TournmentStatus status;

    /**
     * Not stored; a loaded object has null here until setDisplayDate is called.
     */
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

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTournamentName() {
        return touarnMentName;
    }

    public void setTournamentName(String tournamentName) {
        this.touarnMentName = tournamentName;
    }

    public String getTournamentStartDate() {
        return touarnMentstartDate;
    }

    public void setTournamentStartDate(String tournamentStartDate) {
        this.touarnMentstartDate = tournamentStartDate;
    }

    public String getTournamentEndDate() {
        return touarnMentendDate;
    }

    public void setTournamentEndDate(String tournamentEndDate) {
        this.touarnMentendDate = tournamentEndDate;
    }

    public int getTournamentType() {
        return touarnMentType;
    }

    public void setTournamentType(int tournamentType) {
        this.touarnMentType = tournamentType;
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

    /**
     * Includes the unsaved fields, so the printed status and displayDate reflect only what was set
     * in memory.
     */
    @Override
    public String toString() {
        return "TouarnMent{" +
                "tournaMentID='" + tournamentId + '\'' +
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
