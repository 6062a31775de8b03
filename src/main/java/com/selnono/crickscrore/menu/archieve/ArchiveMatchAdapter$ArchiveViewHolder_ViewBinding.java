/*
 * Fills ArchiveViewHolder's six view fields from an inflated archive row and clears them on
 * unbind. Each lookup goes through Utils.findRequiredViewAsType, which throws
 * IllegalStateException if the id is missing or the view is not of the requested class, naming the
 * field from the description string.
 */
package com.selnono.crickscrore.menu.archieve;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class ArchiveMatchAdapter$ArchiveViewHolder_ViewBinding implements Unbinder {
  private ArchiveMatchAdapter.ArchiveViewHolder target;

  @UiThread
  public ArchiveMatchAdapter$ArchiveViewHolder_ViewBinding(ArchiveMatchAdapter.ArchiveViewHolder target,
      View source) {
    // Runs from ArchiveViewHolder's constructor through ButterKnife.bind, so the fields are set
    // before onBindViewHolder uses them.
    this.target = target;

    target.relativeLayout = Utils.findRequiredViewAsType(source, R.id.rl_archiveMatch, "field 'relativeLayout'", RelativeLayout.class);
    target.archiveMatch = Utils.findRequiredViewAsType(source, R.id.tv_archiveMatch, "field 'archiveMatch'", TextView.class);
    target.archiveMatchStatus = Utils.findRequiredViewAsType(source, R.id.tv_archiveMatchProgress, "field 'archiveMatchStatus'", TextView.class);
    target.archiveTeamA = Utils.findRequiredViewAsType(source, R.id.tv_archiveTeamA, "field 'archiveTeamA'", TextView.class);
    target.archiveTeamB = Utils.findRequiredViewAsType(source, R.id.tv_archiveTeamB, "field 'archiveTeamB'", TextView.class);
    target.archiveDate = Utils.findRequiredViewAsType(source, R.id.tv_archiveDate, "field 'archiveDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before the null check so its fields can still be cleared after
    // this.target is set to null; a second unbind throws.
    ArchiveMatchAdapter.ArchiveViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.relativeLayout = null;
    target.archiveMatch = null;
    target.archiveMatchStatus = null;
    target.archiveTeamA = null;
    target.archiveTeamB = null;
    target.archiveDate = null;
  }
}
