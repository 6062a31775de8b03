package com.selnono.crickscrore.base;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.view.View;

import butterknife.ButterKnife;

import com.selnono.crickscrore.util.AlertUtil;

/**
 * Gives fragments the same BaseView support as BaseFragment, but the class is concrete. Its
 * setUpPresenter is empty and it has no onResume hook, so it never sets up a presenter by itself.
 */
public class BaseTeamSquadFragment extends Fragment implements BaseView {

    @Override
    public Context getActContext() {
        return getActivity();
    }

    @Override
    public Context getAppContext() {
        // Needs the fragment attached, since getActivity is null otherwise.
        return getActivity().getApplicationContext();
    }

    @Override
    public void setUpPresenter() {

    }


    protected void injectViews(View rootView){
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
