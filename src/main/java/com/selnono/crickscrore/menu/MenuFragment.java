/*
 * Provides the app's navigation menu as a dialog fragment whose rows each lead to one top-level
 * screen. The generated MenuFragment_ViewBinding wires each row's click to one handler here. Every
 * handler first calls Navigation.popBackStack with the fragment manager. It then either closes the
 * menu, when the host activity already is the target screen, or starts the target activity. The
 * host must be a BaseActivity, because closeMenu casts to it.
 */
package com.selnono.crickscrore.menu;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.match.SingleMatchActivity;
import com.selnono.crickscrore.menu.archieve.ArchiveActivity;
import com.selnono.crickscrore.menu.manageteam.ManageTeamActivity;
import com.selnono.crickscrore.menu.setting.SettingsActivity;
import com.selnono.crickscrore.stats.StatisticsActivity;
import com.selnono.crickscrore.tournment.TournamentActivity;
import com.selnono.crickscrore.util.Navigation;

public class MenuFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
        // Inflated without attaching (false) because the fragment framework attaches the returned
        // view itself; binding must follow inflation so the click targets exist.
        final View view = inflater.inflate(R.layout.fragment_menu, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * A click on the root layout, outside any item row, only dismisses the menu.
     */
    @OnClick(R.id.ll_root)
    public void root() {
        Navigation.popBackStack(getFragmentManager());
        closeMenu();
    }

    @OnClick(R.id.rl_single)
    public void singleMatch() {
        Navigation.popBackStack(getFragmentManager());
        if (getActivity() instanceof SingleMatchActivity) {
            closeMenu();
        } else {
            Navigation.openActivity(getActivity(), SingleMatchActivity.class);
        }
    }

    @OnClick(R.id.rl_tournaments)
    public void tournaments() {
        Navigation.popBackStack(getFragmentManager());
        if (getActivity() instanceof TournamentActivity) {
            closeMenu();
        } else {
            // Unlike the other items, tournaments builds its own intent with CLEAR_TOP and
            // NEW_TASK and then finishes the host unconditionally, instead of using
            // Navigation.openActivity and finishCurrentActivity.
            final Intent intent = new Intent(getActivity(), TournamentActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            getActivity().finish();
        }
    }

    @OnClick(R.id.rl_stats)
    public void statistics() {
        Navigation.popBackStack(getFragmentManager());

        if (getActivity() instanceof StatisticsActivity) {
            closeMenu();
        } else {
            Navigation.openActivity(getActivity(), StatisticsActivity.class);
            finishCurrentActivity();
        }
    }

    @OnClick(R.id.rl_mng_team)
    public void manageTeams() {
        Navigation.popBackStack(getFragmentManager());
        if (getActivity() instanceof ManageTeamActivity) {
            closeMenu();
        } else {
            Navigation.openActivity(getActivity(), ManageTeamActivity.class);
            finishCurrentActivity();
        }
    }

    @OnClick(R.id.rl_archie)
    public void archieve() {
        Navigation.popBackStack(getFragmentManager());
        if (getActivity() instanceof ArchiveActivity) {
            closeMenu();
        } else {
            Navigation.openActivity(getActivity(), ArchiveActivity.class);
            finishCurrentActivity();
        }
    }

    @OnClick(R.id.rl_settings)
    public void settings() {
        Navigation.popBackStack(getFragmentManager());
        if (getActivity() instanceof SettingsActivity) {
            closeMenu();
        } else {
            Navigation.openActivity(getActivity(), SettingsActivity.class);
            finishCurrentActivity();
        }
    }

    /**
     * Finishes the host after another screen has been opened, except when the host is
     * TournamentActivity, which stays on the back stack. So opening statistics from tournaments
     * and pressing back returns to tournaments, while opening it from archive does not return to
     * archive.
     */
    private void finishCurrentActivity() {
        if (!(getActivity() instanceof TournamentActivity)) {
            getActivity().finish();
        }
    }

    /**
     * Delegates closing to the host's performMenuClick; throws ClassCastException if the host is
     * not a BaseActivity.
     */
    private void closeMenu() {
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.performMenuClick();
    }
}
