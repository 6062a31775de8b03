/*
 * Binds the six views of a squad row to the fields of TeamSquadAdapter.MyViewHolder by resource
 * id, and clears those fields again on unbind; the constructor does all lookups at once, and
 * unbind may run only once per binding.
 */
package com.selnono.crickscrore.teamsquad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TeamSquadAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private TeamSquadAdapter.MyViewHolder target;

  @UiThread
  public TeamSquadAdapter$MyViewHolder_ViewBinding(TeamSquadAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is not of the given class;
    // the quoted text names the field in that error.
    target.playerName = Utils.findRequiredViewAsType(source, R.id.tv_playerName, "field 'playerName'", TextView.class);
    target.cbPlayer = Utils.findRequiredViewAsType(source, R.id.cb_player, "field 'cbPlayer'", CheckBox.class);
    // Field numbers do not follow the view ids: icon1 is iv_cap, icon2 iv_wc, icon3 iv_bat and
    // icon4 iv_bowl, matching the annotations in MyViewHolder.
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.iv_bat, "field 'icon3'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.iv_cap, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.iv_wc, "field 'icon2'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.iv_bowl, "field 'icon4'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSquadAdapter.MyViewHolder target = this.target;
    // The first call nulls target, so any later call fails here instead of clearing a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the holder stop pointing at the row's views.
    target.playerName = null;
    target.cbPlayer = null;
    target.icon3 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon4 = null;
  }
}
