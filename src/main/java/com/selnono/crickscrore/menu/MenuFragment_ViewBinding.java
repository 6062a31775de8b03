/*
 * Connects MenuFragment's layout rows to its click handlers. The constructor looks up seven views
 * by id, keeps each in its own field, and gives each a listener that forwards to one handler
 * method; unbind reverses that. Binding happens when MenuFragment.onCreateView calls
 * ButterKnife.bind, and unbind may run only once per instance.
 */
package com.selnono.crickscrore.menu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class MenuFragment_ViewBinding implements Unbinder {
  private MenuFragment target;

  private View view2131230916;

  private View view2131230962;

  private View view2131230965;

  private View view2131230964;

  private View view2131230960;

  private View view2131230956;

  private View view2131230961;

  /**
   * Each lookup uses Utils.findRequiredView, which throws IllegalStateException naming the method
   * from the description string when the id is absent from the inflated layout. A layout missing
   * any of the seven rows therefore fails at bind time rather than on click.
   */
  @UiThread
  public MenuFragment_ViewBinding(final MenuFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_root, "method 'root'");
    view2131230916 = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier debounced click is
    // still being handled, so a fast double tap does not run two navigation handlers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.root();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_single, "method 'singleMatch'");
    view2131230962 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.singleMatch();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_tournaments, "method 'tournaments'");
    view2131230965 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tournaments();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_stats, "method 'statistics'");
    view2131230964 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.statistics();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_mng_team, "method 'manageTeams'");
    view2131230960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.manageTeams();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_archie, "method 'archieve'");
    view2131230956 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.archieve();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_settings, "method 'settings'");
    view2131230961 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.settings();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target doubles as the bound flag: a second unbind call throws instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Listeners are cleared before the view fields are dropped so the views stop referencing the
    // anonymous listeners, which hold the fragment.
    view2131230916.setOnClickListener(null);
    view2131230916 = null;
    view2131230962.setOnClickListener(null);
    view2131230962 = null;
    view2131230965.setOnClickListener(null);
    view2131230965 = null;
    view2131230964.setOnClickListener(null);
    view2131230964 = null;
    view2131230960.setOnClickListener(null);
    view2131230960 = null;
    view2131230956.setOnClickListener(null);
    view2131230956 = null;
    view2131230961.setOnClickListener(null);
    view2131230961 = null;
  }
}
