/*
 * Butter Knife view binding for ArchiveActivity: finds the archive RecyclerView in the source view
 * and stores it in the activity's field. On unbind it clears that field and then lets the base
 * binding clear its own.
 */
package com.selnono.crickscrore.menu.archieve;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class ArchiveActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ArchiveActivity target;

  @UiThread
  public ArchiveActivity_ViewBinding(ArchiveActivity target) {
    // With no source given, the whole window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArchiveActivity_ViewBinding(ArchiveActivity target, View source) {
    super(target, source);

    this.target = target;

    target.archiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_archiveActivity, "field 'archiveRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArchiveActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.archiveRecyclerView = null;

    super.unbind();
  }
}
