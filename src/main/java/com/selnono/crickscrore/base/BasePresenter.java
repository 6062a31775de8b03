/*
 * Contract for presenters: access to contexts and database operations, plus resume, pause and
 * destroy hooks.
 */
package com.selnono.crickscrore.base;

import android.content.Context;

import com.selnono.crickscrore.data.local.IDBOperations;

public interface BasePresenter {

    Context getActivityContext();

    Context getAppContext();

    IDBOperations getDOperations();

    void resume();

    void pause();

    void destroy();
}
