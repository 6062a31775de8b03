/*
 * Wires the six run buttons of a RunsLayout to that layout and later undoes the wiring. The
 * constructor looks up each id in the source view, casts it to Button and stores it in the
 * matching field. It also installs a click listener that forwards to noRun, oneRun, twoRun,
 * threeRun, fourRun or sixRun, and keeps each view here for unbind. unbind clears the target
 * first, then nulls the layout's six button fields and removes every listener; a second call
 * throws.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class RunsLayout_ViewBinding implements Unbinder {
  private RunsLayout target;

  private View btnDotView;

  private View btnOneView;

  private View btnTwoView;

  private View btnThreeView;

  private View btnFourView;

  private View btnSixView;

  @UiThread
  public RunsLayout_ViewBinding(RunsLayout target) {
    this(target, target);
  }

  @UiThread
  public RunsLayout_ViewBinding(final RunsLayout target, View source) {
    this.target = target;

    View view;
    // A missing id or a view that is not a Button makes findRequiredView or castView throw
    // IllegalStateException, with the quoted field and method names in the message.
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_dot, "field 'btnDot' and method 'noRun'");
    target.btnDot = Utils.castView(view, R.id.btn_scoreboard_dot, "field 'btnDot'", Button.class);
    btnDotView = view;
    // Debouncing ignores a tap that arrives before the previous debounced click has been
    // re-enabled, so a quick double tap on a run button reaches the layout once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_one, "field 'btnOne' and method 'oneRun'");
    target.btnOne = Utils.castView(view, R.id.btn_scoreboard_one, "field 'btnOne'", Button.class);
    btnOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_two, "field 'btnTwo' and method 'twoRun'");
    target.btnTwo = Utils.castView(view, R.id.btn_scoreboard_two, "field 'btnTwo'", Button.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twoRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_three, "field 'btnThree' and method 'threeRun'");
    target.btnThree = Utils.castView(view, R.id.btn_scoreboard_three, "field 'btnThree'", Button.class);
    btnThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.threeRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_four, "field 'btnFour' and method 'fourRun'");
    target.btnFour = Utils.castView(view, R.id.btn_scoreboard_four, "field 'btnFour'", Button.class);
    btnFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fourRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_six, "field 'btnSix' and method 'sixRun'");
    target.btnSix = Utils.castView(view, R.id.btn_scoreboard_six, "field 'btnSix'", Button.class);
    btnSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sixRun();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    RunsLayout target = this.target;
    // Clearing target before anything else makes any later unbind call throw here instead of
    // touching fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDot = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;
    target.btnFour = null;
    target.btnSix = null;

    // Removing the listeners drops the anonymous handlers that capture the layout, so the buttons
    // stop forwarding taps to it.
    btnDotView.setOnClickListener(null);
    btnDotView = null;
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    btnFourView.setOnClickListener(null);
    btnFourView = null;
    btnSixView.setOnClickListener(null);
    btnSixView = null;
  }
}
