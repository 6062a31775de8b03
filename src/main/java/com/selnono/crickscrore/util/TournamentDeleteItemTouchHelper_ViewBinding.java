/*
 * Connects a TournamentDeleteItemTouchHelper to its views. The constructor finds the message text
 * view and the undo and delete buttons, assigns the text view to the target and sends debounced
 * clicks to clickedOnUndo and clickedOnDelete. unbind releases all of these and may run only once.
 */
package com.selnono.crickscrore.util;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class TournamentDeleteItemTouchHelper_ViewBinding implements Unbinder {
  private TournamentDeleteItemTouchHelper target;

  /**
   * The button views are held only so that unbind can clear their listeners and drop the
   * references.
   */
  private View btnUndoView;
  private View btnDeleteView;

  @UiThread
  public TournamentDeleteItemTouchHelper_ViewBinding(final TournamentDeleteItemTouchHelper target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if tv_message is absent or is not a TextView.
    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_undo, "method 'clickedOnUndo'");
    btnUndoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOnUndo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'clickedOnDelete'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickedOnDelete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TournamentDeleteItemTouchHelper target = this.target;
    // A null target means the bindings are already cleared, so a repeated unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    btnUndoView.setOnClickListener(null);
    btnUndoView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
