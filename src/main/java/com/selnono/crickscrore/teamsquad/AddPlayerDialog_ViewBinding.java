/*
 * Wires an AddPlayerDialog's views to its fields and handlers and later undoes that wiring. The
 * constructor looks up the name field, four check boxes and three toggle buttons as required
 * views, so a missing id or wrong view type fails during construction. It then attaches debounced
 * click handlers to the done, more and confirm buttons only when the source layout contains them.
 * Views that received listeners are kept in fields so unbind can detach them, and unbind may run
 * only once per binding.
 */
package com.selnono.crickscrore.teamsquad;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class AddPlayerDialog_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null here means the bindings were already
   * cleared.
   */
  private AddPlayerDialog target;

  /**
   * Each of these fields holds a view that got a listener, kept only so unbind can remove it; the
   * three button fields stay null when that button is not in the layout.
   */
  private View view2131230801;

  private View view2131230802;

  private View view2131230755;

  private View view2131230763;

  private View view2131230752;

  @UiThread
  public AddPlayerDialog_ViewBinding(AddPlayerDialog target, View source) {
    this.target = target;

    View view;
    target.playername = Utils.findRequiredViewAsType(source, R.id.et_dialogaddplayer_playerName, "field 'playername'", EditText.class);
    // One lookup serves both the field and the listener, and the description string names both in
    // the error raised if the id is missing.
    view = Utils.findRequiredView(source, R.id.cb_dialogaddplayer_bastman, "field 'cbBatsman' and method 'selectBatsman'");
    target.cbBatsman = Utils.castView(view, R.id.cb_dialogaddplayer_bastman, "field 'cbBatsman'", CheckBox.class);
    view2131230801 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Called on every check change in either direction; the new checked state is not passed
        // on.
        target.selectBatsman();
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_dialogaddplayer_bowler, "field 'cbBowler' and method 'selectBowlerType'");
    target.cbBowler = Utils.castView(view, R.id.cb_dialogaddplayer_bowler, "field 'cbBowler'", CheckBox.class);
    view2131230802 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // Utils.castParam casts the changed button to the type of selectBowlerType's first
        // parameter before the call.
        target.selectBowlerType(Utils.castParam(p0, "onCheckedChanged", 0, "selectBowlerType", 0));
      }
    });
    target.cbCaptin = Utils.findRequiredViewAsType(source, R.id.cb_dialogaddplayer_captain, "field 'cbCaptin'", CheckBox.class);
    target.cbWickeKeeper = Utils.findRequiredViewAsType(source, R.id.cb_dialogaddplayer_wicketkeeper, "field 'cbWickeKeeper'", CheckBox.class);
    target.swBatsman = Utils.findRequiredViewAsType(source, R.id.switch_dialogaddplayer_bastman, "field 'swBatsman'", ToggleButton.class);
    target.swBowler = Utils.findRequiredViewAsType(source, R.id.switch_dialogaddplayer_bowler, "field 'swBowler'", ToggleButton.class);
    target.swBowlingHand = Utils.findRequiredViewAsType(source, R.id.switch_dialogaddplayer_bowler_hand, "field 'swBowlingHand'", ToggleButton.class);
    // Plain findViewById instead of findRequiredView makes these buttons optional, so one binding
    // serves layouts with or without them.
    view = source.findViewById(R.id.btn_done);
    if (view != null) {
      view2131230755 = view;
      // The debouncing listener ignores a click that follows the previous one too quickly, so a
      // fast double tap calls addPlayer once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addPlayer();
        }
      });
    }
    view = source.findViewById(R.id.btn_more);
    if (view != null) {
      view2131230763 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.addMore();
        }
      });
    }
    view = source.findViewById(R.id.btn_confirm);
    if (view != null) {
      view2131230752 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.confirmEdit();
        }
      });
    }
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPlayerDialog target = this.target;
    // A second unbind, or unbind on an already cleared binding, throws here instead of touching
    // stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the dialog's fields drops its references to views of the bound layout.
    target.playername = null;
    target.cbBatsman = null;
    target.cbBowler = null;
    target.cbCaptin = null;
    target.cbWickeKeeper = null;
    target.swBatsman = null;
    target.swBowler = null;
    target.swBowlingHand = null;

    ((CompoundButton) view2131230801).setOnCheckedChangeListener(null);
    view2131230801 = null;
    ((CompoundButton) view2131230802).setOnCheckedChangeListener(null);
    view2131230802 = null;
    // Only the optional buttons need null checks; the two check boxes were required, so their
    // fields are always set.
    if (view2131230755 != null) {
      view2131230755.setOnClickListener(null);
      view2131230755 = null;
    }
    if (view2131230763 != null) {
      view2131230763.setOnClickListener(null);
      view2131230763 = null;
    }
    if (view2131230752 != null) {
      view2131230752.setOnClickListener(null);
      view2131230752 = null;
    }
  }
}
