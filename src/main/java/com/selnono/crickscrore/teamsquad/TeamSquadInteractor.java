/*
 * Holds the in-memory squad of a team being created or edited and writes it to the local database
 * through the presenter's DOperations. Form data arrives as AddPlayer, is checked by
 * validatePlayer and turned into a Player by convert, then kept in playerList (and, while editing,
 * also in newPlayers) until saveTeamDetails or updateTeamDetails persists it and clears
 * playerList. Team names are compared case-insensitively against every stored team before anything
 * is written. Results go back through presenter callbacks such as teamExist, playerExist,
 * captainExist, keeperExist or saveSuccess, and team membership is stored as one TeamAndPlayer
 * link row per player.
 */
package com.selnono.crickscrore.teamsquad;

import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.PlayType;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TeamSquadInteractor {
    TeamSquadPresenter presenter;
    /**
     * Working squad: filled by getPlayerList when editing or by savePlayerDetails when creating,
     * and the list validatePlayer checks names, captain and keeper against.
     */
    List<Player> playerList;
    /**
     * Players added while editing an existing team; only these are inserted and linked in
     * updateTeamDetails, while the rest of playerList is just re-saved.
     */
    List<Player> newPlayers;

    public TeamSquadInteractor(TeamSquadPresenter presenter) {
        this.presenter = presenter;
        playerList = new ArrayList<>();
        newPlayers = new ArrayList<>();
    }

    public Team getTeam(String teamId) {
        return presenter.getDOperations().select(Team.class, "teamId", teamId);
    }

    /**
     * Follows each TeamAndPlayer link for the team to its Player row and appends it to playerList
     * rather than to a new list, so the returned list is the shared working squad that validation
     * and updates later use.
     */
    public List<Player> getPlayerList(String teamId) {
        List<TeamAndPlayer> teamAndPlayers =
                presenter.getDOperations().getAll(TeamAndPlayer.class, "teamId", teamId);
        for (TeamAndPlayer teamAndPlayer : teamAndPlayers) {
            Player player =
                    presenter.getDOperations().select(Player.class, new String[]{"playerId"},
                            teamAndPlayer.getPlayerId());
            playerList.add(player);
        }
        return playerList;
    }

    /**
     * Creates a new team from the squad built with savePlayerDetails; for example the name "Lions"
     * against a stored "lions" calls teamExist and returns before anything is inserted.
     */
    public void saveTeamDetails(String teamName) {

        List<Team> teams = presenter.getDOperations().getAll(Team.class);
        for (Team team : teams) {
            if (teamName.equalsIgnoreCase(team.getTeamName())) {
                presenter.teamExist();
                return;
            }
        }

        Team team = new Team();
        team.setTeamId(UUID.randomUUID().toString());
        team.setTeamName(teamName);

        presenter.getDOperations().insert(team);
        // Each player is inserted first and then linked to the new team's generated id.
        for (Player player : playerList) {
            presenter.getDOperations().insert(player);
            insertTeamPlayerTable(team.getTeamId(), player);
        }
        // Clearing lets the same interactor start a fresh squad after this save.
        playerList.clear();

        presenter.saveSuccess(team);
    }

    /**
     * The name check skips the team's own row by id, so renaming "Lions" to "LIONS" is allowed,
     * while taking another team's name calls teamExist and stops before any write.
     */
    public void updateTeamDetails(String teamName, Team updatedTeam) {

        List<Team> teams = presenter.getDOperations().getAll(Team.class);
        for (Team team : teams) {
            if (!updatedTeam.getTeamId().equalsIgnoreCase(team.getTeamId())) {
                if (teamName.equalsIgnoreCase(team.getTeamName())) {
                    presenter.teamExist();
                    return;
                }
            }
        }

        updatedTeam.setTeamName(teamName);
        updatedTeam.save();

        // Players already stored are only saved here; inserting and linking them again would give
        // duplicate rows and links.
        for (Player player : playerList) {
            player.save();
        }

        // Only players added during this edit get inserted and gain a link row to the team.
        for (Player player : newPlayers) {
            presenter.getDOperations().insert(player);
            insertTeamPlayerTable(updatedTeam.getTeamId(), player);
        }
        playerList.clear();

        presenter.updateSuccess();
    }

    /**
     * Writes the row tying one player to one team; getPlayerList reads these back by teamId.
     */
    private void insertTeamPlayerTable(String teamId, Player player) {
        TeamAndPlayer teamAndPlayer = new TeamAndPlayer();
        teamAndPlayer.setTeamId(teamId);
        teamAndPlayer.setPlayerId(player.getPlayerId());
        presenter.getDOperations().insert(teamAndPlayer);
    }

    /**
     * Removes only the team-player link; the Player row itself stays. A player added during this
     * edit is also dropped from newPlayers, so Save does not insert and link it.
     */
    public void deletePlayerFromTeam(String teamId, Player player) {
        newPlayers.remove(player);
        presenter.getDOperations().delete(TeamAndPlayer.class,
                new String[]{"teamId", "playerId"}, teamId, player.getPlayerId());
    }

    /**
     * Copies the edited form values onto the existing player and saves it, returning the same
     * object, or null when validation fails after the presenter has been told why. Going through
     * convert keeps the role and play-type encoding in one place.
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
            player = null;
        }

        return player;
    }

    /**
     * Checks a candidate against playerList, passing over the player being edited (matched by id)
     * so it cannot clash with itself; an empty list passes. The captain and keeper flags build up
     * as the loop goes, and the name check runs first on each row, so the reported reason is the
     * first clash met. Example: with a keeper A then captain B, adding a non-keeper captain C
     * passes row A and fails at row B with captainExist.
     */
    private boolean validatePlayer(AddPlayer addPlayer, Player updatePlayer) {
        boolean captainExisted = false;
        boolean wicketKeeperExisted = false;
        if (playerList != null) {
            for (Player player : playerList) {
                if (updatePlayer != null &&
                        updatePlayer.getPlayerId().equalsIgnoreCase(player.getPlayerId())) {
                    continue;
                }
                if (player.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
                    captainExisted = true;
                }
                // Any of the four keeper roles means the squad already has a keeper.
                if ((player.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal() ||
                        player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal() ||
                        player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal() ||
                        player.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal())) {
                    wicketKeeperExisted = true;
                }

                if (addPlayer.getPlayerName().equalsIgnoreCase(player.getName())) {
                    presenter.playerExist();
                    return false;
                } else if (captainExisted && addPlayer.isCaptain()) {
                    presenter.captainExist();
                    return false;
                } else if (wicketKeeperExisted && addPlayer.isKeeper()) {
                    presenter.keeperExist();
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds a validated player to a team still being created; nothing reaches the database until
     * saveTeamDetails.
     */
    public void savePlayerDetails(AddPlayer addPlayer) {

        if (validatePlayer(addPlayer, null)) {
            Player player = convert(addPlayer);
            player.setPlayerId(UUID.randomUUID().toString());
            playerList.add(player);
            presenter.onAddPlayer(playerList);
        }
    }

    /**
     * Same as savePlayerDetails but for an existing team: the player also goes into newPlayers so
     * updateTeamDetails inserts and links it.
     */
    public void addNewPlayersOnTeamUpdate(AddPlayer addPlayer) {

        if (validatePlayer(addPlayer, null)) {
            Player player = convert(addPlayer);
            player.setPlayerId(UUID.randomUUID().toString());
            playerList.add(player);
            newPlayers.add(player);
            presenter.onAddPlayer(playerList);
        }
    }

    /**
     * Maps the form's flags onto PlayerRole and PlayType codes. Keeper combines with the batting
     * and bowling flags, e.g. keeper plus batsman gives WICKET_KEEPER_AND_BAT; without keeper, a
     * player who is neither batsman nor bowler falls through to BOWLER.
     */
    private Player convert(AddPlayer addPlayer) {
        Player player = new Player();

        player.setName(addPlayer.getPlayerName());

        // Captain is set only when ticked; otherwise the field keeps Player's default.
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
        } else {
            if (addPlayer.isBatsman() && addPlayer.isBowler()) {
                player.setPlayerRole(PlayerRole.ALL_ROUNDER.getNumVal());
            } else if (addPlayer.isBatsman()) {
                player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
            } else {
                player.setPlayerRole(PlayerRole.BOWLER.getNumVal());
            }
        }

        // Batting hand is set only for batsmen and bowling type only for bowlers, so other players
        // keep default values in those fields.
        if (addPlayer.isBatsman()) {
            if (addPlayer.isLhBating()) {
                player.setBatingType(PlayType.LHB.getNumVal());
            } else {
                player.setBatingType(PlayType.RHB.getNumVal());
            }
        }

        if (addPlayer.isBowler()) {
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
