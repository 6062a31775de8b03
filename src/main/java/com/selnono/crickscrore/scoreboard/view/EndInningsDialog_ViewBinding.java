/*
 * Binds EndInningsDialog's three text fields to views in the dialog layout and wires the OK button
 * to onOkClick. The only constructor takes an explicit source view, since the dialog object is not
 * itself a view. unbind undoes both steps and may run only once.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class EndInningsDialog_ViewBinding implements Unbinder {
  private EndInningsDialog target;

  /**
   * Kept so that unbind can remove the click listener set below.
   */
  private View btnOkView;

  @UiThread
  public EndInningsDialog_ViewBinding(EndInningsDialog target, View source) {
    this.target = target;

    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_Name, "field 'tvMatchName'", TextView.class);
    target.tvTeamA = Utils.findRequiredViewAsType(source, R.id.tv_team_a_score, "field 'tvTeamA'", TextView.class);
    target.tvNextBat = Utils.findRequiredViewAsType(source, R.id.tv_next_bat, "field 'tvNextBat'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "method 'onOkClick'");
    btnOkView = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive in quick succession, so a
    // fast double tap reaches onOkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EndInningsDialog target = this.target;
    // Throws if this binder has already been unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMatchName = null;
    target.tvTeamA = null;
    target.tvNextBat = null;

    // Removing the listener stops a later tap from calling into the dialog after unbinding.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
