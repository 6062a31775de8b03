/*
 * Connects a PlayersAdapter.MyViewHolder to the views of one row: the constructor finds each view
 * by id under the given source view and stores it in the matching holder field, and unbind sets
 * those fields back to null. Each binding can be released only once, because the first unbind
 * clears the target reference.
 */
package com.selnono.crickscrore.scoreboard.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class PlayersAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private PlayersAdapter.MyViewHolder target;

  @UiThread
  public PlayersAdapter$MyViewHolder_ViewBinding(PlayersAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup has to find a view of the stated class under source; the quoted field name is
    // only text for the error raised when it does not.
    target.playerName = Utils.findRequiredViewAsType(source, R.id.tv_playerName, "field 'playerName'", TextView.class);
    // The numbered icon slots follow the holder's @BindView ids, but which drawable each slot
    // shows is chosen later by the adapter, not by these ids.
    target.icon3 = Utils.findRequiredViewAsType(source, R.id.iv_bat, "field 'icon3'", ImageView.class);
    target.icon1 = Utils.findRequiredViewAsType(source, R.id.iv_cap, "field 'icon1'", ImageView.class);
    target.icon2 = Utils.findRequiredViewAsType(source, R.id.iv_wc, "field 'icon2'", ImageView.class);
    target.icon4 = Utils.findRequiredViewAsType(source, R.id.iv_bowl, "field 'icon4'", ImageView.class);
    target.rlItem = Utils.findRequiredViewAsType(source, R.id.rl_item, "field 'rlItem'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlayersAdapter.MyViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of nulling fields on a holder
    // that has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.playerName = null;
    target.icon3 = null;
    target.icon1 = null;
    target.icon2 = null;
    target.icon4 = null;
    target.rlItem = null;
  }
}
