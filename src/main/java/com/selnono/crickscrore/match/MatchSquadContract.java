/*
 * Declares the two sides of the match-squad screen: the view receives the updated player list and
 * name errors, while the presenter loads the match and its teams, adds or edits players, validates
 * a squad and stores it. The presenter also exposes the error callbacks the interactor uses to
 * report duplicate names, captains and keepers.
 */
package com.selnono.crickscrore.match;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;

import java.util.List;

public interface MatchSquadContract {

    interface View extends BaseView {

        void onAddPlayer(List<Player> playerList);

        void errorOnPlayerName();
    }

    interface Presenter extends BasePresenter {

        /**
         * Must be called first, because the team getters and updateMatchState read the match it
         * loads.
         */
        void setMatchId(String matchId);

        Team getTeamA();

        Team getTeamB();

        void newPlayer(AddPlayer addPlayer, String teamId);

        /**
         * Returns null when the entered data conflicts with another player.
         */
        Player updatePlayer(Player player, AddPlayer addPlayer);

        void onAddPlayer(List<Player> playerList);

        void playerExist();

        void captainExist();

        void keeperExist();


        void errorMinSquad(Team team);

        void errorMaxSquad(Team team);

        List<Player> getPlayerList(String teamId);

        /**
         * Returns false after showing one error message for the first rule broken.
         */
        boolean validateTeamSquad(List<Player> playerList);

        void createTeamSquad(List<Player> selectedPlayers);

        void updateMatchState();

        void errorOnPlayerName();
    }
}
