/*
 * Butter Knife view binding for FullScoreBoardActivity: fills its view pager, tab layout and
 * result text fields from the layout, and sets all three back to null on unbind before the base
 * binding clears its own fields.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard;

import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class FullScoreBoardActivity_ViewBinding extends BaseActivity_ViewBinding {
  private FullScoreBoardActivity target;

  @UiThread
  public FullScoreBoardActivity_ViewBinding(FullScoreBoardActivity target) {
    // With no source view given, the window's decor view is searched, so the layout must already
    // be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FullScoreBoardActivity_ViewBinding(FullScoreBoardActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong type throws, naming the field
    // in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_fullSocreCard, "field 'viewPager'", ViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  public void unbind() {
    FullScoreBoardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw.
    this.target = null;

    target.viewPager = null;
    target.tabLayout = null;
    target.tvResult = null;

    // The base binding is released after this class's own fields.
    super.unbind();
  }
}
