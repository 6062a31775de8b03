/*
 * Binds the team row's name label and checkbox from a row view into a MyViewHolder, and clears
 * them again on unbind. A second unbind call fails because the target reference is already gone.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class AddTeamAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AddTeamAdapter.MyViewHolder target;

  @UiThread
  public AddTeamAdapter$MyViewHolder_ViewBinding(AddTeamAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks the view or
    // the view has another type.
    target.tvTeamName = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tvTeamName'", TextView.class);
    target.cbTeam = Utils.findRequiredViewAsType(source, R.id.cb_team, "field 'cbTeam'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddTeamAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTeamName = null;
    target.cbTeam = null;
  }
}
