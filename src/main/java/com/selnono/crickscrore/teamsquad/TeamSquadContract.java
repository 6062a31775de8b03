/*
 * Declares the two sides of the team-squad screen: the view shows a team's name and players,
 * reports save and update results, and flags name and duplicate errors, while the presenter loads
 * and saves the team and adds, edits or deletes its players. Presenter methods such as teamExist,
 * playerExist, captainExist, keeperExist, saveSuccess, updateSuccess and onAddPlayer take outcomes
 * to be passed on to the view.
 */
package com.selnono.crickscrore.teamsquad;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;

import java.util.List;

public interface TeamSquadContract {

    interface View extends BaseView {

        void showTeamDetails(String teamName, List<Player> playerList);

        void onAddPlayer(List<Player> playerList);

        void saveSuccess(Team team);

        void updateSuccess();

        void errorOnPlayerName();

        void playerExist();

    }

    interface Presenter extends BasePresenter {

        void getTeamDetails(String teamId);

        void onAddPlayer(List<Player> playerList);

        void saveTeamDetails(String teamName);

        void updateTeamDetails(String teamName);

        void teamExist();

        void addPlayerDetails(AddPlayer addPlayer);

        /**
         * Returns the updated player, or null when the update did not happen; the adapter treats
         * null as failure and leaves its row unchanged.
         */
        Player updatePlayer(Player player, AddPlayer addPlayer);

        void deletePlayerFromTeam(Player player);

        void playerExist();

        void captainExist();

        void keeperExist();

        void saveSuccess(Team team);

        void updateSuccess();

    }
}
