/*
 * Links a tournament to one team per row of the tournament-details table, so a tournament with
 * four teams has four rows that share its tournamentId.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TEAM_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TOURNAMENT_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_TOURNAMENT_DETAILS;

@Table(name = TBL_TOURNAMENT_DETAILS)
public class TournamentDetails extends Model {

    /**
     * Both ids are NOT NULL, but nothing in this class stops the same tournament and team pair
     * from being saved twice.
     */
    @Column(name = COL_TOURNAMENT_ID, notNull = true)
    String tournamentId;
    @Column(name = COL_TEAM_ID, notNull = true)
    String teamId;

    public String getTournamentId() {
        return tournamentId;
    }

    public void setTournamentId(String tournamentId) {
        this.tournamentId = tournamentId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }
}
