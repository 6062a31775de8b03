package com.selnono.crickscrore.base;

import android.content.Context;

import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.IDBOperations;

/**
 * Default presenter. It asks the view it was built with for contexts and returns the shared
 * DatabaseMngr operations. Its lifecycle hooks do nothing, so subclasses override only the ones
 * they need.
 */
public class BasePresenterImpl implements BasePresenter {

    /**
     * Contexts are looked up through this view on each call, not cached in the presenter.
     */
    BaseView baseView;

    public BasePresenterImpl(BaseView baseView) {
        this.baseView = baseView;
    }

    @Override
    public Context getActivityContext() {
        return baseView.getActContext();
    }

    @Override
    public Context getAppContext() {
        return baseView.getAppContext();
    }

    @Override
    public IDBOperations getDOperations() {
        return DatabaseMngr.getOperations();
    }

    @Override
    public void resume() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {

    }
}
