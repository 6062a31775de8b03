/*
 * Seeds teams, tournaments, team links, matches and results straight into the database, with dates
 * counted from today by day. It then builds the tournament screens with Robolectric and checks the
 * sectioned list, the create and edit form's checks, the fixture dialog, the live and result tabs
 * and swipe deletion. The seeding helpers share fixed ids: a team's id is its lower-cased name, a
 * tournament's id is its name plus -id, and match links teams a and b to Cup-id. started pops and
 * checks the next started intent, and start builds that screen. idle advances the clock, so frames
 * and short delays run before views are read.
 */
package com.selnono.crickscrore.tournment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selnono.crickscrore.MainActivity;
import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.IDBOperations;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.match.MatchSquadActivity;
import com.selnono.crickscrore.match.TossActivity;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;
import com.selnono.crickscrore.teamsquad.TeamSquadActivity;
import com.selnono.crickscrore.tournment.addtournment.AddTournmentActivity;
import com.selnono.crickscrore.tournment.completedtournment.CompletedTournamentActivity;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentActivity;
import com.selnono.crickscrore.tournment.upcomingtournament.UpcomingTournamentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The tournament list, creating and editing a tournament, its fixtures, live matches and results,
 * and upcoming and completed tournaments.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

    /**
     * Instance field for assertions; the static seeding helpers call DatabaseMngr.getOperations
     * themselves.
     */
    private final IDBOperations db = DatabaseMngr.getOperations();

    @Test
    public void listShowsSectionsAndItsButtonCreatesOne() {
        // Cup runs from today to two days on, so it is current; League starts in three days, so it
        // is upcoming; nothing is completed.
        tournament("Cup", 0, 2);
        tournament("League", 3, 5);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(home, R.id.btn_tournamt);
        Activity list = start(started(home, TournamentActivity.class));
        RecyclerView rv = list.findViewById(R.id.rv_tournament);

        // Three headings, each followed by its tournament or an empty-section row, make six rows.
        String[] rows = {"Current Tournaments", "Cup", "Upcoming Tournaments", "League",
                "Completed Tournaments", "No completed tournaments"};
        assertEquals(rows.length, rv.getAdapter().getItemCount());
        for (int i = 0; i < rows.length; i++) {
            View row = row(rv, i);
            // Heading rows are a TextView themselves; other rows are groups whose first child
            // holds the text.
            assertEquals(rows[i], ((TextView) (row instanceof TextView ? row : ((ViewGroup) row).getChildAt(0))).getText());
        }
        tap(list, R.id.fab_tournamt);
        started(list, AddTournmentActivity.class);
    }

    @Test
    public void swipeDeletesATournamentWithItsRowsAfterDeleteAndUndoKeepsIt() throws Exception {
        // Cup ended yesterday, so it sits in Completed at row 5, after two headings and two
        // empty-section rows; m1 belongs to it.
        tournament("Cup", -5, -1, team("A"), team("B"));
        match("m1", "Final", -2, MatchState.RESULT);
        Activity list = Robolectric.buildActivity(TournamentActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_tournament);
        ItemTouchHelper.Callback swipe = swipeCallback(rv);

        // Only tournament rows swipe: not headings, not the empty-section rows.
        assertEquals(0, swipe.getMovementFlags(rv, holder(rv, 0)));
        assertEquals(0, swipe.getMovementFlags(rv, holder(rv, 1)));
        assertEquals("Cup", text(row(rv, 5), R.id.tv_tournament_name));
        // A nonzero flag set means row 5 can be swiped.
        assertTrue(swipe.getMovementFlags(rv, holder(rv, 5)) != 0);

        // Undo keeps the row and the stored tournament.
        swipe(rv, 5, R.id.btn_undo);
        assertEquals(6, rv.getAdapter().getItemCount());
        assertEquals(1, db.getAll(Tournament.class).size());
        // Delete drops one row and removes the tournament, its team links and its match m1, all of
        // which point at Cup-id.
        swipe(rv, 5, R.id.btn_delete);
        assertEquals(5, rv.getAdapter().getItemCount());
        assertTrue(db.getAll(Tournament.class).isEmpty());
        assertTrue(db.getAll(TournamentDetails.class).isEmpty());
        assertTrue(db.getAll(Match.class).isEmpty());
    }

    @Test
    public void createStoresTheTournamentAndItsTickedTeamsAndOpensItsDetail() {
        team("A");
        team("B");
        team("C");
        AddTournmentActivity add = Robolectric.buildActivity(AddTournmentActivity.class).setup().get();
        type(add, R.id.et_newTornamtName, "Cup");
        // Start tomorrow, end in four days.
        pickDate(add.findViewById(R.id.et_newTornamtStartDate), 1);
        pickDate(add.findViewById(R.id.et_newTornamtEndDate), 4);
        ((Spinner) add.findViewById(R.id.spin_newTornamtType)).setSelection(1);
        idle();
        assertEquals("50", text(add, R.id.et_newTornamtTOver));
        RecyclerView teams = add.findViewById(R.id.rv_teams);
        // Ticks a and c; b stays unticked, and the stored links come out as a then c.
        click(row(teams, 0).findViewById(R.id.cb_team));
        click(row(teams, 2).findViewById(R.id.cb_team));
        tap(add, R.id.iv_newTournmtSaveBtn);

        Tournament cup = db.<Tournament>getAll(Tournament.class).get(0);
        assertEquals("Cup", cup.getTournamentName());
        assertEquals(day(1), cup.getTournamentStartDate());
        assertEquals(day(4), cup.getTournamentEndDate());
        assertEquals(50, cup.getTournamentType());
        List<TournamentDetails> links = db.getAll(TournamentDetails.class);
        assertEquals(2, links.size());
        assertEquals("a", links.get(0).getTeamId());
        assertEquals("c", links.get(1).getTeamId());
        assertEquals(cup.getTournamentId(),
                started(add, CurrentTournamentActivity.class).getStringExtra("TOURNAMENT_ID"));
        assertEquals("Tournament created.", ShadowToast.getTextOfLatestToast());

        // A second form in the same run starts with no team ticked.
        RecyclerView again = Robolectric.buildActivity(AddTournmentActivity.class).setup().get().findViewById(R.id.rv_teams);
        assertFalse(ticked(again, 0) || ticked(again, 2));
    }

    @Test
    public void createRejectsWrongDatesFewTeamsAndMissingFields() {
        // CUP ended long ago and only serves as a name to clash with.
        tournament("CUP", -9, -8);
        team("A");
        team("B");
        AddTournmentActivity add = Robolectric.buildActivity(AddTournmentActivity.class).setup().get();
        View start = add.findViewById(R.id.et_newTornamtStartDate);
        View end = add.findViewById(R.id.et_newTornamtEndDate);
        RecyclerView teams = add.findViewById(R.id.rv_teams);
        // Checks run in a fixed order: team count first, then name, start date, end date, overs
        // and finally the duplicate name.
        saveAndSee(add, "Please select minimum 2 Teams");
        click(row(teams, 0).findViewById(R.id.cb_team));
        click(row(teams, 1).findViewById(R.id.cb_team));
        saveAndSee(add, "Please enter the tournament name.");
        type(add, R.id.et_newTornamtName, "Cup");
        saveAndSee(add, "Please enter tournament Start Date");

        // A rejected date is neither shown nor saved.
        pickDate(start, 2);
        // An end one day before the start is refused with a toast.
        pickDate(end, 1);
        assertEquals("End date should be greater than start date.", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(add, R.id.et_newTornamtEndDate));
        saveAndSee(add, "Please enter tournament End Date");
        pickDate(end, 3);
        // A start after the chosen end is refused, and the earlier start stays.
        pickDate(start, 4);
        assertEquals("Start date should be less than end date.", ShadowToast.getTextOfLatestToast());
        assertEquals(day(2), text(add, R.id.et_newTornamtStartDate));

        ((Spinner) add.findViewById(R.id.spin_newTornamtType)).setSelection(2);
        idle();
        assertTrue(add.findViewById(R.id.et_newTornamtTOver).isEnabled());
        saveAndSee(add, "Please enter Overs per match");
        type(add, R.id.et_newTornamtTOver, "8");
        // Cup clashes with the stored CUP, so names compare ignoring case.
        saveAndSee(add, "A tournament with this name already exists.");
        type(add, R.id.et_newTornamtName, "Open");
        tap(add, R.id.iv_newTournmtSaveBtn);
        // CUP was inserted first, so the new tournament is read at index 1; its 8 overs land in
        // the type field.
        Tournament open = db.<Tournament>getAll(Tournament.class).get(1);
        assertEquals(day(2), open.getTournamentStartDate());
        assertEquals(day(3), open.getTournamentEndDate());
        assertEquals(8, open.getTournamentType());
    }

    @Test
    public void teamRowsAddEditAndSwipeAwayWithTicksFromTheData() throws Exception {
        team("A");
        team("B");
        AddTournmentActivity add = Robolectric.buildActivity(AddTournmentActivity.class).setup().get();
        RecyclerView teams = add.findViewById(R.id.rv_teams);
        // Ticks A before a team is added, to see the tick survive the list change.
        click(row(teams, 0).findViewById(R.id.cb_team));
        tap(add, R.id.iv_newTournmtAddTeam);
        Intent squad = started(add, TeamSquadActivity.class);
        Team created = new Team();
        created.setTeamId("n");
        created.setTeamName("New");
        // Delivers a RESULT_OK result with the Team under TEAM to the squad request; New is not
        // written to the database.
        shadowOf(add).receiveResult(squad, Activity.RESULT_OK, new Intent().putExtra("TEAM", created));

        // The new team comes first, unticked; the ticked team keeps its tick.
        assertEquals("New", text(row(teams, 0), R.id.tv_team_name));
        assertFalse(ticked(teams, 0));
        assertTrue(ticked(teams, 1));
        // Row 2 is B; tapping a team row opens the squad screen with that team's id.
        click(row(teams, 2));
        assertEquals("b", started(add, TeamSquadActivity.class).getStringExtra("TEAM_ID"));
        // Swiping New away leaves A and B, with A first.
        swipe(teams, 0, R.id.btn_delete);
        assertEquals(2, teams.getAdapter().getItemCount());
        assertEquals("A", text(row(teams, 0), R.id.tv_team_name));
    }

    @Test
    public void editShowsTheStoredTournamentAndStoresTheChanges() {
        // Cup holds A and B with 12 overs; C exists but is not linked.
        Tournament cup = tournament("Cup", 0, 3, team("A"), team("B"));
        cup.setTournamentType(12);
        cup.save();
        team("C");
        Activity detail = Robolectric.buildActivity(CurrentTournamentActivity.class,
                new Intent().putExtras(extras(cup))).setup().get();
        // The right header icon opens the form with this tournament filled in.
        tap(detail, R.id.iv_right);
        Activity edit = start(started(detail, AddTournmentActivity.class));

        assertEquals("Cup", text(edit, R.id.et_newTornamtName));
        assertEquals(day(0), text(edit, R.id.et_newTornamtStartDate));
        assertEquals(day(3), text(edit, R.id.et_newTornamtEndDate));
        assertEquals("12", text(edit, R.id.et_newTornamtTOver));
        RecyclerView teams = edit.findViewById(R.id.rv_teams);
        assertTrue(ticked(teams, 0) && ticked(teams, 1));
        assertFalse(ticked(teams, 2));

        // Renames the tournament, moves the end to six days on and ticks C before saving.
        type(edit, R.id.et_newTornamtName, "Big Cup");
        pickDate(edit.findViewById(R.id.et_newTornamtEndDate), 6);
        click(row(teams, 2).findViewById(R.id.cb_team));
        saveAndSee(edit, "Tournament updated.");
        Tournament stored = db.select(Tournament.class, "tournamentId", cup.getTournamentId());
        assertEquals("Big Cup", stored.getTournamentName());
        assertEquals(day(6), stored.getTournamentEndDate());
        assertEquals(12, stored.getTournamentType());
        // Three links result, A, B and the newly ticked C, and the overs stay 12.
        assertEquals(3, db.getAll(TournamentDetails.class).size());
    }

    @Test
    public void detailListsFixturesOpensLiveMatchesAtTheirStageAndResultsScorecards() {
        // Cup began two days ago, so it is current and sits at row 1.
        tournament("Cup", -2, 5, team("A"), team("B"));
        // Three matches today at different stages, one in three days and one finished yesterday
        // with a result.
        match("m1", "Opener", 0, MatchState.SQUAD);
        match("m2", "Second", 0, MatchState.TOSS);
        match("m3", "Third", 0, MatchState.SECOND_INNINGS);
        match("m4", "Later", 3, MatchState.SQUAD);
        match("m5", "Final", -1, MatchState.RESULT);
        result("m5", "Cup-id", "A won by 5 runs");
        Activity list = Robolectric.buildActivity(TournamentActivity.class).setup().get();
        click(row(list.<RecyclerView>findViewById(R.id.rv_tournament), 1));
        Activity detail = start(started(list, CurrentTournamentActivity.class));

        RecyclerView fixtures = detail.findViewById(R.id.rv_tournamtFixture);
        // The fixture list shows all five matches, with Later at position 3.
        assertEquals(5, fixtures.getAdapter().getItemCount());
        assertEquals("Later", text(row(fixtures, 3), R.id.tv_tournmtFixtureMatch));
        RecyclerView live = detail.findViewById(R.id.rv_tournamentLiveFragment);
        // Live holds m1 to m3 in order; Later and Final are not among them.
        assertEquals(3, live.getAdapter().getItemCount());
        // Each live row opens the screen for its stage: squad, toss, then the scoreboard for the
        // second innings.
        Class<?>[] stages = {MatchSquadActivity.class, TossActivity.class, ScoreBoardActivity.class};
        for (int i = 0; i < stages.length; i++) {
            click(row(live, i));
            assertEquals("m" + (i + 1), started(detail, stages[i]).getStringExtra("MATCH_ID"));
        }
        RecyclerView results = detail.findViewById(R.id.rv_tournamentResultFragment);
        assertEquals("A won by 5 runs", text(row(results, 0), R.id.tv_tourmtResult));
        // A result row opens the full scorecard of its match.
        click(row(results, 0));
        assertEquals("m5", started(detail, FullScoreBoardActivity.class).getStringExtra("MATCH_ID"));
    }

    @Test
    public void createFixtureChecksEachFieldAndKeepsToTheTournamentDates() {
        // A start on the 9th reads as later than today when compared as text.
        Calendar ninth = Calendar.getInstance();
        int offset = 0;
        do {
            ninth.add(Calendar.DAY_OF_MONTH, -1);
            offset--;
        } while (ninth.get(Calendar.DAY_OF_MONTH) != 9);
        // Cup starts on that 9th and ends in five days, with 20 overs that are copied to each
        // fixture.
        Tournament cup = tournament("Cup", offset, 5, team("A"), team("B"));
        cup.setTournamentType(20);
        cup.save();
        Activity detail = Robolectric.buildActivity(CurrentTournamentActivity.class,
                new Intent().putExtras(extras(cup))).setup().get();
        tap(detail, R.id.fab_createFixtures);
        // Root view of the fixture dialog, so lookups and the View overload of saveAndSee reach
        // all its fields.
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn_dialog_matchFixture).getRootView();
        View date = dialog.findViewById(R.id.et_dialog_matchFixture_date);
        View time = dialog.findViewById(R.id.et_dialog_matchFixture_time);

        // Empty fields are reported in order: name, location, then date.
        saveAndSee(dialog, "Please enter the match name");
        ((EditText) dialog.findViewById(R.id.et_dialog_matchFixture_name)).setText("Opener");
        saveAndSee(dialog, "Please enter location.");
        ((EditText) dialog.findViewById(R.id.et_location)).setText("Park");
        saveAndSee(dialog, "Please enter the event date");
        // A time picked before any date is refused.
        pickTime(time);
        assertEquals("Please select event date.", ShadowToast.getTextOfLatestToast());

        // The earliest date is today, not the past start; the last day is allowed, a later one is not.
        click(date);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        assertTrue(picker.getDatePicker().getMinDate() >= today.getTimeInMillis());
        picker.dismiss();
        // Clears toasts so the next check sees only what the following pick shows.
        ShadowToast.reset();
        // The tournament's last day is accepted without a toast.
        pickDate(date, 5);
        assertNull(ShadowToast.getTextOfLatestToast());
        Calendar after = Calendar.getInstance();
        after.add(Calendar.DAY_OF_MONTH, 6);
        // Feeds a date one day past the end straight to the picker's listener.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(null,
                after.get(Calendar.YEAR), after.get(Calendar.MONTH), after.get(Calendar.DAY_OF_MONTH));
        assertEquals("Please Select Correct Date", ShadowToast.getTextOfLatestToast());

        // Today with the picker's own time is refused as not in the future.
        pickDate(date, 0);
        pickTime(time);
        assertEquals("Please select future time.", ShadowToast.getTextOfLatestToast());
        // The refused time was not kept, so save reports it missing.
        saveAndSee(dialog, "Please enter the event time");
        pickDate(date, 5);
        pickTime(time);
        // Both team spinners still name the same team.
        saveAndSee(dialog, "Please select different teams.");
        ((Spinner) dialog.findViewById(R.id.spin_choose_b)).setSelection(1);
        click(dialog.findViewById(R.id.btn_dialog_matchFixture));

        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The stored fixture keeps the dialog's date and time, team b and the tournament's 20
        // overs, and it starts at the squad stage.
        Match fixture = db.<Match>getAll(Match.class).get(0);
        assertEquals("Opener", fixture.getName());
        assertEquals(day(5), fixture.getDate());
        assertEquals(text(dialog, R.id.et_dialog_matchFixture_time), fixture.getTime());
        assertEquals("b", fixture.getTeamBId());
        assertEquals(20, fixture.getOvers());
        assertEquals(MatchState.SQUAD.getNumVal(), fixture.getCurrentState());
        // The detail's fixture list shows the new match at once.
        assertEquals(1, detail.<RecyclerView>findViewById(R.id.rv_tournamtFixture).getAdapter().getItemCount());
    }

    @Test
    public void fixturesEditAndSwipeDeleteAndTabsShowTheReloadedListsOnResume() throws Exception {
        // Cup runs from today to five days on; m1 and m2 are today, and m3 is in three days.
        Tournament cup = tournament("Cup", 0, 5, team("A"), team("B"));
        match("m1", "Opener", 0, MatchState.SQUAD);
        Match tossed = match("m2", "Second", 0, MatchState.TOSS);
        match("m3", "Later", 3, MatchState.SQUAD);
        ActivityController<CurrentTournamentActivity> controller = Robolectric.buildActivity(
                CurrentTournamentActivity.class, new Intent().putExtras(extras(cup))).setup();
        RecyclerView fixtures = controller.get().findViewById(R.id.rv_tournamtFixture);
        RecyclerView live = controller.get().findViewById(R.id.rv_tournamentLiveFragment);

        // Row 1 is m2, already at the toss, and it shows no edit icon.
        assertEquals(View.GONE, row(fixtures, 1).findViewById(R.id.iv_tounmtFixtureMatchEdit).getVisibility());
        click(row(fixtures, 0).findViewById(R.id.rl_edit));
        View dialog = ShadowDialog.getLatestDialog().findViewById(R.id.btn_updatefixture).getRootView();
        ((EditText) dialog.findViewById(R.id.et_match_name)).setText("Final");
        click(dialog.findViewById(R.id.btn_updatefixture));
        // The rename shows both in the row and in the stored match.
        assertEquals("Final", text(row(fixtures, 0), R.id.tv_tournmtFixtureMatch));
        assertEquals("Final", db.<Match>select(Match.class, "matchId", "m1").getName());
        // Row 2 is m3; deleting it removes the stored match.
        swipe(fixtures, 2, R.id.btn_delete);
        assertNull(db.select(Match.class, "matchId", "m3"));

        // Deleted from Live, and the other live match played to its result elsewhere.
        swipe(live, 0, R.id.btn_delete);
        tossed.setCurrentState(MatchState.RESULT.getNumVal());
        tossed.save();
        // Pause and resume reload the lists from the database.
        controller.pause().resume();
        idle();
        // Counts after the reload: one fixture and no live match.
        assertEquals(1, fixtures.getAdapter().getItemCount());
        assertEquals(0, live.getAdapter().getItemCount());
    }

    @Test
    public void upcomingShowsFixturesAndEditsAndCompletedShowsAndDeletesResults() throws Exception {
        // League starts in three days and Old ended three days ago, so the list puts League at row
        // 3 and Old at row 5.
        tournament("League", 3, 6, team("A"), team("B"));
        tournament("Old", -6, -3);
        Match fixture = match("m1", "Opener", 4, MatchState.SQUAD);
        // match links every match to Cup-id, so each one is moved to its own tournament and saved
        // again.
        fixture.setTournamentId("League-id");
        fixture.save();
        Match played = match("m2", "Final", -4, MatchState.RESULT);
        played.setTournamentId("Old-id");
        played.save();
        result("m2", "Old-id", "B won");
        Activity list = Robolectric.buildActivity(TournamentActivity.class).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_tournament);

        click(row(rv, 3));
        Activity upcoming = start(started(list, UpcomingTournamentActivity.class));
        assertEquals("Opener", text(row(upcoming.<RecyclerView>findViewById(R.id.rv_tournamtFixture), 0),
                R.id.tv_tournmtFixtureMatch));
        // The edit link opens the form for League.
        tap(upcoming, R.id.tv_edit);
        assertEquals("League-id", started(upcoming, AddTournmentActivity.class).getStringExtra("TOURNAMENT_ID"));

        click(row(rv, 5));
        Activity completed = start(started(list, CompletedTournamentActivity.class));
        RecyclerView results = completed.findViewById(R.id.rv_tournamentResultFragment);
        assertEquals("B won", text(row(results, 0), R.id.tv_tourmtResult));
        // Deleting a result removes both the MatchResult and its Match.
        swipe(results, 0, R.id.btn_delete);
        assertTrue(db.getAll(MatchResult.class).isEmpty());
        assertNull(db.select(Match.class, "matchId", "m2"));
    }

    /**
     * Taps the fixture dialog's save button and compares the latest toast.
     */
    private static void saveAndSee(View dialog, String toast) {
        click(dialog.findViewById(R.id.btn_dialog_matchFixture));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static void pickTime(View field) {
        // Confirms the time picker with the time it opens on.
        click(field);
        click(((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static Bundle extras(Tournament tournament) {
        // The two keys the detail screens are started with in these tests.
        Bundle extras = new Bundle();
        extras.putString("TOURNAMENT_ID", tournament.getTournamentId());
        extras.putString("TOURNAMENT_NAME", tournament.getTournamentName());
        return extras;
    }

    /**
     * Inserts a result whose tournament id is given separately from its match's.
     */
    private static void result(String matchId, String tournamentId, String text) {
        MatchResult result = new MatchResult();
        result.setMatchId(matchId);
        result.setTournamentId(tournamentId);
        result.setResult(text);
        DatabaseMngr.getOperations().insert(result);
    }

    /**
     * Taps the form's save icon and compares the latest toast.
     */
    private static void saveAndSee(Activity form, String toast) {
        tap(form, R.id.iv_newTournmtSaveBtn);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static boolean ticked(RecyclerView teams, int position) {
        // Scrolls the row into view, then reads its tick box.
        return ((CheckBox) row(teams, position).findViewById(R.id.cb_team)).isChecked();
    }

    private static String day(int offset) {
        // Formats as day-month-year without padding, adding one to the month because Calendar
        // counts months from 0. Calendar.add rolls across month ends, so offset 1 on the 31st of a
        // 31-day month gives day 1 of the next month. Form fields and stored dates are compared
        // against this text.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        return c.get(Calendar.DAY_OF_MONTH) + "-" + (c.get(Calendar.MONTH) + 1) + "-" + c.get(Calendar.YEAR);
    }

    /**
     * Runs posted work and the next frames, so changed lists are laid out.
     */
    private static void idle() {
        // Advances the clock 100 ms, so frames and delayed posts within that window also run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /**
     * A view is tapped once it is drawn (ButterKnife's click guard is reset from the drawn view).
     */
    private static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    private static void tap(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        // Searches the window's decor view, so one View overload serves both activities and
        // dialogs.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static Intent started(Activity from, Class<?> screen) {
        // Pops one intent per call, so calls must follow the order screens were started; if
        // nothing was started, the null fails here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity start(Intent intent) {
        try {
            // The class comes from the intent's component, so the screen built is the one the tap
            // opened.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                    .asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            // Wraps the checked exception so that a wrong class name fails the test as an
            // assertion.
            throw new AssertionError(e);
        }
    }

    private static View row(RecyclerView rv, int position) {
        return holder(rv, position).itemView;
    }

    private static RecyclerView.ViewHolder holder(RecyclerView rv, int position) {
        // Scrolls first because this class sets no tall-screen qualifier, so rows past the visible
        // area are not laid out; idle then lays them out. A position never laid out gives null.
        rv.scrollToPosition(position);
        idle();
        return rv.findViewHolderForAdapterPosition(position);
    }

    /**
     * The picker opens on today; the date is moved by offset days and confirmed.
     */
    private static void pickDate(View field, int offset) {
        click(field);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, offset);
        // The month is passed zero-based, as Calendar gives it, which is what DatePicker expects.
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button sends the date to the screen's listener.
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Swipes the row away and answers the confirmation with Undo or Delete.
     */
    private static void swipe(RecyclerView rv, int position, int answer) throws Exception {
        // Calls the swipe callback directly, skipping the touch gesture and its animation.
        swipeCallback(rv).onSwiped(holder(rv, position), ItemTouchHelper.LEFT);
        click(ShadowDialog.getLatestDialog().findViewById(answer));
    }

    private static ItemTouchHelper.Callback swipeCallback(RecyclerView rv) throws Exception {
        // Reads ItemTouchHelper's private mCallback from the list's first item decoration, which
        // must be the helper or the cast fails.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        return (ItemTouchHelper.Callback) callback.get(rv.getItemDecorationAt(0));
    }

    private static Team team(String name) {
        Team team = new Team();
        // Lower-cased id: A becomes a, the id that match uses.
        team.setTeamId(name.toLowerCase());
        team.setTeamName(name);
        DatabaseMngr.getOperations().insert(team);
        return team;
    }

    private static Tournament tournament(String name, int startOffset, int endOffset, Team... teams) {
        Tournament tournament = new Tournament();
        // Cup gets Cup-id, the id that match and the tests' result calls refer to.
        tournament.setTournamentId(name + "-id");
        tournament.setTournamentName(name);
        tournament.setTournamentStartDate(day(startOffset));
        tournament.setTournamentEndDate(day(endOffset));
        DatabaseMngr.getOperations().insert(tournament);
        // One TournamentDetails link per team; with no teams passed, the tournament has none.
        for (Team team : teams) {
            TournamentDetails link = new TournamentDetails();
            link.setTournamentId(tournament.getTournamentId());
            link.setTeamId(team.getTeamId());
            DatabaseMngr.getOperations().insert(link);
        }
        return tournament;
    }

    /**
     * A match of the tournament "Cup" between teams a and b.
     */
    private static Match match(String id, String name, int dayOffset, MatchState state) {
        // Callers needing another tournament set its id and save again.
        Match match = new Match();
        match.setMatchId(id);
        match.setName(name);
        match.setDate(day(dayOffset));
        match.setTeamAId("a");
        match.setTeamBId("b");
        match.setTournamentId("Cup-id");
        match.setCurrentState(state.getNumVal());
        DatabaseMngr.getOperations().insert(match);
        return match;
    }
}
