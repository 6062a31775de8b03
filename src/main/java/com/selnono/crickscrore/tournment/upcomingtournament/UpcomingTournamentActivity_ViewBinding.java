/*
 * Connects UpcomingTournamentActivity's edit control to onEditClick, on top of the base activity
 * binding. tv_edit gets a click listener but no field in the activity. unbind removes that
 * listener and then runs the base unbind, and it throws if called twice.
 */
package com.selnono.crickscrore.tournment.upcomingtournament;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class UpcomingTournamentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private UpcomingTournamentActivity target;

  private View tvEditView;

  @UiThread
  public UpcomingTournamentActivity_ViewBinding(UpcomingTournamentActivity target) {
    // Without an explicit root, view lookups start at the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpcomingTournamentActivity_ViewBinding(final UpcomingTournamentActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_edit, "method 'onEditClick'");
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvEditView.setOnClickListener(null);
    tvEditView = null;

    super.unbind();
  }
}
