/*
 * Connects a TournamentLiveFragment to its layout by filling its RecyclerView and empty-label
 * fields in the constructor and clearing them in unbind.
 */
package com.selnono.crickscrore.tournment.currenttournament.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TournamentLiveFragment_ViewBinding implements Unbinder {
  private TournamentLiveFragment target;

  @UiThread
  public TournamentLiveFragment_ViewBinding(TournamentLiveFragment target, View source) {
    this.target = target;

    target.rvLiveMatches = Utils.findRequiredViewAsType(source, R.id.rv_tournamentLiveFragment, "field 'rvLiveMatches'", RecyclerView.class);
    // The empty label uses the no_fixtures id, the same id the fixture fragment binds for its own
    // label.
    target.tvNoLive = Utils.findRequiredViewAsType(source, R.id.no_fixtures, "field 'tvNoLive'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentLiveFragment target = this.target;
    // unbind works once; a second call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvLiveMatches = null;
    target.tvNoLive = null;
  }
}
