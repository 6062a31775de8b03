/*
 * Passes each request from the squad screen straight to its interactor and turns the interactor's
 * outcomes into toast messages on the view. The one check it performs itself is validateTeamSquad,
 * which counts captains and keepers and checks squad size before a squad may be stored. The
 * interactor is created here with this presenter, so its error callbacks land back in this class.
 */
package com.selnono.crickscrore.match;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.Constant;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;

import java.util.List;

/**
 * Leaves data work to MatchSquadInteractor and turns its outcomes into messages for the view.
 */
public class MatchSquadPresenter extends BasePresenterImpl implements MatchSquadContract.Presenter {

    /**
     * Kept typed as the screen's view so view-specific callbacks like onAddPlayer and
     * errorOnPlayerName can be called.
     */
    MatchSquadContract.View baseView;
    MatchSquadInteractor squadInteractor;

    public MatchSquadPresenter(MatchSquadContract.View view) {
        super(view);
        baseView = view;
        squadInteractor = new MatchSquadInteractor(this);
    }

    @Override
    public void setMatchId(String matchId) {
        squadInteractor.setMatch(matchId);
    }

    @Override
    public Team getTeamA() {
        return squadInteractor.getTeamA();
    }

    @Override
    public Team getTeamB() {
        return squadInteractor.getTeamB();
    }

    @Override
    public void newPlayer(AddPlayer addPlayer, String teamId) {
        squadInteractor.savePlayerDetails(addPlayer, teamId);
    }

    @Override
    public Player updatePlayer(Player player, AddPlayer addPlayer) {
        return squadInteractor.updatePlayer(player, addPlayer);
    }

    @Override
    public void onAddPlayer(List<Player> playerList) {
        baseView.onAddPlayer(playerList);
    }

    @Override
    public void playerExist() {
        baseView.showErrorToast("Player existed with this name...");
    }

    @Override
    public void captainExist() {
        baseView.showErrorToast("Captain should be unique for team.");
    }

    @Override
    public void keeperExist() {
        baseView.showErrorToast("Wicket Keeper should be unique for team.");
    }


    @Override
    public void errorMinSquad(Team team) {
        // The team comes from the interactor's last getPlayerList call.
        baseView.showErrorToast(team.getTeamName() + " ,Min squad not less than 4");
    }

    @Override
    public void errorMaxSquad(Team team) {
        baseView.showErrorToast(team.getTeamName() + ", Max squad not more than 11");
    }

    @Override
    public List<Player> getPlayerList(String teamId) {
        return squadInteractor.getPlayerList(teamId);
    }

    @Override
    public boolean validateTeamSquad(List<Player> playerList) {

        // Checks run in a fixed order and only the first failure is shown: captain count, keeper
        // count, then size against MIN_SQUAD_IN_MATCH and MAX_SQUAD_IN_MATCH. Example: two
        // captains and no keeper shows only the captain message.
        boolean isValid = true;
        int captain = 0, wicketKeeper = 0;

        // Counts cover every player in the list passed in; a captain is counted by the captain
        // field and a keeper by any of the four keeper roles.
        for (Player p : playerList) {
            if (p.getCaptain() == PlayerRole.CAPTAIN.getNumVal()) {
                captain++;
            }
            if (p.getPlayerRole() == PlayerRole.WICKET_KEEPER.getNumVal() || p.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_ALL.getNumVal()
                    || p.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal() || p.getPlayerRole() == PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal()
                    ) {
                wicketKeeper++;
            }
        }

        if (captain == 0) {
            baseView.showErrorToast("Select captain..");
            isValid = false;
        } else if (captain > 1) {
            baseView.showErrorToast("Captain should be unique.");
            isValid = false;
        } else if (wicketKeeper == 0) {
            baseView.showErrorToast("Select wicket keeper..");
            isValid = false;
        } else if (wicketKeeper > 1) {
            baseView.showErrorToast("Wicket Keeper should be unique.");
            isValid = false;
        } else if (playerList == null || playerList.size() < Constant.MIN_SQUAD_IN_MATCH) {
            // The team named is the one the interactor last loaded with getPlayerList.
            errorMinSquad(squadInteractor.getTeam());
            isValid = false;
        } else if (playerList.size() > Constant.MAX_SQUAD_IN_MATCH) {
            errorMaxSquad(squadInteractor.getTeam());
            isValid = false;
        }

        return isValid;
    }

    @Override
    public void createTeamSquad(List<Player> selectedPlayers) {
        squadInteractor.createTeamSquad(selectedPlayers);
    }

    @Override
    public void updateMatchState() {
        squadInteractor.updateMatchState();
    }

    @Override
    public void errorOnPlayerName() {
        baseView.errorOnPlayerName();
    }
}
