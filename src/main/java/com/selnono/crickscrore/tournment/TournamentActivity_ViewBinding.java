/*
 * Binds TournamentActivity's views for ButterKnife: it looks up the RecyclerView field and wires
 * the floating button and the toolbar icon to createTournamt and backPressed through debouncing
 * click listeners. unbind reverses this by clearing the field and both listeners, and it may run
 * only once.
 */
package com.selnono.crickscrore.tournment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class TournamentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TournamentActivity target;

  private View fabTournamtView;

  private View ivToolbarView;

  @UiThread
  public TournamentActivity_ViewBinding(TournamentActivity target) {
    // Uses the window's decor view as root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TournamentActivity_ViewBinding(final TournamentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.rvTournament = Utils.findRequiredViewAsType(source, R.id.rv_tournament, "field 'rvTournament'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_tournamt, "method 'createTournamt'");
    fabTournamtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.createTournamt();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_toolbar, "method 'backPressed'");
    ivToolbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.backPressed();
      }
    });
  }

  @Override
  public void unbind() {
    TournamentActivity target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTournament = null;

    fabTournamtView.setOnClickListener(null);
    fabTournamtView = null;
    ivToolbarView.setOnClickListener(null);
    ivToolbarView = null;

    // The base class releases its own bindings after this class has released its own.
    super.unbind();
  }
}
