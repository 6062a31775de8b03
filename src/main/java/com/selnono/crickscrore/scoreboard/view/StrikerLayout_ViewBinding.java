/*
 * Fills the six TextView fields of a StrikerLayout from its views and clears them again on unbind;
 * there are no click handlers, so no views are kept here.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class StrikerLayout_ViewBinding implements Unbinder {
  private StrikerLayout target;

  @UiThread
  public StrikerLayout_ViewBinding(StrikerLayout target) {
    // The layout serves as its own source view, matching StrikerLayout inflating its row into
    // itself.
    this(target, target);
  }

  @UiThread
  public StrikerLayout_ViewBinding(StrikerLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is absent or the view is not
    // a TextView, so a mismatched layout fails here.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_striker, "field 'tvName'", TextView.class);
    target.tvRuns = Utils.findRequiredViewAsType(source, R.id.tv_runs, "field 'tvRuns'", TextView.class);
    target.tvBalls = Utils.findRequiredViewAsType(source, R.id.tv_balls, "field 'tvBalls'", TextView.class);
    target.tvFours = Utils.findRequiredViewAsType(source, R.id.tv_fours, "field 'tvFours'", TextView.class);
    target.tvSixes = Utils.findRequiredViewAsType(source, R.id.tv_sixes, "field 'tvSixes'", TextView.class);
    target.tvSRate = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSRate'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    StrikerLayout target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently passing.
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
