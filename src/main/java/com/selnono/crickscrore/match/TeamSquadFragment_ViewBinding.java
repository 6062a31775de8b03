/*
 * Binds the squad fragment's views with ButterKnife. It looks up the player RecyclerView and the
 * add-player ImageView in the given root, failing if either is missing or of the wrong type. It
 * makes a tap on the image, debounced, call addPlayer. unbind clears both fields and the listener,
 * and a second call throws IllegalStateException.
 */
package com.selnono.crickscrore.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TeamSquadFragment_ViewBinding implements Unbinder {
  private TeamSquadFragment target;

  private View view2131230876;

  @UiThread
  public TeamSquadFragment_ViewBinding(final TeamSquadFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_player, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_add_players, "field 'ivAddPlayers' and method 'addPlayer'");
    target.ivAddPlayers = Utils.castView(view, R.id.iv_add_players, "field 'ivAddPlayers'", ImageView.class);
    // The clicked view is kept so unbind can remove its listener later.
    view2131230876 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addPlayer();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeamSquadFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.ivAddPlayers = null;

    view2131230876.setOnClickListener(null);
    view2131230876 = null;
  }
}
