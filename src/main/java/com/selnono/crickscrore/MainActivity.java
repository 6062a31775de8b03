/*
 * Home screen that first looks for a stored match still in its first or second innings and offers
 * to resume it on the scoreboard. If there is no such match, or the user declines, it posts a
 * runnable that opens the tournament screen after 3000 ms. The two buttons cancel that pending
 * runnable before opening their own screen, so only one destination opens. The handler is the
 * state shared by these paths, and it must exist before checkInProgressMatch runs. Each call that
 * opens another screen is followed by finish, so the home screen leaves the back stack.
 */
package com.selnono.crickscrore;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import butterknife.OnClick;

import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.SingleMatchActivity;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.tournment.TournamentActivity;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Used to post the delayed auto-advance and to cancel it from the buttons and onDestroy.
     */
    Handler handler;
    /**
     * The auto-advance action, posted only when no match is resumed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            Navigation.openActivity(MainActivity.this, TournamentActivity.class);
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homepage);
        injectViews();
        // Must be created before checkInProgressMatch, which may post runnable on it right away.
        handler = new Handler();
        checkInProgressMatch();
    }

    @OnClick(R.id.btn_tournamt)
    public void startTournamt() {
        // Cancels the auto-advance so it cannot fire while this navigation is already under way.
        handler.removeCallbacks(runnable);
        Navigation.openActivity(this, TournamentActivity.class);
        finish();
    }

    @OnClick(R.id.btn_startMatch)
    public void startNewMatch() {
        // Same cancellation as in startTournamt, for the single-match path.
        handler.removeCallbacks(runnable);
        Navigation.openActivity(this, SingleMatchActivity.class);
        finish();
    }

    @Override
    public void setUpPresenter() {

    }

    /**
     * A pending auto-advance is dropped with the screen, so leaving the home screen with Back does
     * not open the tournament screen afterwards.
     */
    @Override
    protected void onDestroy() {
        handler.removeCallbacks(runnable);
        super.onDestroy();
    }


    /**
     * Uses the first stored match in its first or second innings, the states Yes can open. If there
     * is none, including an empty table, the app auto-advances after 3000 ms. Otherwise it asks
     * whether to resume that match.
     */
    private void checkInProgressMatch() {
        // The order of this list decides which in-progress match is offered when several qualify.
        List<Match> matches = DatabaseMngr.getOperations().getAll(Match.class);

        Match currentMatch = null;
        for (Match match : matches) {
            int matchState = match.getCurrentState();

            if (matchState == MatchState.FIRST_INNINGS.getNumVal()
                    || matchState == MatchState.SECOND_INNINGS.getNumVal()) {
                currentMatch = match;
                break;
            }
        }

        if (currentMatch != null) {
            // The anonymous listener can capture only an effectively final local, so the match is
            // copied here.
            final Match finalCurrentMatch = currentMatch;

            AlertUtil.showConfirmAlert(this, getResources().getString(R.string.open_current_match),
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Any button other than the positive one falls through to the
                            // auto-advance below.
                            if (which == DialogInterface.BUTTON_POSITIVE) {
                                Bundle bundle = new Bundle();
                                bundle.putString("MATCH_ID", finalCurrentMatch.getMatchId());

                                // The state is read again at click time, and both innings open the
                                // same scoreboard with the same bundle.
                                if (finalCurrentMatch.getCurrentState() == MatchState.FIRST_INNINGS.getNumVal()) {
                                    Navigation.openActivity(MainActivity.this, ScoreBoardActivity.class, bundle);
                                    finish();
                                } else if (finalCurrentMatch.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
                                    Navigation.openActivity(MainActivity.this, ScoreBoardActivity.class, bundle);
                                    finish();
                                }
                            } else {
                                 // Declining resumes the normal flow: the tournament screen opens
                                 // after 3000 ms.
                                 handler.postDelayed(runnable, 3000);
                            }
                        }
                    });
        } else {
            handler.postDelayed(runnable, 3000);
        }
    }

}
