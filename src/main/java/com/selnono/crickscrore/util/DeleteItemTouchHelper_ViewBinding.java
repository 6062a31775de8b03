/*
 * Connects a DeleteItemTouchHelper to its views. The constructor stores the message text view in
 * the target and sends debounced clicks on the undo and delete buttons to clickedOnUndo and
 * clickedOnDelete. unbind detaches these links a single time.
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

public class DeleteItemTouchHelper_ViewBinding implements Unbinder {
  private DeleteItemTouchHelper target;

  /**
   * The buttons are kept only so that unbind can remove their click listeners.
   */
  private View btnUndoView;
  private View btnDeleteView;

  @UiThread
  public DeleteItemTouchHelper_ViewBinding(final DeleteItemTouchHelper target, View source) {
    this.target = target;

    target.tvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'tvMessage'", TextView.class);
    View view;
    // Butter Knife's findRequiredView throws when the id is missing, so the source layout must
    // contain btn_undo and btn_delete.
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
    DeleteItemTouchHelper target = this.target;
    // The first unbind clears target, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMessage = null;

    btnUndoView.setOnClickListener(null);
    btnUndoView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
  }
}
