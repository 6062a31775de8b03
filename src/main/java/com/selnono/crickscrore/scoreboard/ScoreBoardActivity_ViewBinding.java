/*
 * Binds the score board screen's views to fields of a ScoreBoardActivity and sends clicks on its
 * scoring and control buttons to that activity's methods, then undoes all of it on unbind. The
 * constructor looks up each view in the source tree by resource id and casts it to the field's
 * type, so a missing or wrongly typed view fails at once with a message naming the field. Views
 * that carry a click handler are also kept in this object's own fields, because unbind needs them
 * to detach listeners after the activity's fields are cleared. The parent binding is set up first
 * and torn down last.
 */
package com.selnono.crickscrore.scoreboard;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity_ViewBinding;
import com.selnono.crickscrore.scoreboard.view.BowlerLayout;
import com.selnono.crickscrore.scoreboard.view.NonStrikerLayout;
import com.selnono.crickscrore.scoreboard.view.RunsLayout;
import com.selnono.crickscrore.scoreboard.view.StrikerLayout;

public class ScoreBoardActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind, which uses null to detect a second call.
   */
  private ScoreBoardActivity target;

  /**
   * Views given click listeners, held so unbind can remove each listener. Five of them (special
   * cases, wicket, full scorecard, end innings, undo) have no field on the activity, so these
   * fields are their only reference here.
   */
  private View byesView;
  private View legByesView;
  private View noballView;
  private View overthrowView;
  private View wideView;
  private View strikeView;
  private View saveView;
  private View specialCasesView;
  private View wicketView;
  private View fullScorecardView;
  private View endInningsView;
  private View undoView;

  @UiThread
  public ScoreBoardActivity_ViewBinding(ScoreBoardActivity target) {
    // Uses the window's decor view as the root, so each id below is searched across the whole
    // window rather than only the content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScoreBoardActivity_ViewBinding(final ScoreBoardActivity target, View source) {
    // The parent's fields are bound before this class's own, using the same target and root.
    super(target, source);

    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given class; the quoted
    // string names the field in that error.
    target.tvInnings = Utils.findRequiredViewAsType(source, R.id.tv_innings, "field 'tvInnings'", TextView.class);
    target.bowlerLayout = Utils.findRequiredViewAsType(source, R.id.ll_bowler, "field 'bowlerLayout'", BowlerLayout.class);
    target.strikerLayout = Utils.findRequiredViewAsType(source, R.id.ll_striker, "field 'strikerLayout'", StrikerLayout.class);
    target.nonStrikerLayout = Utils.findRequiredViewAsType(source, R.id.ll_non_striker, "field 'nonStrikerLayout'", NonStrikerLayout.class);
    target.runsLayout = Utils.findRequiredViewAsType(source, R.id.ll_runs, "field 'runsLayout'", RunsLayout.class);
    target.totalScore = Utils.findRequiredViewAsType(source, R.id.tv_socreboard_totlescore, "field 'totalScore'", TextView.class);
    target.totalOver = Utils.findRequiredViewAsType(source, R.id.tv_scoreboard_totalOver, "field 'totalOver'", TextView.class);
    target.tvCurrentOver = Utils.findRequiredViewAsType(source, R.id.tv_current_over, "field 'tvCurrentOver'", TextView.class);
    target.tvRunRate = Utils.findRequiredViewAsType(source, R.id.tv_run_rate, "field 'tvRunRate'", TextView.class);
    target.btnDot = Utils.findRequiredViewAsType(source, R.id.btn_scoreboard_dot, "field 'btnDot'", Button.class);
    target.btnOne = Utils.findRequiredViewAsType(source, R.id.btn_scoreboard_one, "field 'btnOne'", Button.class);
    target.btnTwo = Utils.findRequiredViewAsType(source, R.id.btn_scoreboard_two, "field 'btnTwo'", Button.class);
    target.btnThree = Utils.findRequiredViewAsType(source, R.id.btn_scoreboard_three, "field 'btnThree'", Button.class);
    target.btnFour = Utils.findRequiredViewAsType(source, R.id.btn_scoreboard_four, "field 'btnFour'", Button.class);
    target.btnSix = Utils.findRequiredViewAsType(source, R.id.btn_scoreboard_six, "field 'btnSix'", Button.class);
    // Buttons with both a field and a handler are found once and then cast. The same View instance
    // is stored in the activity field, remembered for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_byes, "field 'byes' and method 'byesRun'");
    target.byes = Utils.castView(view, R.id.btn_scoreboard_byes, "field 'byes'", Button.class);
    byesView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap does not
    // record the same extra twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.byesRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_legbye, "field 'legByes' and method 'legByesRun'");
    target.legByes = Utils.castView(view, R.id.btn_scoreboard_legbye, "field 'legByes'", Button.class);
    legByesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.legByesRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_noball, "field 'noball' and method 'noBallRun'");
    target.noball = Utils.castView(view, R.id.btn_scoreboard_noball, "field 'noball'", Button.class);
    noballView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.noBallRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_overthrow, "field 'overthrow' and method 'overThrowRun'");
    target.overthrow = Utils.castView(view, R.id.btn_scoreboard_overthrow, "field 'overthrow'", Button.class);
    overthrowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.overThrowRun();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_wide, "field 'wide' and method 'wideRun'");
    target.wide = Utils.castView(view, R.id.btn_scoreboard_wide, "field 'wide'", Button.class);
    wideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wideRun();
      }
    });
    // The strike button swaps which batsman is on strike through onStrikeChange rather than adding
    // a run.
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_strike, "field 'strike' and method 'onStrikeChange'");
    target.strike = Utils.castView(view, R.id.btn_scoreboard_strike, "field 'strike'", Button.class);
    strikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onStrikeChange();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_save, "field 'save' and method 'saveScore'");
    target.save = Utils.castView(view, R.id.btn_scoreboard_save, "field 'save'", Button.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveScore();
      }
    });
    // A plain field lookup placed among the click bindings; it gets no listener and no remembered
    // view.
    target.hsOver = Utils.findRequiredViewAsType(source, R.id.hs_over, "field 'hsOver'", HorizontalScrollView.class);
    // From here on, views are bound only for their click handler, and the activity gets no field
    // for them.
    view = Utils.findRequiredView(source, R.id.btn_special_cases, "method 'showSpecialCases'");
    specialCasesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpecialCases();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_out, "method 'showWicketDialog'");
    wicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showWicketDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_scorecard_fullScorecard, "method 'openFullScoreCard'");
    fullScorecardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openFullScoreCard();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_endInnings, "method 'endInnings'");
    endInningsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endInnings();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_scoreboard_undo, "method 'undo'");
    undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.undo();
      }
    });
  }

  @Override
  public void unbind() {
    ScoreBoardActivity target = this.target;
    // The target is copied to a local and the field nulled before any clearing, so a second unbind
    // fails with IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // After this the activity must not touch these view fields; each is null until a new binding
    // is made.
    target.tvInnings = null;
    target.bowlerLayout = null;
    target.strikerLayout = null;
    target.nonStrikerLayout = null;
    target.runsLayout = null;
    target.totalScore = null;
    target.totalOver = null;
    target.tvCurrentOver = null;
    target.tvRunRate = null;
    target.btnDot = null;
    target.btnOne = null;
    target.btnTwo = null;
    target.btnThree = null;
    target.btnFour = null;
    target.btnSix = null;
    target.byes = null;
    target.legByes = null;
    target.noball = null;
    target.overthrow = null;
    target.wide = null;
    target.strike = null;
    target.save = null;
    target.hsOver = null;

    // Each listener holds the target, and detaching it stops late clicks from reaching an unbound
    // activity. These calls rely on the constructor having finished, so that each remembered view
    // is non-null.
    byesView.setOnClickListener(null);
    byesView = null;
    legByesView.setOnClickListener(null);
    legByesView = null;
    noballView.setOnClickListener(null);
    noballView = null;
    overthrowView.setOnClickListener(null);
    overthrowView = null;
    wideView.setOnClickListener(null);
    wideView = null;
    strikeView.setOnClickListener(null);
    strikeView = null;
    saveView.setOnClickListener(null);
    saveView = null;
    specialCasesView.setOnClickListener(null);
    specialCasesView = null;
    wicketView.setOnClickListener(null);
    wicketView = null;
    fullScorecardView.setOnClickListener(null);
    fullScorecardView = null;
    endInningsView.setOnClickListener(null);
    endInningsView = null;
    undoView.setOnClickListener(null);
    undoView = null;

    // Parent bindings are cleared last, the reverse of the constructor's order.
    super.unbind();
  }
}
