/*
 * Drives the launcher screen, the tournament list's menu, settings and the FAQ under Robolectric,
 * checking which screen each tap starts. Screens are never really started: next pops the intent
 * the shadow recorded, and follow builds the target activity from that intent, so each test walks
 * from screen to screen by hand. Delayed work, such as the home screen's auto-advance, runs only
 * when idle or idleFor moves the main looper on. saveMatch writes a Match row through the ORM so
 * that the home screen has a match to offer for resuming.
 */
package com.selnono.crickscrore;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.SingleMatchActivity;
import com.selnono.crickscrore.menu.MenuFragment;
import com.selnono.crickscrore.menu.archieve.ArchiveActivity;
import com.selnono.crickscrore.menu.faq.FaqActivity;
import com.selnono.crickscrore.menu.manageteam.ManageTeamActivity;
import com.selnono.crickscrore.menu.setting.SettingsActivity;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.stats.StatisticsActivity;
import com.selnono.crickscrore.tournment.TournamentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home screen, menu, settings (share) and FAQ, followed from the launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuSettingsTest {

    /**
     * The 3-second advance is checked at both edges: after 2900 ms nothing has started, and 100 ms
     * later the tournament list has started and home is finishing.
     */
    @Test
    public void homeShowsTwoButtonsMovesOnAfter3sAndTheButtonsOpenTheirScreens() {
        MainActivity home = startHome();
        assertEquals("Tournaments", ((TextView) home.findViewById(R.id.btn_tournamt)).getText().toString());
        assertEquals("New match", ((TextView) home.findViewById(R.id.btn_startMatch)).getText().toString());
        idleFor(2900);
        assertNull(shadowOf(home).getNextStartedActivity());
        idleFor(100);
        next(home, TournamentActivity.class);
        assertTrue(home.isFinishing());

        // Tournament opens the list at once, and the auto-advance does not open it a second time.
        home = startHome();
        follow(home, R.id.btn_tournamt, TournamentActivity.class);
        idleFor(3000);
        // getNextStartedActivity hands each intent back only once, so null here means no second
        // start was queued during the 3000 ms.
        assertNull(shadowOf(home).getNextStartedActivity());

        home = startHome();
        follow(home, R.id.btn_startMatch, SingleMatchActivity.class);

        // Back within the three seconds closes the home screen, and nothing opens after it.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class).setup();
        left.get().onBackPressed();
        // The controller goes through pause, stop and destroy, as the system would after Back; the
        // following idleFor checks that no delayed start survives that teardown.
        left.pause().stop().destroy();
        idleFor(3000);
        assertNull(shadowOf(left.get()).getNextStartedActivity());
    }

    /**
     * Three launches share the stored rows. A database holding only a SQUAD match gets no offer;
     * once a SECOND_INNINGS row exists, No leaves home to its auto-advance and Yes opens the
     * scoreboard for that match.
     */
    @Test
    public void homeOffersToResumeOnlyAMatchInAnInnings() {
        // A fixture or a match set up but not tossed is in SQUAD, which Yes could not open.
        saveMatch("fixture", MatchState.SQUAD);
        MainActivity home = startHome();
        assertNull("a match not in an innings was offered", ShadowDialog.getLatestDialog());
        idleFor(3000);
        next(home, TournamentActivity.class);

        saveMatch("live", MatchState.SECOND_INNINGS);
        home = startHome();
        answerResume(DialogInterface.BUTTON_NEGATIVE);
        // No starts nothing at once; the home screen still moves on to the tournament list after
        // its 3 seconds.
        assertNull(shadowOf(home).getNextStartedActivity());
        idleFor(3000);
        next(home, TournamentActivity.class);

        home = startHome();
        answerResume(DialogInterface.BUTTON_POSITIVE);
        // The scoreboard gets the resumed match through the MATCH_ID extra, which must be the id
        // saved in the live row.
        assertEquals("live", next(home, ScoreBoardActivity.class).getStringExtra("MATCH_ID"));
        assertTrue(home.isFinishing());
    }

    /**
     * One tournament list is reused for every step. menuShown reads the fragment in
     * R.id.menu_container, and the toolbar title switches between Menu and Tournaments as the menu
     * opens and closes.
     */
    @Test
    public void menuOpensFromTheIconEachEntryOpensItsScreenAndTheIconEntryOrBackCloseIt() {
        TournamentActivity screen = follow(startHome(), R.id.btn_tournamt, TournamentActivity.class);
        TextView title = (TextView) screen.findViewById(R.id.tv_toolbar);
        // entries and screens are parallel arrays: entries[i] must open screens[i], so both need
        // the same order and length.
        int[] entries = {R.id.rl_single, R.id.rl_stats, R.id.rl_mng_team, R.id.rl_archie, R.id.rl_settings};
        Class<?>[] screens = {SingleMatchActivity.class, StatisticsActivity.class, ManageTeamActivity.class,
                ArchiveActivity.class, SettingsActivity.class};
        // The tournament list stays below each screen opened from its menu; the next tap opens the menu again.
        for (int i = 0; i < entries.length; i++) {
            tapMenuIcon(screen);
            assertTrue("the icon did not open the menu", menuShown(screen));
            assertEquals("Menu", title.getText().toString());
            click(screen, entries[i]);
            // next also pops the started intent, so each loop pass checks only the screen its own
            // tap opened.
            next(screen, screens[i]);
            assertFalse(menuShown(screen));
            assertEquals("Tournaments", title.getText().toString());
        }

        tapMenuIcon(screen);
        // The menu's own Tournaments entry closes the menu and starts nothing.
        click(screen, R.id.rl_tournaments);
        assertFalse(menuShown(screen));
        assertNull(shadowOf(screen).getNextStartedActivity());

        tapMenuIcon(screen);
        // Back with the menu open closes only the menu; the activity is not finishing and the
        // title returns to Tournaments.
        screen.onBackPressed();
        idle();
        assertFalse(menuShown(screen));
        assertFalse(screen.isFinishing());
        assertEquals("Tournaments", title.getText().toString());

        // The icon toggles: the first tap after Back opens the menu, and the second tap closes it.
        tapMenuIcon(screen);
        assertTrue("the icon did not open the menu after Back", menuShown(screen));
        tapMenuIcon(screen);
        assertFalse(menuShown(screen));
        assertEquals("Tournaments", title.getText().toString());
    }

    /**
     * The share tap starts a chooser that wraps a plain-text ACTION_SEND intent, and the FAQ entry
     * starts FaqActivity.
     */
    @Test
    public void settingsSharesTheAppThroughTheChooserAndOpensTheFaq() {
        SettingsActivity settings = startSettings();
        click(settings, R.id.ll_setting_share);
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT parcelable, which is why
        // the send fields are read from there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Crick Score https://play.google.com/store/apps/details?id=com.selnono.crickscrore",
                send.getStringExtra(Intent.EXTRA_TEXT));
        follow(settings, R.id.ll_setting_faq, FaqActivity.class);
    }

    /**
     * The FAQ list starts with 10 collapsed questions. Tapping the first inserts its answer as a
     * new row at position 1, which makes 11 items.
     */
    @Test
    public void faqListsTenQuestionsAndATapShowsTheAnswer() {
        SettingsActivity settings = startSettings();
        FaqActivity faq = follow(settings, R.id.ll_setting_faq, FaqActivity.class);
        RecyclerView list = (RecyclerView) faq.findViewById(R.id.rv_faq);
        assertEquals(10, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("How do I start a new match?",
                ((TextView) first.itemView.findViewById(R.id.tv_faq_group)).getText().toString());

        first.itemView.performClick();
        // Idles 100 ms of looper time so whatever the click posted runs before the count is read.
        idleFor(100);
        assertEquals(11, list.getAdapter().getItemCount());
        TextView answer = (TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_faq_child);
        assertTrue(answer.getText().toString().startsWith("Tap New match on the home screen"));
    }

    /**
     * setup runs create, start and resume, so anything the home screen schedules during its
     * lifecycle is already pending when this returns.
     */
    private static MainActivity startHome() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Home, Tournaments, the menu's Settings entry.
     */
    private static SettingsActivity startSettings() {
        TournamentActivity tournaments = follow(startHome(), R.id.btn_tournamt, TournamentActivity.class);
        tapMenuIcon(tournaments);
        return follow(tournaments, R.id.rl_settings, SettingsActivity.class);
    }

    /**
     * Taps the view and starts the screen it opened, as the system would.
     */
    private static <T extends Activity> T follow(Activity from, int viewId, Class<T> screen) {
        // next asserts the class of the started screen before it is built, so a wrong target fails
        // here and names the expected screen.
        click(from, viewId);
        // The built activity receives the very intent the tap produced, so extras such as MATCH_ID
        // reach it.
        return Robolectric.buildActivity(screen, next(from, screen)).setup().get();
    }

    /**
     * Takes the next intent the shadow recorded; each intent is returned once, and null fails with
     * the expected screen's name.
     */
    private static Intent next(Activity from, Class<?> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened, expected " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static void tapMenuIcon(Activity screen) {
        click(screen, R.id.iv_menu);
    }

    /**
     * Idles at once so the bindings' debounce, shared by all screens, lets the next tap through.
     */
    private static void click(Activity screen, int viewId) {
        screen.findViewById(viewId).performClick();
        idle();
    }

    /**
     * The menu counts as open only when the container holds a MenuFragment; an empty container or
     * any other fragment reads as closed.
     */
    private static boolean menuShown(AppCompatActivity screen) {
        return screen.getSupportFragmentManager().findFragmentById(R.id.menu_container) instanceof MenuFragment;
    }

    /**
     * button is a DialogInterface.BUTTON_* constant. The latest dialog must be the resume offer,
     * and it must be showing.
     */
    private static void answerResume(int button) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no offer to resume", dialog.isShowing());
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * Only the fields shown are set. currentState stores the MatchState's number, and it is the
     * one value that differs between the home test's cases.
     */
    private static void saveMatch(String id, MatchState state) {
        Match match = new Match();
        match.setMatchId(id);
        match.setTeamAId("a");
        match.setTeamBId("b");
        match.setCurrentState(state.getNumVal());
        match.save();
    }

    private static void idle() {
        // idle runs only what is due now and does not move the clock; idleFor also advances time,
        // which releases delayed posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
