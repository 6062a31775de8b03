/*
 * Connects a TournamentFixtureFragment to its inflated layout. The constructor fills the
 * fragment's RecyclerView and empty-label fields and wires the create-fixture button to
 * createFixture, and unbind undoes all three.
 */
package com.selnono.crickscrore.tournment.currenttournament.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TournamentFixtureFragment_ViewBinding implements Unbinder {
  private TournamentFixtureFragment target;

  /**
   * Kept so unbind can remove the click listener from the create-fixture button.
   */
  private View view2131230858;

  @UiThread
  public TournamentFixtureFragment_ViewBinding(final TournamentFixtureFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, naming the
    // field in the message.
    target.rvTournamtFixture = Utils.findRequiredViewAsType(source, R.id.rv_tournamtFixture, "field 'rvTournamtFixture'", RecyclerView.class);
    target.tvNotFixtures = Utils.findRequiredViewAsType(source, R.id.no_fixtures, "field 'tvNotFixtures'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fab_createFixtures, "method 'createFixture'");
    view2131230858 = view;
    // The debouncing listener drops extra clicks until the main thread has handled the first, so a
    // fast double tap calls createFixture once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createFixture();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentFixtureFragment target = this.target;
    // Calling unbind twice throws; clearing target first marks this binding as used.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTournamtFixture = null;
    target.tvNotFixtures = null;

    view2131230858.setOnClickListener(null);
    view2131230858 = null;
  }
}
