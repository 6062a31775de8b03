/*
 * Fills the five TextViews of a StatisticsAdapter.StatsViewHolder from its item view and nulls
 * them on unbind. The ButterKnife.bind(this, itemView) call in StatsViewHolder's constructor
 * creates an instance of this binding for each holder.
 */
package com.selnono.crickscrore.stats;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class StatisticsAdapter$StatsViewHolder_ViewBinding implements Unbinder {
  private StatisticsAdapter.StatsViewHolder target;

  @UiThread
  public StatisticsAdapter$StatsViewHolder_ViewBinding(StatisticsAdapter.StatsViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the item layout or the view is not a
    // TextView, and names the field in its message.
    target.matchVenue = Utils.findRequiredViewAsType(source, R.id.tv_stats_match_venue, "field 'matchVenue'", TextView.class);
    target.teams = Utils.findRequiredViewAsType(source, R.id.tv_stats_teams, "field 'teams'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.tv_stats_matchDate, "field 'matchDate'", TextView.class);
    target.matchWinMargin = Utils.findRequiredViewAsType(source, R.id.tv_stats_winmargin, "field 'matchWinMargin'", TextView.class);
    target.matchName = Utils.findRequiredViewAsType(source, R.id.tv_statisMatch, "field 'matchName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsAdapter.StatsViewHolder target = this.target;
    // Unbinding twice throws, because target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.matchVenue = null;
    target.teams = null;
    target.matchDate = null;
    target.matchWinMargin = null;
    target.matchName = null;
  }
}
