package com.selnono.crickscrore.tournment.addtournment;

import android.os.Bundle;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;

import java.util.List;

/**
 * Contract between the tournament screen and its presenter. The View methods report how a save or
 * load turned out.
 */
public interface AddTournamentContract {

    interface View extends BaseView{
        void saveSuccess();

        /**
         * The Bundle variant carries data that the screen passes on to the next activity.
         */
        void saveSuccess(Bundle data);

        void erroOnName();

        void showTeams(List<Team> teamList);

        void tournMentExisted();

        void teamExisted();
    }

    interface Presenter extends BasePresenter{
        /**
         * type receives the match-overs text, not the format name.
         */
        void saveTouarnmentDetails(String name,String startDate,String endDate,String type,List<Team> team);

        void updateTouarnmentDetails(String name,String startDate,String endDate,String type,List<Team> team);

        void saveSuccess();

        void saveSuccess(Bundle data);

        void erroOnName();

        void getTeams();

        void tournMentExisted();

        void teamExisted();

        Tournament getTouarnMent(String touranmentId);

        List<TournamentDetails> getTouarnMentDetails();

        void removeTeamFromTournament(Team team);
    }

}
