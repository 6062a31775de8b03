/*
 * Connects the fragment's RecyclerView field to the inflated view. The constructor finds
 * R.id.rv_full_scorecard and fails if it is missing or not a RecyclerView. unbind clears both the
 * target reference and that field.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TeamScoreCardFragment_ViewBinding implements Unbinder {
  private TeamScoreCardFragment target;

  @UiThread
  public TeamScoreCardFragment_ViewBinding(TeamScoreCardFragment target, View source) {
    this.target = target;

    target.rvFullScoreCard = Utils.findRequiredViewAsType(source, R.id.rv_full_scorecard, "field 'rvFullScoreCard'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamScoreCardFragment target = this.target;
    // A second unbind throws because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvFullScoreCard = null;
  }
}
