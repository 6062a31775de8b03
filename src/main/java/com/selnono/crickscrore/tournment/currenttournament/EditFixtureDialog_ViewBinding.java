/*
 * Binds EditFixtureDialog's three EditText fields from the inflated view and attaches click
 * listeners that call onDateClick, onTimeClick and updateClick. Each clicked view is kept in a
 * field so that unbind can remove its listener. unbind clears the target's fields and the stored
 * views, and it may run only once.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class EditFixtureDialog_ViewBinding implements Unbinder {
  private EditFixtureDialog target;

  private View view2131230840;

  private View view2131230841;

  private View view2131230798;

  @UiThread
  public EditFixtureDialog_ViewBinding(EditFixtureDialog target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw, naming the quoted field or method, when the id is not in
    // the layout.
    target.etMatchName = Utils.findRequiredViewAsType(source, R.id.et_match_name, "field 'etMatchName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_editfixture_matchdate, "field 'etEventDate' and method 'onDateClick'");
    target.etEventDate = Utils.castView(view, R.id.et_editfixture_matchdate, "field 'etEventDate'", EditText.class);
    view2131230840 = view;
    // The debouncing listener passes on only the first of several clicks that arrive together, so
    // a rapid double tap opens one date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDateClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.et_editfixture_matchtime, "field 'etEventTime' and method 'onTimeClick'");
    target.etEventTime = Utils.castView(view, R.id.et_editfixture_matchtime, "field 'etEventTime'", EditText.class);
    view2131230841 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTimeClick();
      }
    });
    // The button is not kept as a dialog field; only its view is stored here, so its listener can
    // be removed later.
    view = Utils.findRequiredView(source, R.id.btn_updatefixture, "method 'updateClick'");
    view2131230798 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.updateClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFixtureDialog target = this.target;
    // target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMatchName = null;
    target.etEventDate = null;
    target.etEventTime = null;

    // Removing the listeners stops the views from holding references back to the dialog after
    // unbinding.
    view2131230840.setOnClickListener(null);
    view2131230840 = null;
    view2131230841.setOnClickListener(null);
    view2131230841 = null;
    view2131230798.setOnClickListener(null);
    view2131230798 = null;
  }
}
