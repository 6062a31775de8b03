/*
 * Stores one result row for a tournament as an ActiveAndroid Model, holding the result text and a
 * player id alongside the tournament id.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TOURNAMENT_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_TOURNAMENT_RESULT;

@Table(name = TBL_TOURNAMENT_RESULT)
public class TournamentResult extends Model {

    @Column(name = COL_TOURNAMENT_ID, notNull = true)
    String tournamentId;
    /**
     * Only tournamentId is NOT NULL; result and mosPlayerId may stay null until they are set.
     */
    @Column
    String result;
    /**
     * Holds a player id as plain text, with no foreign-key link to the player table.
     */
    @Column
    String mosPlayerId;

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getMosPlayerId() {
        return mosPlayerId;
    }

    public void setMosPlayerId(String mosPlayerId) {
        this.mosPlayerId = mosPlayerId;
    }
}
