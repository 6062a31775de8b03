/*
 * Validates team and player input, hands storage work to a TeamSquadInteractor it builds with
 * itself, and turns outcomes reported back to it into view calls. The team field holds the team
 * loaded by getTeamDetails; while it is null, players are saved as for a new team,
 * updateTeamDetails passes null, and deletes do nothing, so getTeamDetails must run first when
 * editing an existing team.
 */
package com.selnono.crickscrore.teamsquad;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;

import java.util.List;

public class TeamSquadPresenter extends BasePresenterImpl implements TeamSquadContract.Presenter {

    TeamSquadContract.View view;
    TeamSquadInteractor interactor;
    Team team;

    public TeamSquadPresenter(TeamSquadContract.View baseView) {
        super(baseView);
        this.view = baseView;
        // The interactor gets this presenter, so it can report outcomes through the methods below.
        this.interactor = new TeamSquadInteractor(this);
    }

    @Override
    public void getTeamDetails(String teamId) {

        // Setting team here switches addPlayerDetails to adding players to an existing team;
        // team.getTeamName() below requires getTeam to return a team.
        team = interactor.getTeam(teamId);
        List<Player> playerList = interactor.getPlayerList(teamId);
        view.showTeamDetails(team.getTeamName(), playerList);
    }

    @Override
    public void saveTeamDetails(String teamName) {

        // Only an empty string is rejected: a name of spaces passes, and a null name would throw.
        if (teamName.isEmpty()) {
            this.view.showErrorToast("Please enter Team Name ");
        } else {
            this.interactor.saveTeamDetails(teamName);
        }
    }

    @Override
    public void updateTeamDetails(String teamName) {

        if (teamName.isEmpty()) {
            this.view.showErrorToast("Please enter Team Name ");
        } else {
            // team is null here unless getTeamDetails ran first.
            this.interactor.updateTeamDetails(teamName, team);
        }
    }

    @Override
    public void teamExist() {
        this.view.showErrorToast("Team existed with this name. please provide another name.");
    }

    @Override
    public void addPlayerDetails(AddPlayer addPlayer) {

        // The same empty-string check as for team names; with a loaded team the player is added to
        // it, otherwise saved as a new-team player.
        if (addPlayer.getPlayerName().isEmpty()) {
            this.view.errorOnPlayerName();
        } else if (team != null) {
            interactor.addNewPlayersOnTeamUpdate(addPlayer);
        } else {
            this.interactor.savePlayerDetails(addPlayer);
        }
    }

    @Override
    public Player updatePlayer(Player player, AddPlayer addPlayer) {
        // Passes the interactor's result through unchanged, including null.
        return this.interactor.updatePlayer(player, addPlayer);
    }

    @Override
    public void deletePlayerFromTeam(Player player) {
        // Without a loaded team the call does nothing, so the view gets no error or result.
        if (team != null) {
            this.interactor.deletePlayerFromTeam(team.getTeamId(), player);
        }
    }

    @Override
    public void playerExist() {
        this.view.playerExist();
    }

    @Override
    public void captainExist() {
        // captainExist and keeperExist only show a toast; the view gets no other signal.
        this.view.showErrorToast("Captain should be unique for team.");
    }

    @Override
    public void keeperExist() {
        this.view.showErrorToast("Wicket Keeper should be unique for team.");
    }

    @Override
    public void saveSuccess(Team team) {
        this.view.saveSuccess(team);
    }

    @Override
    public void updateSuccess() {
        this.view.updateSuccess();
    }

    @Override
    public void onAddPlayer(List<Player> playerList) {
        this.view.onAddPlayer(playerList);
    }
}
