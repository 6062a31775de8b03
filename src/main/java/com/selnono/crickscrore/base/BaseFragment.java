/*
 * Base for fragments that reach their contexts and show errors through the host activity. It calls
 * setUpPresenter on every resume, so a subclass sets up its presenter each time it comes back into
 * view.
 */
package com.selnono.crickscrore.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.selnono.crickscrore.util.AlertUtil;

public abstract class BaseFragment extends Fragment implements BaseView {

    @Override
    public void onResume() {
        super.onResume();
        setUpPresenter();
    }

    @Override
    public Context getActContext() {
        return getActivity();
    }

    @Override
    public Context getAppContext() {
        // getActivity is null while the fragment is detached, so these calls need it attached.
        return getActivity().getApplicationContext();
    }


    protected void injectViews(View rootView){
        // Binds fields to the fragment's inflated root, so it is called after the view is
        // inflated.
        ButterKnife.bind(this, rootView);
    }


    @Override
    public void showErrorDialog(String message) {
        AlertUtil.showSimpleAlert(getActivity(), message);
    }

    @Override
    public void showErrorToast(String message) {
        AlertUtil.showToast(getActivity(), message);
    }
}
