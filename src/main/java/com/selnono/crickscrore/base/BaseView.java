/*
 * Contract that lets presenters reach a screen's contexts, set up its presenter and show errors.
 */
package com.selnono.crickscrore.base;

import android.content.Context;

public interface BaseView {

    Context getActContext();
    Context getAppContext();

    void setUpPresenter();
    void showErrorDialog(String message);
    void showErrorToast(String message);
}
