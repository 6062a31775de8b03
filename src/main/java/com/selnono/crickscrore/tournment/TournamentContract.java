/*
 * Pairs the tournament list screen with its presenter: the view only receives a ready list to
 * show, and the presenter loads or deletes tournaments on request.
 */
package com.selnono.crickscrore.tournment;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Tournament;

import java.util.List;

public interface TournamentContract {


    interface View extends BaseView {
        void showTournaments(List<Tournament> tournaments);
    }

    interface Presenter extends BasePresenter {
        void getAllTournaments();

        void deleteTournament(Tournament tournament);
    }
}
