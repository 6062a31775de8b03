/*
 * Pairs the team list screen with its presenter: the screen asks getTeamDetails for data, and the
 * presenter answers by calling showTeams with ManageTeam rows.
 */
package com.selnono.crickscrore.menu.manageteam;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;

import java.util.List;

public interface ManageTeamContract {
    interface View extends BaseView{
        void showTeams(List<ManageTeam> manageTeams);
    }

    interface Presenter extends BasePresenter{
        void getTeamDetails();
    }
}
