/*
 * Assigns NonStrikerLayout's annotated fields from the views under the given source and clears
 * them again in unbind, which may be called once per binder.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class NonStrikerLayout_ViewBinding implements Unbinder {
  private NonStrikerLayout target;

  /**
   * The layout serves as its own source view, since the row is inflated into it.
   */
  @UiThread
  public NonStrikerLayout_ViewBinding(NonStrikerLayout target) {
    this(target, target);
  }

  @UiThread
  public NonStrikerLayout_ViewBinding(NonStrikerLayout target, View source) {
    this.target = target;

    // Each lookup is required, so a missing or mistyped view fails at once with the field name in
    // the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_non_striker, "field 'tvName'", TextView.class);
    target.tvRuns = Utils.findRequiredViewAsType(source, R.id.tv_runs, "field 'tvRuns'", TextView.class);
    target.tvBalls = Utils.findRequiredViewAsType(source, R.id.tv_balls, "field 'tvBalls'", TextView.class);
    target.tvFours = Utils.findRequiredViewAsType(source, R.id.tv_fours, "field 'tvFours'", TextView.class);
    target.tvSixes = Utils.findRequiredViewAsType(source, R.id.tv_sixes, "field 'tvSixes'", TextView.class);
    target.tvSRate = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonStrikerLayout target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvRuns = null;
    target.tvBalls = null;
    target.tvFours = null;
    target.tvSixes = null;
    target.tvSRate = null;
  }
}
