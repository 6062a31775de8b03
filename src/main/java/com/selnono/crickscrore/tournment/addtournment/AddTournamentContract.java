/*
 * Defines the two sides of the add and edit tournament screen. The view shows outcomes such as a
 * finished save, a bad name, an existing tournament or team, and the loaded team list. The
 * presenter takes the save, update, team loading and team removal actions, and also declares the
 * same outcome callbacks as the view.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.os.Bundle;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;

import java.util.List;

public interface AddTournamentContract {

    interface View extends BaseView{
        void saveSuccess();

        void saveSuccess(Bundle data);

        void errorOnName();

        void showTeams(List<Team> teamList);

        void tournamentExisted();

        void teamExisted();
    }

    interface Presenter extends BasePresenter{
        void saveTournamentDetails(String name,String startDate,String endDate,String overs,List<Team> teams);

        void updateTournamentDetails(String name,String startDate,String endDate,String overs,List<Team> teams);

        void saveSuccess();

        void saveSuccess(Bundle data);

        void errorOnName();

        void getTeams();

        void tournamentExisted();

        void teamExisted();

        Tournament getTournament(String tournamentId);

        List<TournamentDetails> getTournamentDetails();

        void removeTeamFromTournament(Team team);
    }

}
