/*
 * Wires ManageTeamActivity's views: it sets the manageTeamRecyclerView field and makes the
 * create-team button call newTeam. unbind undoes both and then lets the parent binding clear its
 * own fields. Any id that is missing makes the constructor throw.
 */
package com.selnono.crickscrore.menu.manageteam;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class ManageTeamActivity_ViewBinding extends BaseActivity_ViewBinding {
  private ManageTeamActivity target;

  private View createNewTeamView;

  @UiThread
  public ManageTeamActivity_ViewBinding(ManageTeamActivity target) {
    // The window's decor view is the root of the whole activity, so both lookups search every view
    // on the screen.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManageTeamActivity_ViewBinding(final ManageTeamActivity target, View source) {
    super(target, source);

    this.target = target;

    target.manageTeamRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_manageTeamActivity, "field 'manageTeamRecyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.fab_manageTeam_createNewTeam, "method 'newTeam'");
    createNewTeamView = view;
    // ButterKnife's debouncing listener ignores further clicks in the same frame, so a fast double
    // tap does not open TeamSquadActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.newTeam();
      }
    });
  }

  @Override
  public void unbind() {
    ManageTeamActivity target = this.target;
    // Clearing target first means a second unbind throws instead of touching views that are
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.manageTeamRecyclerView = null;

    // Removing the listener stops the button from calling newTeam on an activity whose bindings
    // are gone.
    createNewTeamView.setOnClickListener(null);
    createNewTeamView = null;

    // The parent binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
