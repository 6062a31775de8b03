/*
 * Connects a TournamentResultsFragment to its layout by filling its results list and not-found
 * label in the constructor and clearing both in unbind.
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

public class TournamentResultsFragment_ViewBinding implements Unbinder {
  private TournamentResultsFragment target;

  @UiThread
  public TournamentResultsFragment_ViewBinding(TournamentResultsFragment target, View source) {
    this.target = target;

    // Throws when either required view is missing from the layout, naming the field in the
    // message.
    target.rvResults = Utils.findRequiredViewAsType(source, R.id.rv_tournamentResultFragment, "field 'rvResults'", RecyclerView.class);
    target.tvNotFound = Utils.findRequiredViewAsType(source, R.id.tv_no_records, "field 'tvNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentResultsFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvResults = null;
    target.tvNotFound = null;
  }
}
