/*
 * Wires CreateFixtureDialog's fields and click handlers to the views found under the given root,
 * and undoes that wiring in unbind. The constructor sets the six view fields and installs
 * debouncing click listeners that call onDateClick, onTimeClick and onSaveClick. The three clicked
 * views are kept in fields so that unbind can detach their listeners.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class CreateFixtureDialog_ViewBinding implements Unbinder {
  private CreateFixtureDialog target;

  /**
   * Held only so that unbind can clear its click listener; the same holds for the two fields
   * below.
   */
  private View view2131230836;

  private View view2131230838;

  private View view2131230754;

  @UiThread
  public CreateFixtureDialog_ViewBinding(CreateFixtureDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent from the layout, so a layout missing any of
    // these views fails at bind time rather than later.
    target.etMatchName = Utils.findRequiredViewAsType(source, R.id.et_dialog_matchFixture_name, "field 'etMatchName'", EditText.class);
    // The date field is both a bound EditText and the click target for onDateClick; the time field
    // below is handled the same way.
    view = Utils.findRequiredView(source, R.id.et_dialog_matchFixture_date, "field 'etEventDate' and method 'onDateClick'");
    target.etEventDate = Utils.castView(view, R.id.et_dialog_matchFixture_date, "field 'etEventDate'", EditText.class);
    view2131230836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_dialog_matchFixture_time, "field 'eventTime' and method 'onTimeClick'");
    target.eventTime = Utils.castView(view, R.id.et_dialog_matchFixture_time, "field 'eventTime'", EditText.class);
    view2131230838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    target.etLocation = Utils.findRequiredViewAsType(source, R.id.et_location, "field 'etLocation'", EditText.class);
    target.spTeamA = Utils.findRequiredViewAsType(source, R.id.spin_choose_a, "field 'spTeamA'", Spinner.class);
    target.spTeamB = Utils.findRequiredViewAsType(source, R.id.spin_choose_b, "field 'spTeamB'", Spinner.class);
    // The save button is bound only for its click, with no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_dialog_matchFixture, "method 'onSaveClick'");
    view2131230754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSaveClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateFixtureDialog target = this.target;
    // A second unbind throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the target's fields and removing the listeners leaves no reference from the views
    // back to the dialog.
    target.etMatchName = null;
    target.etEventDate = null;
    target.eventTime = null;
    target.etLocation = null;
    target.spTeamA = null;
    target.spTeamB = null;

    view2131230836.setOnClickListener(null);
    view2131230836 = null;
    view2131230838.setOnClickListener(null);
    view2131230838 = null;
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
  }
}
