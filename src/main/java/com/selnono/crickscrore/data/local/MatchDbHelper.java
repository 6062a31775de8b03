/*
 * Removes stored rows tied to one match or one team by running one delete per table through the
 * shared DatabaseMngr, keyed on the matchId or teamId column. Each delete runs as its own
 * statement, so a failure part-way leaves the earlier tables already cleared.
 */
package com.selnono.crickscrore.data.local;

import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsExtras;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.ScroreBoard;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;

public class MatchDbHelper {

    /**
     * The shared DatabaseMngr instance, fetched when this helper is constructed.
     */
    IDBOperations idbOperations = DatabaseMngr.getOperations();

    /**
     * Child tables (squad, innings, scoreboard and result) are cleared before the Match row
     * itself. Each call binds match.getMatchId() to "matchId = ? ".
     */
    public void deleteMatch(Match match) {
        // Delete squad
        idbOperations.delete(Squad.class, "matchId", match.getMatchId());
        // Delete in bowl
        idbOperations.delete(InningsBowl.class, "matchId", match.getMatchId());
        // Delete in wickets
        idbOperations.delete(InningsWickets.class, "matchId", match.getMatchId());
        // Delete in bat
        idbOperations.delete(InningsBat.class, "matchId", match.getMatchId());
        // Delete in extras
        idbOperations.delete(InningsExtras.class, "matchId", match.getMatchId());
        // Delete in ScroreBoard
        idbOperations.delete(ScroreBoard.class, "matchId", match.getMatchId());

        idbOperations.delete(MatchResult.class, "matchId", match.getMatchId());
        // Delete in match
        idbOperations.delete(Match.class, "matchId", match.getMatchId());

    }

    /**
     * Builds an unsaved Match only to carry the id into the overload above.
     */
    public void deleteMatch(String matchId) {
        Match match = new Match();
        match.setMatchId(matchId);
        deleteMatch(match);
    }

    /**
     * Deletes by teamId from the team, membership, innings, scoreboard and squad tables. Match and
     * MatchResult rows are not deleted by this method.
     */
    public void deleteTeam(Team team) {
        // Delete team
        idbOperations.delete(Team.class, "teamId", team.getTeamId());
        // Delete players from team
        idbOperations.delete(TeamAndPlayer.class, "teamId", team.getTeamId());
        // Delete in bowl
        idbOperations.delete(InningsBowl.class, "teamId", team.getTeamId());
        // Delete in wickets
        idbOperations.delete(InningsWickets.class, "teamId", team.getTeamId());
        // Delete in bat
        idbOperations.delete(InningsBat.class, "teamId", team.getTeamId());
        // Delete in extras
        idbOperations.delete(InningsExtras.class, "teamId", team.getTeamId());
        // Delete in ScroreBoard
        idbOperations.delete(ScroreBoard.class, "teamId", team.getTeamId());
        // Delete in squad
        idbOperations.delete(Squad.class, "teamId", team.getTeamId());

        idbOperations.delete(ScroreBoard.class, "teamId", team.getTeamId());
    }
}
