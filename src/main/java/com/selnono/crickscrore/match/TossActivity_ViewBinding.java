/*
 * Binds TossActivity's views with ButterKnife on top of BaseActivity_ViewBinding, whose
 * constructor runs first. The one-argument constructor uses the window's decor view as the root.
 * The coin image is both a field and a debounced click source for onTossClick. The Go view is only
 * a click source for showScoreBoard and is not stored on the activity. unbind nulls every bound
 * field, removes both listeners and then calls the base unbind; a second call throws
 * IllegalStateException.
 */
package com.selnono.crickscrore.match;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;

public class TossActivity_ViewBinding extends BaseActivity_ViewBinding {
  private TossActivity target;

  private View view2131230892;

  private View view2131231071;

  @UiThread
  public TossActivity_ViewBinding(TossActivity target) {
    // Searches the whole window, so every id below must exist in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TossActivity_ViewBinding(final TossActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Fails immediately if iv_toss is missing or is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_toss, "field 'imageView' and method 'onTossClick'");
    target.imageView = Utils.castView(view, R.id.iv_toss, "field 'imageView'", ImageView.class);
    view2131230892 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTossClick();
      }
    });
    target.llTossSelection = Utils.findRequiredViewAsType(source, R.id.ll_toss_selection, "field 'llTossSelection'", LinearLayout.class);
    target.llBatSelection = Utils.findRequiredViewAsType(source, R.id.ll_bat_selection, "field 'llBatSelection'", LinearLayout.class);
    target.tvTossOwn = Utils.findRequiredViewAsType(source, R.id.tv_toss_own, "field 'tvTossOwn'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    target.rgToss = Utils.findRequiredViewAsType(source, R.id.rg_toss, "field 'rgToss'", RadioGroup.class);
    target.rgSelection = Utils.findRequiredViewAsType(source, R.id.rg_selection, "field 'rgSelection'", RadioGroup.class);
    target.team1 = Utils.findRequiredViewAsType(source, R.id.team1, "field 'team1'", RadioButton.class);
    target.team2 = Utils.findRequiredViewAsType(source, R.id.team2, "field 'team2'", RadioButton.class);
    // Used only as a click target, so it is kept in view2131231071 for unbind and not assigned to
    // the activity.
    view = Utils.findRequiredView(source, R.id.tv_go, "method 'showScoreBoard'");
    view2131231071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showScoreBoard();
      }
    });
  }

  @Override
  public void unbind() {
    TossActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.llTossSelection = null;
    target.llBatSelection = null;
    target.tvTossOwn = null;
    target.tvHint = null;
    target.rgToss = null;
    target.rgSelection = null;
    target.team1 = null;
    target.team2 = null;

    // The stored views let the click listeners be detached after the activity fields are cleared.
    view2131230892.setOnClickListener(null);
    view2131230892 = null;
    view2131231071.setOnClickListener(null);
    view2131231071 = null;

    // The base bindings are released last, after this class's own fields and listeners.
    super.unbind();
  }
}
