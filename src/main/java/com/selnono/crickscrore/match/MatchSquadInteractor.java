/*
 * Holds the database side of squad selection for one match: it loads the match, its two teams and
 * a team's players, adds or edits players, and writes the chosen squad. All lookups go through
 * presenter.getDOperations(). The class keeps three pieces of state between calls: the match from
 * setMatch, the player list built by getPlayerList and later added to by savePlayerDetails, and
 * the team last passed to getPlayerList. Because of that, setMatch must run before the team
 * getters, updateMatchState and createTeamSquad, and getPlayerList must run before createTeamSquad
 * and the duplicate checks, which use that team and list.
 */
package com.selnono.crickscrore.match;

import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.Constant;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.data.rule.PlayType;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;
import com.selnono.crickscrore.util.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class MatchSquadInteractor {

    MatchSquadContract.Presenter presenter;
    /**
     * Loaded by setMatch; null until then.
     */
    Match match;
    List<Player> playerList;
    /**
     * The team whose players getPlayerList last loaded; createTeamSquad files rows under it.
     */
    Team team;

    public MatchSquadInteractor(MatchSquadContract.Presenter presenter) {
        this.presenter = presenter;
        playerList = new ArrayList<>();
    }

    public void setMatch(String matchId) {
        match = presenter.getDOperations().select(Match.class, "matchId", matchId);
    }

    public Team getTeamA() {
        return presenter.getDOperations().select(Team.class, "teamId", match.getTeamAId());
    }

    public Team getTeamB() {
        return presenter.getDOperations().select(Team.class, "teamId", match.getTeamBId());
    }


    public List<Player> getPlayerList(String teamId) {
        // Each player is fetched through its link row in TeamAndPlayer and appended to the held
        // list.
        team = presenter.getDOperations().select(Team.class, "teamId", teamId);
        List<TeamAndPlayer> list = presenter.getDOperations().getAll(TeamAndPlayer.class, "teamId", teamId);
        for (TeamAndPlayer teamAndPlayer : list) {
            Player player = presenter.getDOperations().select(Player.class, new String[]{"playerId"}, teamAndPlayer.getPlayerId());
            playerList.add(player);
        }
        // With no players there is nothing to preselect, and the keeper fallback below would need
        // an element at index 0.
        if (playerList == null || playerList.size() == 0) {
            return playerList;
        }
        boolean keeperExist = false;
        // preselect the first four players
        if (playerList.size() > Constant.MIN_SQUAD_IN_MATCH) {
            // With more players than the minimum, only the first MIN_SQUAD_IN_MATCH are ticked;
            // otherwise the else branch ticks everyone. Example: a minimum of 4 and six players
            // ticks indices 0 to 3.
            for (int i = 0; i < Constant.MIN_SQUAD_IN_MATCH; i++) {
                Player player = playerList.get(i);
                if (!player.isSelected()) {
                    player.setSelected(true);
                }
            }
        } else {
            for (int i = 0; i < playerList.size(); i++) {
                Player player = playerList.get(i);
                if (!player.isSelected()) {
                    player.setSelected(true);
                }
            }
        }
        // Captains and keepers are ticked wherever they sit in the list, so with six players, a
        // minimum of 4 and the captain at index 5, five players start selected.
        for (int i = 0; i < playerList.size(); i++) {
            Player player = playerList.get(i);
            if (player.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
                player.setSelected(true);
            }
            if (player.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal() || player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal() ||
                    player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal() || player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()
                    ) {
                player.setSelected(true);
                keeperExist =true;
            }
        }
        // With no keeper on the team, the first player is made keeper-and-batsman in memory only,
        // since nothing is saved here, so the squad starts with one keeper.
        if(!keeperExist)
        {
            playerList.get(0).setPlayerRole(PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal());
        }

        return playerList;
    }

    public void updateMatchState() {
        // Moves the match to the toss stage and persists it; needs setMatch to have run.
        match.setCurrentState(MatchState.TOSS.getNumVal());
        match.save();
    }

    public Team getTeam() {
        return team;
    }

    /**
     * Writes one Squad row per selected player under the current match and the team last loaded by
     * getPlayerList, copying name, role, batting and bowling types and captain flag; it returns
     * true in every case.
     */
    public boolean createTeamSquad(List<Player> selectedPlayers) {


        AppLog.info("validateTeamSquad  team : " + team.getTeamId());
        for (Player p : selectedPlayers) {

            Squad squad = new Squad();
            squad.setMatchId(match.getMatchId());
            squad.setTeamId(team.getTeamId());
            squad.setPlayerId(p.getPlayerId());
            squad.setPlayerName(p.getName());
            squad.setPlayerRole(p.getPlayerRole());
            squad.setBatingType(p.getBatingType());
            squad.setBowlingType(p.getBowlingType());
            squad.setCaptain(p.getCaptain());
            squad.save();

        }
        return true;
    }


    /**
     * Edits the given player in place: on success the stored row is overwritten with the converted
     * entry's captain, role, types and name and the same object is returned; on a conflict the
     * presenter has already shown an error and null is returned.
     */
    public Player updatePlayer(Player player, AddPlayer addPlayer) {
        if (validatePlayer(addPlayer, player)) {
            Player updatePlayer = convert(addPlayer);
            player.setCaptain(updatePlayer.getCaptain());
            player.setBatingType(updatePlayer.getBatingType());
            player.setPlayerRole(updatePlayer.getPlayerRole());
            player.setBowlingType(updatePlayer.getBowlingType());
            player.setName(updatePlayer.getName());
            player.save();
        } else {
            return null;
        }
        return player;
    }

    /**
     * addPlayer holds the entered data. updatePlayer is the player being edited, or null when
     * adding a new one.
     */
    private boolean validatePlayer(AddPlayer addPlayer, Player updatePlayer) {

        // Returned only on failure paths, where it is still false.
        boolean isValid = false;
        boolean captainExist = false, wicketKeeperExist = false;

        // Flags accumulate over the loop, so a conflict is reported at the first player where the
        // name matches or where an earlier or current player is captain or keeper; which message
        // appears depends on list order.
        if (playerList != null) {
            for (Player p : playerList) {
                // skip the player being edited
                if (updatePlayer != null) {
                    if (updatePlayer.getPlayerId().equalsIgnoreCase(p.getPlayerId())) {
                        continue;
                    }
                }
                if (p.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
                    captainExist = true;
                }
                if (p.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal() || p.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal()
                        || p.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal() || p.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()
                        ) {
                    wicketKeeperExist = true;
                }
                // Names are compared ignoring case, so "Sam" and "sam" clash.
                if (addPlayer.getPlayerName().equalsIgnoreCase(p.getName())) {
                    presenter.playerExist();
                    return isValid;
                } else if (captainExist && addPlayer.isCaptain()) {
                    presenter.captainExist();
                    return isValid;
                } else if (wicketKeeperExist && addPlayer.isKeeper()) {
                    presenter.keeperExist();
                    return isValid;
                }
            }
        }

        // An empty or null list, or no conflict with any other player, accepts the entry.
        return true;
    }

    /**
     * Adds a new player: an empty name is rejected first, then duplicates. An accepted player gets
     * a random UUID id, starts selected, is saved, is placed at the head of the held list and is
     * linked to the team, and the whole list is sent back to the view.
     */
    public void savePlayerDetails(AddPlayer addPlayer, String teamId) {
        if (addPlayer.getPlayerName().isEmpty()) {
            presenter.errorOnPlayerName();
        } else if (validatePlayer(addPlayer, null)) {
            Player player = convert(addPlayer);
            player.setPlayerId(UUID.randomUUID().toString());
            player.setSelected(true);
            player.save();
            // Index 0 puts the newest player at the top of the returned list.
            playerList.add(0, player);
            insertTeamPlayerTable(teamId, player);
            presenter.onAddPlayer(playerList);
        }
    }


    private void insertTeamPlayerTable(String teamId, Player player) {
        TeamAndPlayer teamAndPlayer = new TeamAndPlayer();
        teamAndPlayer.setTeamId(teamId);
        teamAndPlayer.setPlayerId(player.getPlayerId());
        presenter.getDOperations().insert(teamAndPlayer);
    }

    /**
     * Builds an unsaved Player from the form flags. Keeper combines with batting and bowling into
     * one of four keeper roles; otherwise batsman plus bowler gives all-rounder, batsman alone
     * gives batsman, and anything else gives bowler, so no ticks at all yields a bowler.
     */
    private Player convert(AddPlayer addPlayer) {
        Player player = new Player();
        player.setName(addPlayer.getPlayerName());

        // Captain is set only when ticked; otherwise the field keeps the new Player's default.
        if (addPlayer.isCaptain()) {
            player.setCaptain(PlayerRole.CAPTAIN.getNumVal());
        }

        if (addPlayer.isKeeper()) {
            if (addPlayer.isBatsman() && addPlayer.isBowler()) {
                player.setPlayerRole(PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal());
            } else if (addPlayer.isBatsman()) {
                player.setPlayerRole(PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal());
            } else if (addPlayer.isBowler()) {
                player.setPlayerRole(PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal());
            } else {
                player.setPlayerRole(PlayerRole.WICKET_KEEPER.getNumVal());
            }
        } else if (addPlayer.isBatsman() && addPlayer.isBowler()) {
            player.setPlayerRole(PlayerRole.ALL_ROUNDER.getNumVal());
        } else if (addPlayer.isBatsman()) {
            player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
        } else {
            player.setPlayerRole(PlayerRole.BOWLER.getNumVal());
        }
        // Batting hand is recorded only for batsmen and bowling style only for bowlers; the other
        // stays unset.
        if (addPlayer.isBatsman()) {
            if (addPlayer.isLhBating()) {
                player.setBatingType(PlayType.LHB.getNumVal());
            } else {
                player.setBatingType(PlayType.RHB.getNumVal());
            }


        }
        if (addPlayer.isBowler()) {

            // Spin or pace combined with left or right arm gives one of four bowling types, e.g.
            // not spin and left arm gives LH_PACE.
            if (addPlayer.isSpin()) {
                if (addPlayer.isLhaBowling()) {
                    player.setBowlingType(PlayType.LH_SPIN.getNumVal());
                } else {
                    player.setBowlingType(PlayType.RH_SPIN.getNumVal());
                }
            } else {
                if (addPlayer.isLhaBowling()) {
                    player.setBowlingType(PlayType.LH_PACE.getNumVal());
                } else {
                    player.setBowlingType(PlayType.RH_PACE.getNumVal());
                }
            }

        }


        return player;
    }
}
