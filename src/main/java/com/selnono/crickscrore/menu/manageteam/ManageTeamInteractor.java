/*
 * Reads and deletes team data in local storage through the presenter's getDOperations.
 * getTeamDetails joins Team, TeamAndPlayer and Player records into ManageTeam rows. deleteTeam
 * removes a team together with its player links and the matches it played, along with each match's
 * squads and results.
 */
package com.selnono.crickscrore.menu.manageteam;

import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.PlayerRole;

import java.util.ArrayList;
import java.util.List;

public class ManageTeamInteractor {

    ManageTeamPresenter presenter;
    public ManageTeamInteractor(ManageTeamPresenter presenter) {
        this.presenter=presenter;
    }

    /**
     * Builds one row per stored team, in the order getAll returns them; if getAll returns null,
     * the result is an empty list.
     */
    public List<ManageTeam> getTeamDetails()
    {
        List<ManageTeam> manageTeams=new ArrayList<>();
       List<Team> teamList= presenter.getDOperations().getAll(Team.class);
       if(teamList!=null) {
           for (Team team : teamList) {
               ManageTeam manageTeam = new ManageTeam();
               manageTeam.setTeamName(team.getTeamName());
               manageTeam.setTeamId(team.getTeamId());
               // Goes through the team's player links until it finds the captain.
               List<TeamAndPlayer> teamAndPlayers = presenter.getDOperations().getAll(TeamAndPlayer.class, "teamId", team.getTeamId());
               for (TeamAndPlayer teamAndPlayer : teamAndPlayers) {
                   Player player = presenter.getDOperations().select(Player.class, "playerId", teamAndPlayer.getPlayerId());
                   // Only the first player whose captain value equals CAPTAIN is used; if none
                   // matches, the row's captain is left unset.
                   if (player.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
                       manageTeam.setCaptain(player.getName());
                       break;
                   }
               }
               manageTeams.add(manageTeam);
           }
       }
        return manageTeams;
    }

    public void deleteTeam(String teamId)
    {
        presenter.getDOperations().delete(Team.class, "teamId", teamId);
        presenter.getDOperations().delete(TeamAndPlayer.class, "teamId", teamId);
        // Matches are read before they are deleted, because their ids are what let the Squad and
        // MatchResult rows be deleted.
        List<Match> teamMatches = presenter.getDOperations().getAll(Match.class, "teamAId", teamId);
        for (Match match : teamMatches) {
            presenter.getDOperations().delete(Squad.class, "matchId", match.getMatchId());
            presenter.getDOperations().delete(MatchResult.class, "matchId", match.getMatchId());
        }

        // The team can appear on either side of a match, so matches where it is team B are handled
        // the same way.
        teamMatches = presenter.getDOperations().getAll(Match.class, "teamBId", teamId);
        for (Match match : teamMatches) {
            presenter.getDOperations().delete(Squad.class, "matchId", match.getMatchId());
            presenter.getDOperations().delete(MatchResult.class, "matchId", match.getMatchId());
        }
        // The match rows themselves go last, once their dependent rows are gone.
        presenter.getDOperations().delete(Match.class, "teamAId", teamId);
        presenter.getDOperations().delete(Match.class, "teamBId", teamId);
    }
}
