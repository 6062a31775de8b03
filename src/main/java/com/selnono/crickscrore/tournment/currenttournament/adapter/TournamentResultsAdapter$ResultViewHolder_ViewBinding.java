/*
 * Connects a result row's view holder to its layout by looking up its four text views by ID into
 * the holder's fields, and clears them on unbind.
 */
package com.selnono.crickscrore.tournment.currenttournament.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TournamentResultsAdapter$ResultViewHolder_ViewBinding implements Unbinder {
  private TournamentResultsAdapter.ResultViewHolder target;

  @UiThread
  public TournamentResultsAdapter$ResultViewHolder_ViewBinding(
      TournamentResultsAdapter.ResultViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent from the inflated row or the view is not a TextView,
    // and the quoted text names the field in that error.
    target.tournamentMatch = Utils.findRequiredViewAsType(source, R.id.tv_tourmtresultMatch, "field 'tournamentMatch'", TextView.class);
    target.tournamentResultTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_tourmtResultTeamA, "field 'tournamentResultTeamAName'", TextView.class);
    target.tournamentResultTeamBName = Utils.findRequiredViewAsType(source, R.id.tv_tourmtResultTeamB, "field 'tournamentResultTeamBName'", TextView.class);
    target.tournamentResult = Utils.findRequiredViewAsType(source, R.id.tv_tourmtResult, "field 'tournamentResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentResultsAdapter.ResultViewHolder target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tournamentMatch = null;
    target.tournamentResultTeamAName = null;
    target.tournamentResultTeamBName = null;
    target.tournamentResult = null;
  }
}
