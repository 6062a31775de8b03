/*
 * Extends the base back-button binding to MatchSquadActivity: it fills the activity's viewPager
 * and tabLayout fields and sends clicks on tv_button_next to startMatch. unbind clears these and
 * then lets the base clear the back button.
 */
package com.selnono.crickscrore.match;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class MatchSquadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MatchSquadActivity target;

  private View tvButtonNextView;

  @UiThread
  public MatchSquadActivity_ViewBinding(MatchSquadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MatchSquadActivity_ViewBinding(final MatchSquadActivity target, View source) {
    // Called first so the base keeps its own target and back-button view, which its unbind clears
    // later.
    super(target, source);

    this.target = target;

    // Required lookups throw IllegalStateException naming the field when the view is missing, so
    // the layout must contain both ids.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_tournamtDetail, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_button_next, "method 'startMatch'");
    tvButtonNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startMatch();
      }
    });
  }

  @Override
  public void unbind() {
    MatchSquadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;

    // No null check, unlike the base: findRequiredView would have thrown before this field could
    // stay null.
    tvButtonNextView.setOnClickListener(null);
    tvButtonNextView = null;

    super.unbind();
  }
}
