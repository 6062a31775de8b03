/*
 * Wires the seven buttons of an OverThroughDialog layout to the dialog and later undoes that
 * wiring. The constructor looks up each button id in the source view. It stores the first four as
 * Button fields on the dialog and gives every button a click listener that calls the matching
 * oneRun through sevenRun method. Each view is also kept here so unbind can reach it. unbind may
 * run only once after construction, because it clears the stored target and a second call throws.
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

public class OverThroughDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private OverThroughDialog target;

  private View btnOneView;

  private View btnTwoView;

  private View btnThreeView;

  private View btnFourView;

  private View btnFiveView;

  private View btnSixView;

  private View btnSevenView;

  @UiThread
  public OverThroughDialog_ViewBinding(final OverThroughDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, naming the field and method in its message,
    // when the layout lacks this id, so a layout missing any of the seven buttons fails at bind
    // time rather than on a later click.
    view = Utils.findRequiredView(source, R.id.btn_one, "field 'btnOne' and method 'oneRun'");
    target.btnOne = Utils.castView(view, R.id.btn_one, "field 'btnOne'", Button.class);
    btnOneView = view;
    // ButterKnife's debouncing listener drops a tap that lands before an earlier debounced click
    // has been re-enabled, so a rapid double tap calls oneRun only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.oneRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_two, "field 'btnTwo' and method 'twoRun'");
    target.btnTwo = Utils.castView(view, R.id.btn_two, "field 'btnTwo'", Button.class);
    btnTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.twoRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_three, "field 'btnThree' and method 'threeRun'");
    target.btnThree = Utils.castView(view, R.id.btn_three, "field 'btnThree'", Button.class);
    btnThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.threeRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_four, "field 'btnFour' and method 'fourRun'");
    target.btnFour = Utils.castView(view, R.id.btn_four, "field 'btnFour'", Button.class);
    btnFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fourRun();
      }
    });
    // Buttons five to seven have no dialog field; only their click handlers and the views kept
    // here tie them to the dialog.
    view = Utils.findRequiredView(source, R.id.btn_five, "method 'fiveRun'");
    btnFiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fiveRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_six, "method 'sixRun'");
    btnSixView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sixRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_seven, "method 'sevenRun'");
    btnSevenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.sevenRun();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    OverThroughDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;
    target.btnFour = null;

    // Removing each listener drops the anonymous handler that holds the dialog, so these views no
    // longer keep it reachable after unbinding.
    btnOneView.setOnClickListener(null);
    btnOneView = null;
    btnTwoView.setOnClickListener(null);
    btnTwoView = null;
    btnThreeView.setOnClickListener(null);
    btnThreeView = null;
    btnFourView.setOnClickListener(null);
    btnFourView = null;
    btnFiveView.setOnClickListener(null);
    btnFiveView = null;
    btnSixView.setOnClickListener(null);
    btnSixView = null;
    btnSevenView.setOnClickListener(null);
    btnSevenView = null;
  }
}
