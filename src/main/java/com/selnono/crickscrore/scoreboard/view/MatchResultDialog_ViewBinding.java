/*
 * Connects MatchResultDialog's OK button and four text views to their ids under a source view, and
 * sends OK clicks to onOkClick. unbind clears those fields and the listener, and works once per
 * binding.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class MatchResultDialog_ViewBinding implements Unbinder {
  private MatchResultDialog target;

  private View btnOkView;

  @UiThread
  public MatchResultDialog_ViewBinding(final MatchResultDialog target, View source) {
    this.target = target;

    View view;
    // The description string appears in the error raised when btn_ok is missing. The same view
    // serves as both the btnOk field and the click source.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onOkClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops rapid repeat clicks, so one tap runs onOkClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOkClick();
      }
    });
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_Name, "field 'tvMatchName'", TextView.class);
    target.tvTeamA = Utils.findRequiredViewAsType(source, R.id.tv_team_a, "field 'tvTeamA'", TextView.class);
    target.tvTeamB = Utils.findRequiredViewAsType(source, R.id.tv_team_b, "field 'tvTeamB'", TextView.class);
    target.tvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvResult'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultDialog target = this.target;
    // Nulling target first makes a second unbind throw instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.tvMatchName = null;
    target.tvTeamA = null;
    target.tvTeamB = null;
    target.tvResult = null;

    // Removing the listener stops btn_ok from holding the anonymous listener and, through it, the
    // dialog.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
