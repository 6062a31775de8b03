/*
 * Maps the result table through ActiveAndroid, one row per finished match keyed by matchId, with
 * the result and both innings stored as text. Only matchId and result can be read back through
 * this class.
 */
package com.selnono.crickscrore.data.local.table;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_MATCH_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.COLUMN.COL_TOURNAMENT_ID;
import static com.selnono.crickscrore.data.local.table.DbHelper.Table.TBL_MATCH_RESULT;

/**
 * The outcome of a finished match. tournamentId is null for a single match.
 */
@Table(name = TBL_MATCH_RESULT)
public class MatchResult extends Model {

    /**
     * matchId is NOT NULL and must be set before the first save.
     */
    @Column(name = COL_MATCH_ID, notNull = true)
    String matchId;

    @Column(name = COL_TOURNAMENT_ID)
    String tournamentId;

    /**
     * result is plain text, not a code, so readers compare or show it as given.
     */
    @Column
    String result;

    /**
     * Innings summaries are free strings; nothing here fixes their format.
     */
    @Column
    String firstInnings;

    @Column
    String secondInnings;

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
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

    public void setFirstInnings(String firstInnings) {
        this.firstInnings = firstInnings;
    }

    public void setSecondInnings(String secondInnings) {
        this.secondInnings = secondInnings;
    }
}
