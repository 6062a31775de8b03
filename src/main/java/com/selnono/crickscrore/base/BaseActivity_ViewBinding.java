package com.selnono.crickscrore.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.selnono.crickscrore.R;

/**
 * Binds the toolbar back button, when the layout has one, to BaseActivity.onBackClick. Activities
 * without a binding of their own are bound by this class.
 */
public class BaseActivity_ViewBinding implements Unbinder {
  private BaseActivity target;

  private View ivToolbarView;

  @UiThread
  public BaseActivity_ViewBinding(BaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseActivity_ViewBinding(final BaseActivity target, View source) {
    this.target = target;

    View view;
    // Optional: a layout without iv_toolbar is not an error.
    view = source.findViewById(R.id.iv_toolbar);
    if (view != null) {
      ivToolbarView = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onBackClick();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    if (ivToolbarView != null) {
      ivToolbarView.setOnClickListener(null);
      ivToolbarView = null;
    }
  }
}
