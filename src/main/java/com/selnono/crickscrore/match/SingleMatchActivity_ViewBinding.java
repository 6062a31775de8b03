/*
 * Connects SingleMatchActivity to its layout: the constructor finds each required view by id,
 * assigns the activity's fields, and registers listeners that call the activity's handlers.
 * Spinner selections go to onItemSelectedA and onItemSelectedB with the selected position. Clicks
 * on the date, time and update views go to findEventDate, findEventTime and matchUpdate. unbind
 * reverses all of this and can run only once.
 */
package com.selnono.crickscrore.match;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class SingleMatchActivity_ViewBinding extends BaseActivity_ViewBinding {
  private SingleMatchActivity target;

  /**
   * Each listener-carrying view is kept so unbind can detach its listener later.
   */
  private View view2131231008;

  private View view2131231009;

  private View view2131230849;

  private View view2131230851;

  private View view2131230788;

  @UiThread
  public SingleMatchActivity_ViewBinding(SingleMatchActivity target) {
    // With no explicit root, views are looked up under the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SingleMatchActivity_ViewBinding(final SingleMatchActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent from the layout or the view has
    // another type, rather than leaving a null field.
    target.matchname = Utils.findRequiredViewAsType(source, R.id.et_singleMatch_matchname, "field 'matchname'", EditText.class);
    target.matchlocation = Utils.findRequiredViewAsType(source, R.id.et_singleMatch_eventLocation, "field 'matchlocation'", EditText.class);
    target.matchover = Utils.findRequiredViewAsType(source, R.id.et_singleMatch_overs, "field 'matchover'", EditText.class);
    view = Utils.findRequiredView(source, R.id.spin_singleMatch_aTeamname, "field 'ateamSpinner' and method 'onItemSelectedA'");
    target.ateamSpinner = Utils.castView(view, R.id.spin_singleMatch_aTeamname, "field 'ateamSpinner'", Spinner.class);
    view2131231008 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is passed on; the activity maps it to a placeholder row or a team.
        target.onItemSelectedA(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.spin_singleMatch_bTeamname, "field 'bteamSpinner' and method 'onItemSelectedB'");
    target.bteamSpinner = Utils.castView(view, R.id.spin_singleMatch_bTeamname, "field 'bteamSpinner'", Spinner.class);
    view2131231009 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemSelectedB(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    view = Utils.findRequiredView(source, R.id.et_singleMatch_eventDate, "method 'findEventDate'");
    view2131230849 = view;
    // DebouncingOnClickListener suppresses repeated clicks in quick succession, so one tap opens
    // only one picker dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView because findEventDate writes the chosen date into
        // it.
        target.findEventDate(Utils.<TextView>castParam(p0, "doClick", 0, "findEventDate", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.et_singleMatch_eventTime, "method 'findEventTime'");
    view2131230851 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.findEventTime(Utils.<TextView>castParam(p0, "doClick", 0, "findEventTime", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_singlrMatch_updateDetails, "method 'matchUpdate'");
    view2131230788 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.matchUpdate();
      }
    });
  }

  @Override
  public void unbind() {
    SingleMatchActivity target = this.target;
    // A second unbind call fails here, since target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after unbinding; listeners are
    // removed below for the same reason.
    target.matchname = null;
    target.matchlocation = null;
    target.matchover = null;
    target.ateamSpinner = null;
    target.bteamSpinner = null;

    ((AdapterView<?>) view2131231008).setOnItemSelectedListener(null);
    view2131231008 = null;
    ((AdapterView<?>) view2131231009).setOnItemSelectedListener(null);
    view2131231009 = null;
    view2131230849.setOnClickListener(null);
    view2131230849 = null;
    view2131230851.setOnClickListener(null);
    view2131230851 = null;
    view2131230788.setOnClickListener(null);
    view2131230788 = null;

    // The base binding is released last, after this class's own references.
    super.unbind();
  }
}
