/*
 * Links QuestionViewHolder's question field to the tv_faq_group view in the row, and clears that
 * link again on unbind.
 */
package com.selnono.crickscrore.menu.faq.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class QuestionViewHolder_ViewBinding implements Unbinder {
  private QuestionViewHolder target;

  @UiThread
  public QuestionViewHolder_ViewBinding(QuestionViewHolder target, View source) {
    this.target = target;

    // Searches only within source, the row's view; if no view has this id or it is not a TextView,
    // ButterKnife throws.
    target.question = Utils.findRequiredViewAsType(source, R.id.tv_faq_group, "field 'question'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is set to null first, so a repeated unbind throws rather than running again.
    QuestionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.question = null;
  }
}
