package com.selnono.crickscrore;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

/**
 * Wires the home screen's two buttons to startTournamt and startNewMatch through debouncing click
 * listeners, and keeps the views so unbind can detach them.
 */
public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  private View view7f08004b;

  private View view7f080047;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and the text names the method for that error.
    view = Utils.findRequiredView(source, R.id.btn_tournamt, "method 'startTournamt'");
    view7f08004b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startTournamt();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_startMatch, "method 'startNewMatch'");
    view7f080047 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startNewMatch();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws instead of detaching views twice.
    if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Removing the listeners drops their references to the activity.
    view7f08004b.setOnClickListener(null);
    view7f08004b = null;
    view7f080047.setOnClickListener(null);
    view7f080047 = null;

    super.unbind();
  }
}
