/*
 * Wires a team row's two text views into its view holder and clears them again: the constructor
 * finds both views by id in the row view and assigns them to the holder's fields, and unbind nulls
 * those fields. Unbind may run only once per binding.
 */
package com.selnono.crickscrore.menu.manageteam.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class ManageTeamAdapter$ManageTeamViewHolder_ViewBinding implements Unbinder {
  private ManageTeamAdapter.ManageTeamViewHolder target;

  @UiThread
  public ManageTeamAdapter$ManageTeamViewHolder_ViewBinding(
      ManageTeamAdapter.ManageTeamViewHolder target, View source) {
    this.target = target;

    target.manageTeamName = Utils.findRequiredViewAsType(source, R.id.tv_manageteam_teamname, "field 'manageTeamName'", TextView.class);
    target.captainName = Utils.findRequiredViewAsType(source, R.id.tv_manageteam_captainname, "field 'captainName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManageTeamAdapter.ManageTeamViewHolder target = this.target;
    // Since target is nulled just below, a second unbind stops here instead of touching a holder
    // that was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTeamName = null;
    target.captainName = null;
  }
}
