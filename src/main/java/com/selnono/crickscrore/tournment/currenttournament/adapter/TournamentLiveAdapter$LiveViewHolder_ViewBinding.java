/*
 * Connects a live match row's view holder to its layout by looking up its four text views by ID
 * into the holder's fields, and clears those fields on unbind. Each lookup throws if the ID is
 * missing from the row or is not a TextView. A second unbind throws because the target is already
 * null.
 */
package com.selnono.crickscrore.tournment.currenttournament.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TournamentLiveAdapter$LiveViewHolder_ViewBinding implements Unbinder {
  private TournamentLiveAdapter.LiveViewHolder target;

  @UiThread
  public TournamentLiveAdapter$LiveViewHolder_ViewBinding(
      TournamentLiveAdapter.LiveViewHolder target, View source) {
    this.target = target;

    target.tournmtLiveMatchName = Utils.findRequiredViewAsType(source, R.id.tv_tourmtLiveMatch, "field 'tournmtLiveMatchName'", TextView.class);
    target.tournmtLiveTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_tourmtLiveTeamA, "field 'tournmtLiveTeamAName'", TextView.class);
    target.tournmtLiveTeamBName = Utils.findRequiredViewAsType(source, R.id.tv_tourmtLiveTeamB, "field 'tournmtLiveTeamBName'", TextView.class);
    target.tournmtLiveScore = Utils.findRequiredViewAsType(source, R.id.tv_tourmtLiveMatchScore, "field 'tournmtLiveScore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentLiveAdapter.LiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means any later unbind fails at the check above.
    this.target = null;

    target.tournmtLiveMatchName = null;
    target.tournmtLiveTeamAName = null;
    target.tournmtLiveTeamBName = null;
    target.tournmtLiveScore = null;
  }
}
