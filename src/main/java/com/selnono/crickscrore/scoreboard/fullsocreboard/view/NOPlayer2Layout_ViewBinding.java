/*
 * Assigns NOPlayer2Layout's six TextView fields from views looked up by id, and nulls them in
 * unbind. The one-argument constructor uses the layout as its own search root. The two-argument
 * form takes an explicit source view, and ButterKnife.bind(this, view) in NOPlayer2Layout.init
 * passes one.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class NOPlayer2Layout_ViewBinding implements Unbinder {
  private NOPlayer2Layout target;

  @UiThread
  public NOPlayer2Layout_ViewBinding(NOPlayer2Layout target) {
    this(target, target);
  }

  @UiThread
  public NOPlayer2Layout_ViewBinding(NOPlayer2Layout target, View source) {
    this.target = target;

    // Each lookup throws when the id is absent or has another view type; the quoted text
    // identifies the field in that message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_noplayer2, "field 'tvName'", TextView.class);
    target.tvRuns = Utils.findRequiredViewAsType(source, R.id.tv_runs, "field 'tvRuns'", TextView.class);
    target.tvBalls = Utils.findRequiredViewAsType(source, R.id.tv_balls, "field 'tvBalls'", TextView.class);
    target.tvFours = Utils.findRequiredViewAsType(source, R.id.tv_fours, "field 'tvFours'", TextView.class);
    target.tvSixes = Utils.findRequiredViewAsType(source, R.id.tv_sixes, "field 'tvSixes'", TextView.class);
    target.tvSRate = Utils.findRequiredViewAsType(source, R.id.tv_sr, "field 'tvSRate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NOPlayer2Layout target = this.target;
    // target is nulled first, so calling unbind twice throws here rather than clearing fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the references means the binding no longer keeps the layout's child views
    // reachable.
    target.tvName = null;
    target.tvRuns = null;
    target.tvBalls = null;
    target.tvFours = null;
    target.tvSixes = null;
    target.tvSRate = null;
  }
}
