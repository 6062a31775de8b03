/*
 * Pairs the view and presenter of the single-match screen: the presenter supplies teams and
 * validates and saves match details, then reports back through saveSuccess, errorName or error
 * toasts.
 */
package com.selnono.crickscrore.match;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Team;

import java.util.List;

public interface SingleMatchContract {

    interface View extends BaseView {
        void saveSuccess(String matchId);
        void errorName();
    }

    /**
     * saveSuccess, matchExisted and errorName are the calls the interactor makes back into the
     * presenter.
     */
    interface Presenter extends BasePresenter {
        List<Team> getTeamList();
        void saveMatchDetails(String name, String date, String time, String location
                , String over, Team teamA, Team teamB);
        void matchExisted();

        void saveSuccess(String matchId);

        void errorName();
    }
}
