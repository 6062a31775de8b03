/*
 * Attaches the settings screen's two click handlers and later detaches them. The constructor lets
 * the base binding run first, then finds the share and FAQ rows by id, keeps them and gives each a
 * debouncing listener that calls onShareLink or openQuestionpage on the activity. Unbind clears
 * both listeners and fields and then calls the base unbind. The one-argument constructor searches
 * from the window's decor view.
 */
package com.selnono.crickscrore.menu.setting;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class SettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SettingsActivity target;

  private View shareView;
  private View faqView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_setting_share, "method 'onShareLink'");
    shareView = view;
    // The debouncing listener drops a click that follows too closely on a previous one, so a quick
    // double tap does not open two choosers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLink();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting_faq, "method 'openQuestionpage'");
    faqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openQuestionpage();
      }
    });
  }

  @Override
  public void unbind() {
    // The target field doubles as the bound flag: a second unbind throws here before touching the
    // already nulled views.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    shareView.setOnClickListener(null);
    shareView = null;
    faqView.setOnClickListener(null);
    faqView = null;

    // Base bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
