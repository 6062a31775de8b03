/*
 * Binds TeamSquadActivity's views and click handlers on top of the base activity binding and
 * releases them again. The one-argument constructor uses the window's decor view as the root to
 * search. Every lookup here is required, so a missing id or wrong view type throws during
 * construction. unbind clears this class's fields and listeners first and then hands over to the
 * base class.
 */
package com.selnono.crickscrore.teamsquad;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class TeamSquadActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TeamSquadActivity target;

  private View view2131230876;

  private View view2131230771;

  @UiThread
  public TeamSquadActivity_ViewBinding(TeamSquadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamSquadActivity_ViewBinding(TeamSquadActivity target, View source) {
    // The base bindings are set up before this class's own fields.
    super(target, source);

    this.target = target;

    View view;
    target.tvNORecords = Utils.findRequiredViewAsType(source, R.id.tv_no_records, "field 'tvNORecords'", TextView.class);
    target.etTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'etTeamName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_player, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_players, "method 'addPlayer'");
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlayer();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save_team, "method 'saveTeamDetails'");
    view2131230771 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveTeamDetails();
      }
    });
  }

  @Override
  public void unbind() {
    TeamSquadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNORecords = null;
    target.etTeamName = null;
    target.recyclerView = null;

    // No null checks are needed because both clickable views were required lookups and are always
    // set.
    view2131230876.setOnClickListener(null);
    view2131230876 = null;
    view2131230771.setOnClickListener(null);
    view2131230771 = null;

    // The base class is unbound last, after this class's own cleanup.
    super.unbind();
  }
}
