/*
 * Seeds matches at chosen stages, some with a stored result, then builds the statistics and
 * archive screens with Robolectric and checks row texts, the screen each tap starts and the
 * swipe-to-delete dialog. store must run before an activity is built so that its list reads the
 * rows. rows, tapRow and swipe only reach children the list has attached, and the tall h2000dp
 * qualifier gives room for all six archive rows at once. swipe sends real touch events, so the
 * list's own gesture handling decides the swipe.
 */
package com.selnono.crickscrore.scoreboard;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.activeandroid.Model;
import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.IDBOperations;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.MatchSquadActivity;
import com.selnono.crickscrore.match.TossActivity;
import com.selnono.crickscrore.menu.archieve.ArchiveActivity;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;
import com.selnono.crickscrore.stats.StatisticsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static com.selnono.crickscrore.scoreboard.ScoreBoardActivityTest.click;
import static com.selnono.crickscrore.scoreboard.ScoreBoardActivityTest.idle;
import static com.selnono.crickscrore.scoreboard.ScoreBoardActivityTest.storeTossedMatch;
import static com.selnono.crickscrore.scoreboard.ScoreBoardActivityTest.texts;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Stored results and matches read back through the statistics and archive screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StatisticsArchiveTest {

    /**
     * One operations object serves both the seeding in store and the checks on stored rows after a
     * swipe.
     */
    private final IDBOperations db = DatabaseMngr.getOperations();

    /**
     * Builds on storeTossedMatch, then overwrites the match's stage; a null result stores no
     * MatchResult row, so only matches given a text have one.
     */
    private void store(String matchId, MatchState state, String result) {
        storeTossedMatch(matchId, 1, 4);
        // Reads back the row the helper saved, by matchId, so the stage change updates that row.
        Match match = db.select(Match.class, "matchId", matchId);
        match.setCurrentState(state.getNumVal());
        match.save();
        if (result != null) {
            MatchResult matchResult = new MatchResult();
            matchResult.setMatchId(matchId);
            matchResult.setResult(result);
            matchResult.save();
        }
    }

    /**
     * Joins the text of each attached child with a bar between rows: two rows give "x|y", and an
     * empty list gives an empty string.
     */
    private static String rows(RecyclerView list) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            builder.append(i > 0 ? "|" : "").append(texts(list.getChildAt(i)));
        }
        return builder.toString();
    }

    /**
     * Taps the attached child and returns the intent the activity asked to start, or null if the
     * tap started nothing.
     */
    private static Intent tapRow(Activity activity, RecyclerView list, int row) {
        click(list.getChildAt(row));
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Drags a row across the list, as a finger swipes it away. */
    private static void swipe(RecyclerView list, int row) {
        View view = list.getChildAt(row);
        // Vertical centre of the row, kept for every event so the gesture stays on that row.
        float y = view.getTop() + view.getHeight() / 2f;
        long start = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Moves in 20-pixel steps, with event times growing with x; a 480-pixel list gets 24
        // moves, from x 10 to 470.
        for (int x = 10; x < list.getWidth(); x += 20) {
            list.dispatchTouchEvent(MotionEvent.obtain(start, start + x, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(start, start + 1000, MotionEvent.ACTION_UP, list.getWidth(), y, 0));
        // Advances the main looper two seconds so animations and posted work finish before the
        // confirmation dialog is looked up.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void statisticsListsEveryResultAndOpensItsScorecard() {
        store("a", MatchState.RESULT, "Lions won by 3 runs");
        store("b", MatchState.RESULT, "Match tied");
        StatisticsActivity activity = Robolectric.buildActivity(StatisticsActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_statictics);
        assertEquals("Final Lions VS Tigers Oval 01/02/2024 Lions won by 3 runs|Final Lions VS Tigers Oval 01/02/2024 Match tied",
                rows(list));

        // Row 1 is match b, so a scorecard showing "Match tied" proves the intent carries the
        // tapped match.
        Intent next = tapRow(activity, list, 1);
        assertEquals(FullScoreBoardActivity.class.getName(), next.getComponent().getClassName());
        FullScoreBoardActivity card = Robolectric.buildActivity(FullScoreBoardActivity.class, next).setup().get();
        assertEquals("Lions ScoreCard Tigers ScoreCard Match tied",
                texts(card.findViewById(R.id.tab_layout)) + " " + texts(card.findViewById(R.id.tv_result)));
    }

    @Test
    public void archiveReopensEachMatchAtItsStageAndSwipeDeletesIt() {
        // One match per stage, m0 upward in declaration order; only the RESULT stage gets a result
        // text.
        MatchState[] stages = MatchState.values();
        for (int i = 0; i < stages.length; i++) {
            store("m" + i, stages[i], stages[i] == MatchState.RESULT ? "Match tied" : null);
        }
        ArchiveActivity activity = Robolectric.buildActivity(ArchiveActivity.class).setup().get();
        idle();
        RecyclerView list = activity.findViewById(R.id.rv_archiveActivity);
        assertEquals("Final In progress Lions  vs  Tigers 01/02/2024", texts(list.getChildAt(0)));
        assertEquals("Final Completed Lions  vs  Tigers 01/02/2024", texts(list.getChildAt(5)));
        // Expected screen per row, in stage order: the first opens the squad, the next two the
        // toss, the next two the scoreboard and the last the full scorecard.
        Class<?>[] screens = {MatchSquadActivity.class, TossActivity.class, TossActivity.class,
                ScoreBoardActivity.class, ScoreBoardActivity.class, FullScoreBoardActivity.class};
        for (int i = 0; i < screens.length; i++) {
            Intent next = tapRow(activity, list, i);
            // Class name and MATCH_ID are compared as one string, so a failure shows both, for
            // example a name ending in TossActivity m1.
            assertEquals(screens[i].getName() + " m" + i, next.getComponent().getClassName() + " " + next.getStringExtra("MATCH_ID"));
        }

        // Row 5 is m5, the RESULT match, which also has a MatchResult row.
        swipe(list, 5);
        assertEquals("Delete this match?", texts(ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_undo));
        // Undo leaves both the adapter and the stored Match untouched.
        assertEquals(6, list.getAdapter().getItemCount());
        assertEquals(1, db.getAll(Match.class, "matchId", "m5").size());

        swipe(list, 5);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_delete));
        assertEquals(5, list.getAdapter().getItemCount());
        Class<?>[] tables = {Match.class, MatchResult.class, Squad.class};
        for (Class<?> table : tables) {
            // asSubclass fits getAll's Model bound; the table's simple name labels any failing
            // assertion.
            assertEquals(table.getSimpleName(), 0, db.getAll(table.asSubclass(Model.class), "matchId", "m5").size());
        }
        // m4's eight squad rows survive, so deletion only touches the swiped match id.
        assertEquals(8, db.getAll(Squad.class, "matchId", "m4").size());
    }
}
