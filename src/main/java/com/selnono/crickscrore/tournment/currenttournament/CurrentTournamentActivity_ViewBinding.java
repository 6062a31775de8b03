/*
 * Binds CurrentTournamentActivity's tab layout, view pager and edit icon to their ids, and sends
 * edit-icon clicks to onEditClick. Because it extends the base activity binding, the constructor
 * runs the base bindings first, and unbind clears this class's fields before calling the base
 * unbind.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class CurrentTournamentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private CurrentTournamentActivity target;

  private View ivRightView;

  @UiThread
  public CurrentTournamentActivity_ViewBinding(CurrentTournamentActivity target) {
    // The one-argument form searches the activity's whole window, using its decor view as the
    // root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CurrentTournamentActivity_ViewBinding(final CurrentTournamentActivity target, View source) {
    super(target, source);

    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_tournamtDetail, "field 'viewPager'", ViewPager.class);
    View view;
    // The edit icon is found under the id iv_right. The same view is both the ivEdit field and the
    // click source, and is kept so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivEdit' and method 'onEditClick'");
    target.ivEdit = Utils.castView(view, R.id.iv_right, "field 'ivEdit'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditClick();
      }
    });
  }

  @Override
  public void unbind() {
    CurrentTournamentActivity target = this.target;
    // A second unbind throws here instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
    target.ivEdit = null;

    ivRightView.setOnClickListener(null);
    ivRightView = null;

    super.unbind();
  }
}
