/*
 * Connects a fixture row's view holder to its layout. The constructor looks up five views by ID
 * into the holder's fields and sends taps on the edit area to onEditFixture, and unbind undoes all
 * of it. The holder and the edit area view are kept in fields so unbind can clear them, and the
 * object can be unbound only once.
 */
package com.selnono.crickscrore.tournment.currenttournament.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TournamentFixtureAdapter$FixtureViewHolder_ViewBinding implements Unbinder {
  private TournamentFixtureAdapter.FixtureViewHolder target;

  private View rlEditView;

  @UiThread
  public TournamentFixtureAdapter$FixtureViewHolder_ViewBinding(
      final TournamentFixtureAdapter.FixtureViewHolder target, View source) {
    this.target = target;

    target.tourmtFixtureMatch = Utils.findRequiredViewAsType(source, R.id.tv_tournmtFixtureMatch, "field 'tourmtFixtureMatch'", TextView.class);
    target.tournmtFixtureEdit = Utils.findRequiredViewAsType(source, R.id.iv_tounmtFixtureMatchEdit, "field 'tournmtFixtureEdit'", ImageView.class);
    target.tourmtFixtureTeamAName = Utils.findRequiredViewAsType(source, R.id.tv_tournamtFixtureTeamA, "field 'tourmtFixtureTeamAName'", TextView.class);
    target.tourmtFixtureTeamBName = Utils.findRequiredViewAsType(source, R.id.tv_tournamtFixtureTeamB, "field 'tourmtFixtureTeamBName'", TextView.class);
    target.tourmtFixtureDate = Utils.findRequiredViewAsType(source, R.id.tv_tournamtFixtureDate, "field 'tourmtFixtureDate'", TextView.class);
    // The edit area is fetched as a plain View because only its click is used, and it is stored so
    // unbind can detach the listener.
    View view = Utils.findRequiredView(source, R.id.rl_edit, "method 'onEditFixture'");
    rlEditView = view;
    // The debouncing listener drops a second tap that lands before the first has been handled, so
    // a quick double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditFixture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentFixtureAdapter.FixtureViewHolder target = this.target;
    // Because target is nulled just below, a second unbind fails at this check instead of clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tourmtFixtureMatch = null;
    target.tournmtFixtureEdit = null;
    target.tourmtFixtureTeamAName = null;
    target.tourmtFixtureTeamBName = null;
    target.tourmtFixtureDate = null;

    rlEditView.setOnClickListener(null);
    rlEditView = null;
  }
}
