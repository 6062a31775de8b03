/*
 * Links AnswerViewHolder's ans field to the tv_faq_child view in the row, and unlinks it again
 * when unbind is called.
 */
package com.selnono.crickscrore.menu.faq.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class AnswerViewHolder_ViewBinding implements Unbinder {
  private AnswerViewHolder target;

  @UiThread
  public AnswerViewHolder_ViewBinding(AnswerViewHolder target, View source) {
    this.target = target;

    // Looks the view up inside source by id and casts it; ButterKnife throws if no view has that
    // id or if it is not a TextView.
    target.ans = Utils.findRequiredViewAsType(source, R.id.tv_faq_child, "field 'ans'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // The target is cleared before the field is, so unbind can succeed only once; a second call
    // throws.
    AnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ans = null;
  }
}
