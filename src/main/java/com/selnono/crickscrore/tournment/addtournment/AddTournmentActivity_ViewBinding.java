/*
 * Connects AddTournmentActivity to its layout. It looks up the name, overs, date, format and team
 * list views into the activity's fields and attaches click and selection listeners that call the
 * activity's handlers. Each view with a listener is also kept in a field, so that unbind can
 * detach the listener, clear every field, and then run the base class unbind.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class AddTournmentActivity_ViewBinding extends BaseActivity_ViewBinding {
  private AddTournmentActivity target;

  private View view2131230847;

  private View view2131230845;

  private View view2131231007;

  private View view2131230883;

  private View view2131230884;

  @UiThread
  public AddTournmentActivity_ViewBinding(AddTournmentActivity target) {
    // Binds against the window's decor view, so views anywhere in the activity's layout are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddTournmentActivity_ViewBinding(final AddTournmentActivity target, View source) {
    // The base binding runs first, before this class sets its own fields.
    super(target, source);

    this.target = target;

    View view;
    target.etTournamentName = Utils.findRequiredViewAsType(source, R.id.et_newTornamtName, "field 'etTournamentName'", EditText.class);
    target.etMatchOver = Utils.findRequiredViewAsType(source, R.id.et_newTornamtTOver, "field 'etMatchOver'", EditText.class);
    // One lookup serves both the field and the click handler, so the view is found once and cast
    // separately.
    view = Utils.findRequiredView(source, R.id.et_newTornamtStartDate, "field 'etStartDate' and method 'startTournament'");
    target.etStartDate = Utils.castView(view, R.id.et_newTornamtStartDate, "field 'etStartDate'", TextView.class);
    view2131230847 = view;
    // ButterKnife's debouncing listener filters rapid repeated clicks, so a double tap does not
    // open two pickers.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast to TextView and passed in, which is how startTournament gets
        // the field to write the date into.
        target.startTournament(Utils.<TextView>castParam(p0, "doClick", 0, "startTournament", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.et_newTornamtEndDate, "field 'etEndDate' and method 'endTournament'");
    target.etEndDate = Utils.castView(view, R.id.et_newTornamtEndDate, "field 'etEndDate'", TextView.class);
    view2131230845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endTournament(Utils.<TextView>castParam(p0, "doClick", 0, "endTournament", 0));
      }
    });
    view = Utils.findRequiredView(source, R.id.spin_newTornamtType, "field 'spinner' and method 'onItemSelected'");
    target.spinner = Utils.castView(view, R.id.spin_newTornamtType, "field 'spinner'", Spinner.class);
    view2131231007 = view;
    ((AdapterView<?>) view).setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> p0, View p1, int p2, long p3) {
        // Only the position is forwarded; the activity's onItemSelected maps it to an overs value.
        target.onItemSelected(p2);
      }

      @Override
      public void onNothingSelected(AdapterView<?> p0) {
      }
    });
    target.teamRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_teams, "field 'teamRecyclerView'", RecyclerView.class);
    // The add and save buttons have no fields in the activity, only handlers, so only their views
    // are kept here.
    view = Utils.findRequiredView(source, R.id.iv_newTournmtAddTeam, "method 'addTeam'");
    view2131230883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addTeam();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_newTournmtSaveBtn, "method 'saveTournament'");
    view2131230884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTournament();
      }
    });
  }

  @Override
  public void unbind() {
    AddTournmentActivity target = this.target;
    // A second unbind fails at once instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTournamentName = null;
    target.etMatchOver = null;
    target.etStartDate = null;
    target.etEndDate = null;
    target.spinner = null;
    target.teamRecyclerView = null;

    // Listeners are removed so that the views no longer hold the activity through them.
    view2131230847.setOnClickListener(null);
    view2131230847 = null;
    view2131230845.setOnClickListener(null);
    view2131230845 = null;
    ((AdapterView<?>) view2131231007).setOnItemSelectedListener(null);
    view2131231007 = null;
    view2131230883.setOnClickListener(null);
    view2131230883 = null;
    view2131230884.setOnClickListener(null);
    view2131230884 = null;

    // Base class cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
