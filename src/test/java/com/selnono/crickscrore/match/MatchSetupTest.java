/*
 * Follows a single match from the setup form through squad picking to the toss under Robolectric,
 * reading results from toasts, started intents and the rows stored through IDBOperations. team and
 * match write rows shaped like the ones the app's screens store, so a later step can start without
 * the earlier screens. openSquads and the toss tests then build activities with a MATCH_ID extra.
 * Widgets are reached through the activities' and fragments' fields and by view id. Every click
 * idles the main looper so that posted work has run before the next step.
 */
package com.selnono.crickscrore.match;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.activeandroid.ActiveAndroid;
import com.selnono.crickscrore.MainActivity;
import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.IDBOperations;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.scoreboard.ScoreBoardActivity;
import com.selnono.crickscrore.teamsquad.TeamSquadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A single match set up from the home screen, its squads, the toss.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchSetupTest {

    /**
     * One operations object per test instance, used for every insert and lookup.
     */
    private final IDBOperations db = DatabaseMngr.getOperations();

    // ---- set up a single match

    @Test
    public void newMatchFromHomeIsStoredAndOpensTheSquads() {
        // Team ids equal the team names, so the stored team ids below can be checked against these
        // two objects.
        Team lions = team("Lions", 0);
        Team tigers = team("Tigers", 0);
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_startMatch).performClick();
        SingleMatchActivity screen = Robolectric.buildActivity(SingleMatchActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();

        String date = fillForm(screen, "Final");
        // Position 1 starts team creation, as the spinner test shows, so stored teams begin at
        // position 2: here Lions is at 2 and Tigers at 3, in insertion order.
        pickTeam(screen.ateamSpinner, 2);
        pickTeam(screen.bteamSpinner, 3);
        click(screen, R.id.btn_singlrMatch_updateDetails);

        // Saving starts the squads screen with the new match's id as MATCH_ID, and that id is used
        // here to read the row back.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MatchSquadActivity.class.getName(), next.getComponent().getClassName());
        Match match = db.select(Match.class, "matchId", next.getStringExtra("MATCH_ID"));
        assertEquals(MatchState.SQUAD.getNumVal(), match.getCurrentState());
        // Joining the fields with | checks all five in one assertion: name, the date as the form
        // shows it, the picked 10:30 time, location and overs.
        assertEquals("Final|" + date + "|10:30|Park|20", match.getName() + "|" + match.getDate() + "|"
                + match.getTime() + "|" + match.getLocation() + "|" + match.getOvers());
        assertEquals(lions.getTeamId() + tigers.getTeamId(), match.getTeamAId() + match.getTeamBId());
        assertEquals("LionsTigers", match.getTeamAName() + match.getTeamBName());
    }

    /**
     * Each step fills or changes one field and taps save, expecting that field's toast. At the end
     * only the match made by match() exists, and nothing has been started.
     */
    @Test
    public void eachMissingOrWrongFieldHasItsToastAndNothingIsStored() {
        match(team("Lions", 0), team("Tigers", 0));
        SingleMatchActivity screen = Robolectric.buildActivity(SingleMatchActivity.class).setup().get();

        // Confirming a time before any date is picked is refused with the date toast.
        click(screen, R.id.et_singleMatch_eventTime);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals("Please select event date.", ShadowToast.getTextOfLatestToast());
        // today, at the minute the picker opened on
        click(screen, R.id.et_singleMatch_eventDate);
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(screen, R.id.et_singleMatch_eventTime);
        ((TimePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A time at the current minute is not accepted as a future time.
        assertEquals("Please select future time.", ShadowToast.getTextOfLatestToast());

        // Save checks the fields in a fixed order: name, time, overs, location, teams, then
        // duplicate name. Each step must therefore fix the earlier fields before the next toast
        // can show.
        assertSaveToast(screen, "Please enter match name.");
        screen.matchname.setText("Final");
        // the refused time was not kept
        assertSaveToast(screen, "Please enter match time.");
        fillForm(screen, "Final");
        // Overs from 1 to 50 are accepted: 0 gives the enter-overs toast, 51 gives the limit
        // toast, and 50 passes on to the location check.
        screen.matchover.setText("0");
        assertSaveToast(screen, "Please enter overs.");
        screen.matchover.setText("51");
        assertSaveToast(screen, "Overs should not be more than 50.");
        screen.matchover.setText("50");
        screen.matchlocation.setText("");
        assertSaveToast(screen, "Please enter location.");
        screen.matchlocation.setText("Park");
        // With only team A picked and B still at position 0, the both-teams toast shows.
        pickTeam(screen.ateamSpinner, 2);
        assertSaveToast(screen, "Please select teams");
        // The same position in both spinners is the same team.
        pickTeam(screen.bteamSpinner, 2);
        assertSaveToast(screen, "Please select different teams");
        pickTeam(screen.bteamSpinner, 3);
        // FINAL differs from the stored Final only in case and is still refused, so the
        // existing-name check ignores case.
        screen.matchname.setText("FINAL");
        assertSaveToast(screen, "Match existed with this name...");

        // The one row is the match made at the start; no refused save added a second.
        assertEquals(1, db.getAll(Match.class).size());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /**
     * Position 1 of either spinner starts TeamSquadActivity for a result. The team sent back in
     * the TEAM extra is selected in the spinner that asked, and the other spinner keeps its
     * choice.
     */
    @Test
    public void aTeamCreatedFromASpinnerComesBackSelectedInThatSpinner() {
        team("Lions", 0);
        SingleMatchActivity screen = Robolectric.buildActivity(SingleMatchActivity.class).setup().get();

        pickTeam(screen.bteamSpinner, 1);
        // getNextStartedActivityForResult keeps the request with its intent; giveBack answers that
        // exact intent.
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(TeamSquadActivity.class.getName(), ask.getComponent().getClassName());
        giveBack(screen, ask, team("Tigers", 0));
        // Team A stays at position 0, unchanged by team B's reply.
        assertEquals(0, screen.ateamSpinner.getSelectedItemPosition());
        assertEquals("Tigers", ((Team) screen.bteamSpinner.getSelectedItem()).getTeamName());

        pickTeam(screen.ateamSpinner, 1);
        giveBack(screen, shadowOf(screen).getNextStartedActivityForResult().intent, team("Eagles", 0));
        assertEquals("Eagles", ((Team) screen.ateamSpinner.getSelectedItem()).getTeamName());
        // Team B keeps Tigers after team A's new team arrives.
        assertEquals("Tigers", ((Team) screen.bteamSpinner.getSelectedItem()).getTeamName());

        fillForm(screen, "Final");
        click(screen, R.id.btn_singlrMatch_updateDetails);
        // Only one match exists, so get(0) is the one just saved, named from the teams that were
        // sent back.
        Match match = (Match) db.getAll(Match.class).get(0);
        assertEquals("EaglesTigers", match.getTeamAName() + match.getTeamBName());
    }

    // ---- pick the squads

    @Test
    public void squadsAreTickedAddedToAndStoredThenTheTossOpens() {
        // Lions has 6 players and Tigers 5, but each squad starts with four ticked (Lions1 to
        // Lions4), so ticking must be checked both ways.
        Match match = match(team("Lions", 6), team("Tigers", 5));
        MatchSquadActivity screen = openSquads(match);

        TabLayout tabs = screen.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Lions|Tigers", tabs.getTabAt(0).getText() + "|" + tabs.getTabAt(1).getText());
        TeamSquadFragment lions = screen.teamAFragment;
        assertEquals("Lions1 Lions2 Lions3 Lions4", names(lions.getTeamSquad()));
        // Row positions follow player order: row 4 (Lions5) is ticked in and row 3 (Lions4) is
        // ticked out.
        tick(lions, 4);
        tick(lions, 3);
        assertEquals("Lions1 Lions2 Lions3 Lions5", names(lions.getTeamSquad()));

        TeamSquadFragment tigers = screen.teamBFragment;
        // The player added through the dialog is ticked at once, listed first and linked to the
        // team, so Tigers' links go from 5 to 6.
        tigers.ivAddPlayers.performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialogaddplayer_playerName)).setText("Tigers New");
        dialog.findViewById(R.id.cb_dialogaddplayer_bastman).performClick();
        dialog.findViewById(R.id.btn_done).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertEquals("Tigers New Tigers1 Tigers2 Tigers3 Tigers4", names(tigers.getTeamSquad()));
        assertEquals(6, db.getAll(TeamAndPlayer.class, "teamId", "Tigers").size());

        // Next stores both squads as Squad rows, moves the match to TOSS and starts the toss
        // screen for this match.
        click(screen, R.id.tv_button_next);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(TossActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(match.getMatchId(), next.getStringExtra("MATCH_ID"));
        assertEquals(MatchState.TOSS.getNumVal(),
                ((Match) db.select(Match.class, "matchId", match.getMatchId())).getCurrentState());
        assertEquals("Lions1 Lions2 Lions3 Lions5", names(squad(match, "Lions")));
        assertEquals("Tigers New Tigers1 Tigers2 Tigers3 Tigers4", names(squad(match, "Tigers")));
        // back from the toss, Next opens it again without storing the squads twice
        click(screen, R.id.tv_button_next);
        assertEquals(TossActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        // 4 Lions plus 5 Tigers make 9 rows, unchanged by the second Next.
        assertEquals(9, db.getAll(Squad.class).size());
    }

    @Test
    public void captainsAndKeepersStartTickedAndNextRefusesEachWrongSquadWithItsMessage() {
        // With 14 Lions, ticking can go past 11. Lions6 becomes a second captain and Lions7 a
        // second keeper, and both start ticked alongside Lions1 to Lions4.
        Team lions = team("Lions", 14);
        role("Lions6", PlayerRole.CAPTAIN.getNumVal(), PlayerRole.BATSMAN.getNumVal());
        role("Lions7", 0, PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal());
        Team tigers = team("Tigers", 3);
        // Tigers2 was the keeper; making it a batsman leaves Tigers without one.
        role("Tigers2", 0, PlayerRole.BATSMAN.getNumVal());
        MatchSquadActivity screen = openSquads(match(lions, tigers));
        TeamSquadFragment f = screen.teamAFragment;
        assertEquals("Lions1 Lions2 Lions3 Lions4 Lions6 Lions7", names(f.getTeamSquad()));
        // a team without a keeper gets its first player as keeper
        assertEquals(PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal(), screen.teamBFragment.players.get(0).getPlayerRole());

        // With Lions1 and Lions6 both captains, Next stops at the captain check first; unticking
        // row 5 (Lions6) moves on to the keeper check.
        assertNextToast(screen, "Captain should be unique.");
        tick(f, 5);
        assertNextToast(screen, "Wicket Keeper should be unique.");
        // Row 6 unticks the second keeper, Lions7, and row 1 the first, Lions2, leaving no keeper.
        tick(f, 6);
        tick(f, 1);
        assertNextToast(screen, "Select wicket keeper..");
        // Lions2 is ticked back in, then the only captain, Lions1, is ticked out.
        tick(f, 1);
        tick(f, 0);
        assertNextToast(screen, "Select captain..");
        tick(f, 0);
        // With the captain back, unticking Lions4 leaves only Lions1 to Lions3, three players.
        tick(f, 3);
        assertNextToast(screen, "Lions ,Min squad not less than 4");
        // Re-ticking Lions4 and adding Lions5 and Lions8 to Lions13 makes 11 Lions, which is
        // allowed, so Tigers' 3 players are refused next.
        for (int i : new int[]{3, 4, 7, 8, 9, 10, 11, 12}) {
            tick(f, i);
        }
        assertNextToast(screen, "Tigers ,Min squad not less than 4");
        // The refused team's tab is brought forward: Tigers' tab 1 here, and Lions' tab 0 after
        // Lions14 makes 12.
        assertEquals(1, screen.viewPager.getCurrentItem());
        tick(f, 13);
        assertNextToast(screen, "Lions, Max squad not more than 11");
        assertEquals(0, screen.viewPager.getCurrentItem());

        // No refused Next starts the toss or stores any squad row.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(0, db.getAll(Squad.class).size());
    }

    // ---- toss

    @Test
    public void theTossWinnerChoosesAndTheScorepadOpensWhileSquadAndTossClose() {
        // Four players each means the starting squads pass Next, so the toss opens at once.
        Match match = match(team("Lions", 4), team("Tigers", 4));
        MatchSquadActivity squads = openSquads(match);
        click(squads, R.id.tv_button_next);
        TossActivity toss = Robolectric.buildActivity(TossActivity.class,
                shadowOf(squads).getNextStartedActivity()).setup().get();
        assertEquals("Lions calls heads", toss.team1.getText().toString());
        assertEquals("Tigers calls heads", toss.team2.getText().toString());

        // Tigers calls heads, and the coin image's tag tells which side fell, so heads means
        // Tigers won.
        toss.team2.performClick();
        String winner = flipCoin(toss);
        assertEquals("heads".equals(toss.imageView.getTag()) ? "Tigers" : "Lions", winner);
        // The winner chooses to bowl, so the other team must be stored as batting.
        toss.findViewById(R.id.rb_bowling).performClick();
        click(toss, R.id.tv_go);

        Intent next = shadowOf(toss).getNextStartedActivity();
        assertEquals(ScoreBoardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(match.getMatchId(), next.getStringExtra("MATCH_ID"));
        Match stored = db.select(Match.class, "matchId", match.getMatchId());
        assertEquals(MatchState.FIRST_INNINGS.getNumVal(), stored.getCurrentState());
        assertEquals(winner, tosser(match));
        assertEquals(winner.equals("Lions") ? "Tigers" : "Lions", stored.getCurrentBatTeamId());
        // Go finishes both the toss screen and the squads screen that started it.
        assertTrue(toss.isFinishing());
        assertTrue(squads.isFinishing());
    }

    @Test
    public void tossAndGoRefuseAMissingPickAndBattingMakesTheWinnerBat() {
        Match match = match(team("Lions", 4), team("Tigers", 4));
        Intent intent = new Intent().putExtra("MATCH_ID", match.getMatchId());
        // The toss screen is built straight from a stored SQUAD match, without the squads screen.
        TossActivity toss = Robolectric.buildActivity(TossActivity.class, intent).setup().get();

        // A flip before either team has called heads is refused, and the bat-or-bowl choice stays
        // hidden.
        click(toss, R.id.iv_toss);
        assertEquals("Please select head option for either  Lions  or  Tigers", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, toss.llBatSelection.getVisibility());

        toss.team1.performClick();
        String winner = flipCoin(toss);
        assertEquals("heads".equals(toss.imageView.getTag()) ? "Lions" : "Tigers", winner);
        // After the flip the call buttons hide, and before any choice the match is already stored
        // at TOSS_WON_OPTION with the winner as tosser.
        assertEquals(View.GONE, toss.llTossSelection.getVisibility());
        assertEquals(MatchState.TOSS_WON_OPTION.getNumVal(),
                ((Match) db.select(Match.class, "matchId", match.getMatchId())).getCurrentState());
        assertEquals(winner, tosser(match));

        // Go with neither batting nor bowling picked shows the toast and leaves the screen open.
        click(toss, R.id.tv_go);
        assertEquals("Please select either batting or bowling.", ShadowToast.getTextOfLatestToast());
        assertFalse(toss.isFinishing());
        // Batting makes the toss winner the current batting team.
        toss.findViewById(R.id.rb_batting).performClick();
        click(toss, R.id.tv_go);
        assertEquals(winner, ((Match) db.select(Match.class, "matchId", match.getMatchId())).getCurrentBatTeamId());
    }

    // ---- helpers

    /**
     * A team stored as the team screen stores it, with players NAME1..NAMEn: 1 captain, 2 keeper.
     */
    private Team team(String name, int players) {
        Team team = new Team();
        // The team id is the name, which callers rely on when they look up links and squads with
        // the name as teamId.
        team.setTeamId(name);
        team.setTeamName(name);
        db.insert(team);
        for (int i = 1; i <= players; i++) {
            Player player = new Player();
            player.setPlayerId(name + i);
            player.setName(name + i);
            player.setCaptain(i == 1 ? PlayerRole.CAPTAIN.getNumVal() : 0);
            player.setPlayerRole(i == 2 ? PlayerRole.WICKET_KEEPER.getNumVal() : PlayerRole.BATSMAN.getNumVal());
            db.insert(player);
            TeamAndPlayer link = new TeamAndPlayer();
            link.setTeamId(name);
            link.setPlayerId(player.getPlayerId());
            // Each player is tied to the team by its own TeamAndPlayer row.
            db.insert(link);
        }
        return team;
    }

    /**
     * Overwrites the captain flag and the role of a stored player, found by its id.
     */
    private void role(String playerId, int captain, int role) {
        Player player = db.select(Player.class, "playerId", playerId);
        player.setCaptain(captain);
        player.setPlayerRole(role);
        player.save();
    }

    /**
     * A match as the single match screen stores it.
     */
    private Match match(Team a, Team b) {
        // The id m1 is fixed, so each test calls this at most once.
        Match match = new Match();
        match.setMatchId("m1");
        match.setName("Final");
        match.setTeamAId(a.getTeamId());
        match.setTeamBId(b.getTeamId());
        match.setTeamAName(a.getTeamName());
        match.setTeamBName(b.getTeamName());
        match.setOvers(20);
        // SQUAD is the state the squad screen works from.
        match.setCurrentState(MatchState.SQUAD.getNumVal());
        db.insert(match);
        return match;
    }

    private MatchSquadActivity openSquads(Match match) {
        Intent intent = new Intent().putExtra("MATCH_ID", match.getMatchId());
        MatchSquadActivity screen = Robolectric.buildActivity(MatchSquadActivity.class, intent).setup().get();
        // The extra idle lets the work the screen posted during setup finish before any assertion
        // reads its lists.
        idle();
        return screen;
    }

    /**
     * Fills name, a date of tomorrow, 10:30, Park and 20 overs through the screen; returns the date shown.
     */
    private String fillForm(SingleMatchActivity screen, String name) {
        screen.matchname.setText(name);
        // Tomorrow comes from the device clock, so the chosen date and time are in the future
        // whenever this runs.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, 1);
        click(screen, R.id.et_singleMatch_eventDate);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Calendar months are zero-based, as the picker expects, so the values pass straight
        // through before OK is pressed.
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        click(screen, R.id.et_singleMatch_eventTime);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        screen.matchlocation.setText("Park");
        screen.matchover.setText("20");
        // The date is returned as the form formats it, so callers compare against the stored date
        // without knowing the format.
        return ((TextView) screen.findViewById(R.id.et_singleMatch_eventDate)).getText().toString();
    }

    private void pickTeam(Spinner spinner, int position) {
        // Idling afterwards delivers the selection to the screen's listener before the next step.
        spinner.setSelection(position);
        idle();
    }

    private void giveBack(SingleMatchActivity screen, Intent ask, Team team) {
        // Replies OK to the request that started ask, with the team in the TEAM extra.
        shadowOf(screen).receiveResult(ask, Activity.RESULT_OK, new Intent().putExtra("TEAM", team));
        idle();
    }

    private void assertSaveToast(SingleMatchActivity screen, String toast) {
        click(screen, R.id.btn_singlrMatch_updateDetails);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private void assertNextToast(MatchSquadActivity screen, String toast) {
        click(screen, R.id.tv_button_next);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /**
     * Taps the tick box of the row at this position.
     */
    private void tick(TeamSquadFragment fragment, int position) {
        // RecyclerView binds only rows near the visible area, and findViewHolderForAdapterPosition
        // gives null for the rest, so the row is scrolled to first.
        fragment.recyclerView.scrollToPosition(position);
        idle();
        fragment.recyclerView.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.cb_player).performClick();
    }

    /**
     * Taps the coin and lets it spin; returns the winner the screen names.
     */
    private String flipCoin(TossActivity toss) {
        click(toss, R.id.iv_toss);
        // Ten seconds of looper time let the coin's spin and whatever it posts finish.
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        String shown = toss.tvTossOwn.getText().toString();
        assertEquals(View.VISIBLE, toss.llBatSelection.getVisibility());
        // Falls back to the raw text, so a label that names neither team fails the caller's
        // comparison and shows that text.
        return shown.contains("Lions") ? "Lions" : shown.contains("Tigers") ? "Tigers" : shown;
    }

    private String tosser(Match match) {
        // tosserTeam is read with raw SQL on TBL_MATCH rather than through the Match model.
        try (Cursor c = ActiveAndroid.getDatabase().rawQuery(
                "SELECT tosserTeam FROM TBL_MATCH WHERE matchId = ?", new String[]{match.getMatchId()})) {
            // moveToFirst's result is not checked; each caller has already stored the match row.
            c.moveToFirst();
            return c.getString(0);
        }
    }

    private List<Squad> squad(Match match, String teamId) {
        return db.getAll(Squad.class, new String[]{"matchId", "teamId"}, match.getMatchId(), teamId);
    }

    /**
     * Rows must be Player or Squad; anything else fails the cast to Squad.
     */
    private String names(List<?> rows) {
        StringBuilder names = new StringBuilder();
        for (Object row : rows) {
            // Names are joined with single spaces and no leading space, e.g. "Lions1 Lions2".
            names.append(names.length() > 0 ? " " : "")
                    .append(row instanceof Player ? ((Player) row).getName() : ((Squad) row).getPlayerName());
        }
        return names.toString();
    }

    /**
     * Clicks a view, then runs what the click posted (ButterKnife accepts the next click only after that).
     */
    private void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
