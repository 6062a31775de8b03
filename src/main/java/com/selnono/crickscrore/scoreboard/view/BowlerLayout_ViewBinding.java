/*
 * Connects BowlerLayout's annotated fields to the views inside its inflated row and later releases
 * them. The constructor looks up each id under the source view and assigns it to the matching
 * field. unbind nulls the same fields, and a binder can be unbound only once.
 */
package com.selnono.crickscrore.scoreboard.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;

public class BowlerLayout_ViewBinding implements Unbinder {
    private BowlerLayout target;

    /**
     * The layout is both the target and the view to search, since it holds its own row.
     */
    @UiThread
    public BowlerLayout_ViewBinding(BowlerLayout target) {
        this(target, target);
    }

    @UiThread
    public BowlerLayout_ViewBinding(BowlerLayout target, View source) {
        this.target = target;

        // Each lookup is required, so a missing id or a view of another type fails here with the
        // field named in the message.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_bowler_name, "field 'tvName'", TextView.class);
        target.tvOvers = Utils.findRequiredViewAsType(source, R.id.tv_overs, "field 'tvOvers'", TextView.class);
        target.tvMaindens = Utils.findRequiredViewAsType(source, R.id.tv_maindens, "field 'tvMaindens'", TextView.class);
        target.tvRuns = Utils.findRequiredViewAsType(source, R.id.tv_runs, "field 'tvRuns'", TextView.class);
        target.tvWicket = Utils.findRequiredViewAsType(source, R.id.tv_wicket, "field 'tvWicket'", TextView.class);
        target.tvEconymy = Utils.findRequiredViewAsType(source, R.id.tv_economy, "field 'tvEconymy'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BowlerLayout target = this.target;
        // Clearing target first makes a second call to unbind throw instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvOvers = null;
        target.tvMaindens = null;
        target.tvRuns = null;
        target.tvWicket = null;
        target.tvEconymy = null;
    }
}
