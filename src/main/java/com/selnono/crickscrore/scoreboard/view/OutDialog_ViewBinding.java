/*
 * Connects OutDialog's annotated fields and click handlers to the views of an inflated dialog
 * layout; ButterKnife.bind(this, dialogView) in OutDialog creates it. The constructor looks each
 * id up in source, stores the cast view in the matching OutDialog field, and for the thirteen
 * clickable ids attaches a listener that forwards to the named handler. unbind() reverses this,
 * nulling the sixteen view fields and detaching every listener, and may be called only once.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class OutDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(); that null is what makes a second unbind() call fail.
   */
  private OutDialog target;

  /**
   * Each of these keeps the view a listener was attached to, because unbind() must detach it, and
   * btn_not_out and btn_out have no field on OutDialog through which to reach them.
   */
  private View bowledView;

  private View caughtView;

  private View lbwView;

  private View stumpView;

  private View runOutView;

  private View hitWicketView;

  private View retiredView;

  private View doubleHitView;

  private View handleView;

  private View strikerView;

  private View nonStrikerView;

  private View notOutView;

  private View outView;

  @UiThread
  public OutDialog_ViewBinding(OutDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_bowled, "field 'btnBowled' and method 'onBowledClick'");
    target.btnBowled = Utils.castView(view, R.id.btn_bowled, "field 'btnBowled'", Button.class);
    bowledView = view;
    // DebouncingOnClickListener ignores further clicks until a re-enable posted to the main thread
    // has run, so a fast double tap reaches the handler once; this matters most for onOutClick(),
    // which reports a wicket.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBowledClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caught, "field 'btnCaught' and method 'onCaughClick'");
    target.btnCaught = Utils.castView(view, R.id.btn_caught, "field 'btnCaught'", Button.class);
    caughtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCaughClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lbw, "field 'btnLbw' and method 'onLbwClick'");
    target.btnLbw = Utils.castView(view, R.id.btn_lbw, "field 'btnLbw'", Button.class);
    lbwView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLbwClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_stump, "field 'btnStump' and method 'onStumpClick'");
    target.btnStump = Utils.castView(view, R.id.btn_stump, "field 'btnStump'", Button.class);
    stumpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStumpClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_run_out, "field 'btnRunOut' and method 'onRunOutClick'");
    target.btnRunOut = Utils.castView(view, R.id.btn_run_out, "field 'btnRunOut'", Button.class);
    runOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRunOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hit_wicket, "field 'btnHitWicket' and method 'onHitWicketClick'");
    target.btnHitWicket = Utils.castView(view, R.id.btn_hit_wicket, "field 'btnHitWicket'", Button.class);
    hitWicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHitWicketClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retired, "field 'btnRetired' and method 'onRetiredClick'");
    target.btnRetired = Utils.castView(view, R.id.btn_retired, "field 'btnRetired'", Button.class);
    retiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRetiredClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_double_hit, "field 'btnDoubleHit' and method 'onDoubleHitClick'");
    target.btnDoubleHit = Utils.castView(view, R.id.btn_double_hit, "field 'btnDoubleHit'", Button.class);
    doubleHitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDoubleHitClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_handle, "field 'btnHandleBall' and method 'onHandleClick'");
    target.btnHandleBall = Utils.castView(view, R.id.btn_handle, "field 'btnHandleBall'", Button.class);
    handleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHandleClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_striker, "field 'tvStriker' and method 'onStrikerClick'");
    target.tvStriker = Utils.castView(view, R.id.tv_striker, "field 'tvStriker'", TextView.class);
    strikerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStrikerClick();
      }
    });
    // tvBowler has no click handler, so it is looked up and cast in one call and no view is kept
    // for unbind().
    target.tvBowler = Utils.findRequiredViewAsType(source, R.id.tv_bowler, "field 'tvBowler'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_non_striker, "field 'tvNonStriker' and method 'onNoStrikerClick'");
    target.tvNonStriker = Utils.castView(view, R.id.tv_non_striker, "field 'tvNonStriker'", TextView.class);
    nonStrikerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNoStrikerClick();
      }
    });
    // These four views only display or take input and get no listener, so none of them is kept for
    // unbind().
    target.spFielders = Utils.findRequiredViewAsType(source, R.id.sp_fielders, "field 'spFielders'", Spinner.class);
    target.tvFieldType = Utils.findRequiredViewAsType(source, R.id.tv_field_type, "field 'tvFieldType'", TextView.class);
    target.llField = Utils.findRequiredViewAsType(source, R.id.ll_fielder, "field 'llField'", LinearLayout.class);
    target.spNextBatsman = Utils.findRequiredViewAsType(source, R.id.sp_next_batsman, "field 'spNextBatsman'", Spinner.class);
    // Not out and Out are bound only for their clicks, since OutDialog has no fields for them.
    view = Utils.findRequiredView(source, R.id.btn_not_out, "method 'onNotOutClick'");
    notOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNotOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_out, "method 'onOutClick'");
    outView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOutClick();
      }
    });
  }

  /**
   * Throws IllegalStateException on a second call. The target reference is cleared first, then the
   * sixteen fields, then each listener.
   */
  @Override
  @CallSuper
  public void unbind() {
    OutDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBowled = null;
    target.btnCaught = null;
    target.btnLbw = null;
    target.btnStump = null;
    target.btnRunOut = null;
    target.btnHitWicket = null;
    target.btnRetired = null;
    target.btnDoubleHit = null;
    target.btnHandleBall = null;
    target.tvStriker = null;
    target.tvBowler = null;
    target.tvNonStriker = null;
    target.spFielders = null;
    target.tvFieldType = null;
    target.llField = null;
    target.spNextBatsman = null;

    // The listeners capture the constructor's target parameter, not this.target, so clearing the
    // field alone would leave them calling into OutDialog; removing them here is what cuts that
    // link.
    bowledView.setOnClickListener(null);
    bowledView = null;
    caughtView.setOnClickListener(null);
    caughtView = null;
    lbwView.setOnClickListener(null);
    lbwView = null;
    stumpView.setOnClickListener(null);
    stumpView = null;
    runOutView.setOnClickListener(null);
    runOutView = null;
    hitWicketView.setOnClickListener(null);
    hitWicketView = null;
    retiredView.setOnClickListener(null);
    retiredView = null;
    doubleHitView.setOnClickListener(null);
    doubleHitView = null;
    handleView.setOnClickListener(null);
    handleView = null;
    strikerView.setOnClickListener(null);
    strikerView = null;
    nonStrikerView.setOnClickListener(null);
    nonStrikerView = null;
    notOutView.setOnClickListener(null);
    notOutView = null;
    outView.setOnClickListener(null);
    outView = null;
  }
}
