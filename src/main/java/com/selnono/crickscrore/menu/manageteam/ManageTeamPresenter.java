/*
 * Connects the team list screen to ManageTeamInteractor. getTeamDetails calls the interactor and
 * passes its list straight to the view's showTeams, all on the calling thread.
 */
package com.selnono.crickscrore.menu.manageteam;

import com.selnono.crickscrore.base.BasePresenterImpl;

public class ManageTeamPresenter extends BasePresenterImpl implements ManageTeamContract.Presenter {
    ManageTeamContract.View view;
    ManageTeamInteractor manageTeamInteractor;
    public ManageTeamPresenter(ManageTeamContract.View view) {
        super(view);
        this.view=view;
        // Passes itself to the interactor, which reaches storage through this presenter's
        // getDOperations.
        manageTeamInteractor=new ManageTeamInteractor(this);
    }

    @Override
    public void getTeamDetails() {
        view.showTeams(manageTeamInteractor.getTeamDetails());
    }
}
