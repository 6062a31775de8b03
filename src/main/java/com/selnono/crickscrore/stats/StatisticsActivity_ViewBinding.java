/*
 * Wires the list field of StatisticsActivity to the rv_statictics view and clears it again on
 * unbind, after which the base binding unbinds its own fields.
 */
package com.selnono.crickscrore.stats;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class StatisticsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private StatisticsActivity target;

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target) {
    // With no source given, the window's decor view is searched, so the content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StatisticsActivity_ViewBinding(StatisticsActivity target, View source) {
    super(target, source);
    this.target = target;

    target.statisticsRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_statictics, "field 'statisticsRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // A second unbind fails fast with IllegalStateException, since target is nulled just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.statisticsRecyclerView = null;

    super.unbind();
  }
}
