/*
 * Drives the scorepad activity under Robolectric from start to finish. Each test stores a tossed
 * match straight into the local database, opens ScoreBoardActivity with that match id, and scores
 * by clicking the activity's buttons and the views of the most recently shown dialog. Static
 * helpers build the fixture and flatten a view tree's texts into one string, so a whole row is
 * compared at once; instance helpers act on the activity from the latest open call. Every click is
 * followed by draining the main looper, so dialogs and posted work are in place before the next
 * step reads the screen. Outcomes are checked on screen, in toasts, in stored MatchResult and
 * InningsBowl rows, and in the scorecard activity the scorepad starts.
 */
package com.selnono.crickscrore.scoreboard;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.activeandroid.ActiveAndroid;
import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scores matches on the scorepad through its buttons and dialogs, from a match stored as the
 * setup screens and the toss store it.
 */
@RunWith(RobolectricTestRunner.class)
public class ScoreBoardActivityTest {

    /**
     * Replaced by each open call, so pause and resume always act on the most recently opened
     * scorepad.
     */
    private ActivityController<ScoreBoardActivity> controller;
    /**
     * Every view lookup in tap, text, back and scorecard goes through this field, never through a
     * dialog.
     */
    private ScoreBoardActivity activity;

    /**
     * Lions (L1..Ln) and Tigers (T1..Tn) with their squads, and a match with the Lions batting first;
     * player 1 captains, player 2 keeps wicket.
     */
    public static void storeTossedMatch(String matchId, int overs, int players) {
        // Ids are built by concatenation: match "m" with four players gives teams "mL" and "mT"
        // and players "mL1" to "mT4". The InningsBowl lookup later depends on "mT3", and distinct
        // match ids such as "m0" and "m1" keep two fixtures apart in one database.
        for (String side : new String[]{"L", "T"}) {
            Team team = new Team();
            team.setTeamId(matchId + side);
            team.setTeamName(side.equals("L") ? "Lions" : "Tigers");
            team.save();
            for (int i = 1; i <= players; i++) {
                Player player = new Player();
                player.setPlayerId(matchId + side + i);
                player.setName(side + i);
                player.setPlayerRole(i == 2 ? PlayerRole.WICKET_KEEPER_AND_BAT.getNumVal() : PlayerRole.ALL_ROUNDER.getNumVal());
                // Role and captaincy are stored as the enums' numeric values; 0 marks a player who
                // is not captain.
                player.setCaptain(i == 1 ? PlayerRole.CAPTAIN.getNumVal() : 0);
                player.save();
                // Each player also gets a Squad row tying it to this match and team, with its
                // name, role and captaincy copied from the saved player.
                Squad squad = new Squad();
                squad.setMatchId(matchId);
                squad.setTeamId(team.getTeamId());
                squad.setPlayerId(player.getPlayerId());
                squad.setPlayerName(player.getName());
                squad.setPlayerRole(player.getPlayerRole());
                squad.setCaptain(player.getCaptain());
                squad.save();
            }
        }
        Match match = new Match();
        match.setMatchId(matchId);
        match.setName("Final");
        match.setDate("01/02/2024");
        match.setLocation("Oval");
        // These ids repeat the concatenations above; changing one side alone would leave the match
        // pointing at no stored team.
        match.setTeamAId(matchId + "L");
        match.setTeamAName("Lions");
        match.setTeamBId(matchId + "T");
        match.setTeamBName("Tigers");
        match.setOvers(overs);
        // Toss, batting side and FIRST_INNINGS are all set with no batsmen or bowler chosen, so
        // opening the scorepad begins with the Lions players dialog.
        match.setTosserTeam(matchId + "L");
        match.setCurrentBatTeamId(matchId + "L");
        match.setCurrentState(MatchState.FIRST_INNINGS.getNumVal());
        match.save();
    }

    public static void idle() {
        // Runs every task queued on the paused main looper; without it a click's posted work or a
        // new dialog may not exist yet when an assertion reads the screen.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks and lets ButterKnife's click debounce settle. */
    public static void click(View view) {
        view.performClick();
        idle();
    }

    static Dialog dialog() {
        // ShadowDialog returns the dialog shown most recently in the test, so press, pick and out
        // always act on whatever the last step opened.
        return ShadowDialog.getLatestDialog();
    }

    static void press(int id) {
        // The id must exist in that dialog; otherwise findViewById gives null and the click fails
        // with a NullPointerException.
        click(dialog().findViewById(id));
    }

    /** Every text under a view, space separated. */
    public static String texts(View view) {
        // A TextView, including a Button, returns only its own text, line breaks kept, as the
        // scorecard rows show.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder builder = new StringBuilder();
        // The loop guard rechecks the type, so a leaf that is neither TextView nor ViewGroup
        // yields an empty string; children are read depth first in index order.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = texts(((ViewGroup) view).getChildAt(i));
            // A space is added only between two non-empty pieces, so children "L1", "" and "5"
            // give "L1 5".
            builder.append(builder.length() > 0 && !text.isEmpty() ? " " : "").append(text);
        }
        return builder.toString();
    }

    /** Names in the open players dialog. */
    static String players() {
        // Only rows the RecyclerView has laid out are children, so names off screen would not
        // appear here.
        return texts(dialog().findViewById(R.id.rv_player));
    }

    /**
     * Names are clicked in the given order, which is what makes the first opener the striker in
     * begin; a name with no exact row match is skipped without failing.
     */
    static void pick(String... names) {
        RecyclerView list = dialog().findViewById(R.id.rv_player);
        for (String name : names) {
            // There is no break, so every row whose whole text equals the name is clicked.
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).equals(name)) {
                    click(list.getChildAt(i));
                }
            }
        }
    }

    private void open(String matchId) {
        // setup() takes the new activity through create, start and resume with the match id extra;
        // the previous activity is left as it was, and the new one reads the stored match.
        controller = Robolectric.buildActivity(ScoreBoardActivity.class, new Intent().putExtra("MATCH_ID", matchId)).setup();
        activity = controller.get();
        idle();
    }

    private void tap(int... ids) {
        for (int id : ids) {
            // Ids are looked up on the activity only, one click and idle each, in the order given.
            click(activity.findViewById(id));
        }
    }

    private String text(int id) {
        return texts(activity.findViewById(id));
    }

    /** Openers, the first as striker, then the bowler. */
    private void begin(String striker, String nonStriker, String bowler) {
        pick(striker, nonStriker);
        // Pressed in the dialog that appears after both openers are picked; the bowler list
        // follows it.
        press(R.id.rb_player1);
        pick(bowler);
    }

    /** A stored match opened on the scorepad, Lions batting with L1 on strike and T3 bowling. */
    private void startScoring(String matchId, int overs, int players) {
        storeTossedMatch(matchId, overs, players);
        open(matchId);
        begin("L1", "L2", "T3");
    }

    /**
     * Each id is a run button followed by save, so each element is one delivery; extras such as
     * no-ball are tapped before calling this.
     */
    private void balls(int... runButtons) {
        for (int run : runButtons) {
            tap(run, R.id.btn_scoreboard_save);
        }
    }

    private void dots(int count) {
        for (int i = 0; i < count; i++) {
            balls(R.id.btn_scoreboard_dot);
        }
    }

    /** A wicket through the dialog's buttons; next names the incoming batsman, or null for the first offered. */
    private void out(String next, int... buttons) {
        // Dialog buttons are pressed in order, the dismissal type first and then any choice it
        // needs, such as tv_non_striker for a run out at the other end.
        tap(R.id.btn_scoreboard_out);
        for (int button : buttons) {
            press(button);
        }
        Spinner batsmen = dialog().findViewById(R.id.sp_next_batsman);
        for (int i = 0; next != null && i < batsmen.getCount(); i++) {
            // Spinner items are cast to Player, so the spinner's adapter must hold Player objects.
            if (((Player) batsmen.getItemAtPosition(i)).getName().equals(next)) {
                batsmen.setSelection(i);
                idle();
            }
        }
        press(R.id.btn_out);
    }

    /**
     * The leave prompt's text is asserted first; BUTTON_POSITIVE leaves the scorepad and
     * BUTTON_NEGATIVE stays, as the isFinishing checks show.
     */
    private void back(int button) {
        activity.onBackPressed();
        idle();
        assertEquals("Do you want to leave the scorepad? You can resume this match later.",
                texts(dialog().findViewById(android.R.id.message)));
        click(((AlertDialog) dialog()).getButton(button));
    }

    private static int showing() {
        int count = 0;
        // The shown list keeps dialogs that were later dismissed, hence the isShowing check to
        // count only those still up.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            count += dialog.isShowing() ? 1 : 0;
        }
        return count;
    }

    private static List<MatchResult> results() {
        return DatabaseMngr.getOperations().getAll(MatchResult.class);
    }

    private String scorecard() {
        // getNextStartedActivity removes the intent from the queue, so each started activity can
        // be read once, here or in openScorecard.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(FullScoreBoardActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("MATCH_ID");
    }

    @Test
    public void scoresAMatchToItsResult() {
        storeTossedMatch("m", 1, 4);
        open("m");
        assertEquals("Lions vs Tigers", text(R.id.tv_toolbar));
        assertEquals("Lions batting", text(R.id.tv_innings));
        assertEquals("L1 L2 L3 L4", players());
        // A picked player's row stays marked when it is bound again.
        pick("L1");
        RecyclerView list = dialog().findViewById(R.id.rv_player);
        list.getAdapter().notifyItemChanged(0);
        idle();
        assertEquals(R.drawable.bg_selected, shadowOf(list.getChildAt(0).findViewById(R.id.rl_item).getBackground()).getCreatedFromResId());
        pick("L2");
        press(R.id.rb_player1);
        pick("T3");
        assertEquals("L1 0 0 0 0 0", text(R.id.ll_striker));
        assertEquals("T3 0.0 0 0 0 0.0", text(R.id.ll_bowler));

        // Four then single: 5 runs in two legal balls, 0.2 overs; the odd single moves L2 to
        // strike. L1's row reads runs, balls, fours, sixes and a strike rate of 5*100/2 = 250.
        balls(R.id.btn_scoreboard_four, R.id.btn_scoreboard_one);
        assertEquals("5/0", text(R.id.tv_socreboard_totlescore));
        assertEquals("0.2", text(R.id.tv_scoreboard_totalOver));
        assertEquals("L2 0 0 0 0 0", text(R.id.ll_striker));
        assertEquals("L1 5 2 1 0 250", text(R.id.ll_non_striker));
        assertEquals("T3 0.2 0 5 0 5.0", text(R.id.ll_bowler));
        // Opened with only the match id, the scorecard shows the running first innings.
        FullScoreBoardActivity card = Robolectric.buildActivity(FullScoreBoardActivity.class,
                new Intent().putExtra("MATCH_ID", "m")).setup().get();
        assertEquals("First Inn : 5 / 0 (Max Overs :1)", texts(card.findViewById(R.id.tv_result)));

        // Declining the leave prompt keeps the activity open so scoring goes on.
        back(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        // Naming L4 overrides the first offered batsman, and the current over line records the
        // wicket as W.
        out("L4", R.id.btn_bowled);
        assertEquals("5/1", text(R.id.tv_socreboard_totlescore));
        assertEquals("L4 0 0 0 0 0", text(R.id.ll_striker));
        assertEquals("T3 0.3 0 5 1 5.0", text(R.id.ll_bowler));
        assertEquals("4 , 1 , W ,", text(R.id.tv_current_over).trim());

        // Three dots complete the six-ball over, which is the whole one-over innings, so the
        // innings dialog appears.
        dots(3);
        assertEquals("Lions  Score : 5 / 1 ", texts(dialog().findViewById(R.id.tv_team_a_score)));
        assertEquals("Starting Tigers innings!", texts(dialog().findViewById(R.id.tv_next_bat)));
        press(R.id.btn_ok);
        assertEquals("Tigers batting", text(R.id.tv_innings));
        assertEquals("0/0", text(R.id.tv_socreboard_totlescore));
        assertEquals("T1 T2 T3 T4", players());

        begin("T1", "T2", "L3");
        balls(R.id.btn_scoreboard_six);
        // The Tigers pass 5 with one six off the first ball: 6 balls less 1 leaves 5, and with
        // four players and none lost the line says 3 wickets.
        assertEquals("Tigers won by 3 wickets (with 5 balls remaining)", texts(dialog().findViewById(R.id.tv_result)));
        assertEquals(1, results().size());
        assertEquals("Tigers won by 3 wickets (with 5 balls remaining)", results().get(0).getResult());
        // The stored first-innings line has that innings' overs only.
        Cursor stored = ActiveAndroid.getDatabase().rawQuery("SELECT firstInnings FROM TBL_MATCH_RESULT", null);
        assertTrue(stored.moveToFirst());
        // 1.0 here is the Lions' six balls, not the one ball bowled since.
        assertEquals("5 / 1 ( 1.0 )", stored.getString(0));
        stored.close();
        press(R.id.btn_ok);
        // Finishing the result dialog starts the full scorecard for the same match id and closes
        // the scorepad.
        assertEquals("m", scorecard());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void runsAndExtrasAddUpAsTheCodeCountsThem() {
        startScoring("m", 2, 4);
        // Saving with nothing entered, and overthrow with no runs, are both refused with toasts.
        tap(R.id.btn_scoreboard_save);
        assertEquals("Please add runs or extras before saving..", ShadowToast.getTextOfLatestToast());
        tap(R.id.btn_scoreboard_overthrow);
        assertEquals("Please add runs or extras to enable over through..", ShadowToast.getTextOfLatestToast());

        // A wide adds 1 but is not a legal ball, so the overs view stays empty.
        tap(R.id.btn_scoreboard_wide, R.id.btn_scoreboard_save);
        assertEquals("1/0", text(R.id.tv_socreboard_totlescore));
        assertEquals("", text(R.id.tv_scoreboard_totalOver));
        tap(R.id.btn_scoreboard_noball);
        // No-ball plus two adds 1 + 2, from 1 to 4, and credits L1 with 2 runs and one ball faced,
        // yet the overs stay empty.
        balls(R.id.btn_scoreboard_two);
        assertEquals("4/0", text(R.id.tv_socreboard_totlescore));
        assertEquals("", text(R.id.tv_scoreboard_totalOver));
        assertEquals("L1 2 1 0 0 200", text(R.id.ll_striker));
        tap(R.id.btn_scoreboard_byes);
        // Two byes and a leg bye take the total from 4 to 7 in two legal balls; L1 still shows 1
        // ball, and the odd leg bye sends L1 to the other end.
        balls(R.id.btn_scoreboard_two);
        tap(R.id.btn_scoreboard_legbye);
        balls(R.id.btn_scoreboard_one);
        assertEquals("7/0 0.2", text(R.id.tv_socreboard_totlescore) + " " + text(R.id.tv_scoreboard_totalOver));
        assertEquals("L1 2 1 0 0 200", text(R.id.ll_non_striker));
        // Two plus a four overthrow gives L2 6 runs off one ball, and the later four makes 10 off
        // 2 with a single four, so a strike rate of 500.
        tap(R.id.btn_scoreboard_two, R.id.btn_scoreboard_overthrow);
        press(R.id.btn_four);
        tap(R.id.btn_scoreboard_save);
        balls(R.id.btn_scoreboard_four);
        assertEquals("L2 10 2 1 0 500", text(R.id.ll_striker));

        // Each pair is refused with the toast at the same index, and undo clears the pending entry
        // before the next pair; the last pair shows undo leaves nothing to save.
        int[][] refused = {{R.id.btn_scoreboard_wide, R.id.btn_scoreboard_six}, {R.id.btn_scoreboard_byes, R.id.btn_scoreboard_six},
                {R.id.btn_scoreboard_legbye, R.id.btn_scoreboard_six}, {R.id.btn_scoreboard_four, R.id.btn_scoreboard_overthrow},
                {R.id.btn_scoreboard_four, R.id.btn_scoreboard_out}, {R.id.btn_scoreboard_undo, R.id.btn_scoreboard_save}};
        String[] toasts = {"Six runs not possible for wide ball", "Six runs not possible for byes.", "Six runs not possible for leg byes.",
                "Over through not possible for 4 or 6 runs..", "Please save runs...", "Please add runs or extras before saving.."};
        for (int i = 0; i < refused.length; i++) {
            tap(refused[i]);
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
            tap(R.id.btn_scoreboard_undo);
        }
        balls(R.id.btn_scoreboard_six);
        // 17 plus the six makes 23, in five legal balls: two extras balls, the overthrow ball, the
        // four and the six.
        assertEquals("23/0 0.5", text(R.id.tv_socreboard_totlescore) + " " + text(R.id.tv_scoreboard_totalOver));
        assertEquals("L2 16 3 1 1 533", text(R.id.ll_striker));
        assertEquals("T3 0.5 0 23 0 23.0", text(R.id.ll_bowler));
        // The overthrow ball is listed by its base 2, and the wide as 0wd.
        assertEquals("0wd , 2nb , 2by , 1lb , 2 , 4 , 6 ,", text(R.id.tv_current_over).trim());
        // Within the first over the run rate still reads 0.0.
        assertEquals("0.0", text(R.id.tv_run_rate));

        // Runs taken on a wide are stored as wides, not as byes.
        tap(R.id.btn_scoreboard_wide, R.id.btn_scoreboard_two, R.id.btn_scoreboard_save);
        InningsBowl bowl = (InningsBowl) DatabaseMngr.getOperations().select(InningsBowl.class, new String[]{"matchId", "playerId"}, "m", "mT3");
        assertEquals("wides 4, byes 2", "wides " + bowl.getWides() + ", byes " + bowl.getByes());
    }

    @Test
    public void legalBallsMakeOversAndChangeStrikeAndBowler() {
        startScoring("m", 4, 4);
        balls(R.id.btn_scoreboard_one);
        assertEquals("L2 0 0 0 0 0", text(R.id.ll_striker));
        // The strike button swaps the batsmen by hand and names the new striker in a toast.
        tap(R.id.btn_scoreboard_strike);
        assertEquals("Striker changed to :L1", ShadowToast.getTextOfLatestToast());
        assertEquals("L1 1 1 0 0 100", text(R.id.ll_striker));
        dots(4);
        balls(R.id.btn_scoreboard_two);
        // Single, four dots and two make six legal balls and 3 runs, so 1.0 overs at 3.0; the
        // over's end swaps ends so L2 faces.
        assertEquals("1.0 3.0", text(R.id.tv_scoreboard_totalOver) + " " + text(R.id.tv_run_rate));
        assertEquals("L2 0 0 0 0 0", text(R.id.ll_striker));
        // The bowler who just finished, T3, is left out of the next bowler list, and the current
        // over line is emptied.
        assertEquals("T1 T2 T4", players());
        pick("T4");
        assertEquals("T4 0.0 0 0 0 0.0", text(R.id.ll_bowler));
        assertEquals("", text(R.id.tv_current_over));

        dots(5);
        balls(R.id.btn_scoreboard_one);
        // L2 faced all six balls for 1 run; 1*100/6 truncates to 16, and the single plus the
        // end-of-over swap leave L2 on strike.
        assertEquals("L2 1 6 0 0 16", text(R.id.ll_striker));
        assertEquals("T1 T2 T3", players());
        pick("T3");
        // A wicket on the last ball: the ends change, so the batter at the other end faces.
        dots(5);
        out(null, R.id.btn_bowled);
        // L1 has 1 + 2 runs in six balls, 3*100/6 = 50; L3 is the first batsman offered.
        assertEquals("L1 3 6 0 0 50", text(R.id.ll_striker));
        assertEquals("L3 0 0 0 0 0", text(R.id.ll_non_striker));
        pick("T4");
        dots(6);
        // The last ball of the fourth over ends the innings and only its dialog is up, at 1 + 2 +
        // 1 = 4 for 1.
        assertEquals(1, showing());
        assertEquals("Lions  Score : 4 / 1 ", texts(dialog().findViewById(R.id.tv_team_a_score)));
    }

    @Test
    public void resultSaysTiedOrWonByRuns() {
        String[] results = {"Match tied", "Lions won by 3 runs"};
        int[] chase = {R.id.btn_scoreboard_four, R.id.btn_scoreboard_one};
        for (int i = 0; i < results.length; i++) {
            // Two matches, "m0" and "m1", in one database: each first innings is a single four,
            // then the chase is a four for a tie or a single for a 4 - 1 = 3 run win.
            startScoring("m" + i, 1, 4);
            balls(R.id.btn_scoreboard_four);
            tap(R.id.btn_endInnings);
            press(R.id.btn_ok);
            begin("T1", "T2", "L3");
            balls(chase[i]);
            tap(R.id.btn_endInnings);
            assertEquals(results[i], texts(dialog().findViewById(R.id.tv_result)));
        }
        // One MatchResult row per finished match.
        assertEquals(2, results().size());
    }

    @Test
    public void reopensWhereItWasBetweenAndInTheSecondInnings() {
        startScoring("m", 2, 4);
        // Six singles finish the first over, so the bowler list opens and T4 is picked before the
        // innings is ended.
        for (int i = 0; i < 6; i++) {
            balls(R.id.btn_scoreboard_one);
        }
        pick("T4");
        tap(R.id.btn_endInnings);
        int shown = ShadowDialog.getShownDialogs().size();
        open("m");
        // Reopening while the innings dialog was pending shows that dialog once more.
        assertEquals("the innings dialog is shown again", shown + 1, ShadowDialog.getShownDialogs().size());
        press(R.id.btn_ok);

        open("m");
        assertEquals("Tigers batting 0/0", text(R.id.tv_innings) + " " + text(R.id.tv_socreboard_totlescore));
        assertEquals("T1 T2 T3 T4", players());
        pick("T1", "T2");
        press(R.id.rb_player1);
        // Reopening after the openers are set keeps T1 on strike and asks for a bowler again,
        // offering every Lions player.
        open("m");
        assertEquals("T1 0 0 0 0 0", text(R.id.ll_striker));
        assertEquals("L1 L2 L3 L4", players());
        pick("L3");

        balls(R.id.btn_scoreboard_one);
        out(null, R.id.btn_run_out);
        balls(R.id.btn_scoreboard_two);
        tap(R.id.iv_scorecard_fullScorecard);
        assertEquals("m", scorecard());
        controller.pause().resume();
        idle();
        assertEquals("3/1 0.3", text(R.id.tv_socreboard_totlescore) + " " + text(R.id.tv_scoreboard_totalOver));
        // After pause and resume the over line reads with this spacing, unlike during live
        // scoring.
        assertEquals("1, W,2 ,", text(R.id.tv_current_over).trim());
        balls(R.id.btn_scoreboard_one, R.id.btn_scoreboard_one, R.id.btn_scoreboard_one);
        // Three more singles complete the over: 6 runs in 1.0 overs gives 6.0, and L3, who just
        // bowled, is not offered.
        assertEquals("1.0 6.0", text(R.id.tv_scoreboard_totalOver) + " " + text(R.id.tv_run_rate));
        assertEquals("L1 L2 L4", players());
        pick("L1");
        back(DialogInterface.BUTTON_POSITIVE);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void lastWicketEndsTheInningsOnce() {
        // With three players, two wickets end the innings.
        startScoring("m", 2, 3);
        balls(R.id.btn_scoreboard_four);
        out(null, R.id.btn_bowled);
        dots(3);
        out(null, R.id.btn_bowled);
        // The second wicket falls on the sixth ball, ending over and innings together, yet only
        // the innings dialog is up, and no result is stored after the first innings.
        assertEquals(1, showing());
        assertEquals("Lions  Score : 4 / 2 ", texts(dialog().findViewById(R.id.tv_team_a_score)));
        assertEquals(0, results().size());
        press(R.id.btn_ok);

        begin("T1", "T2", "L1");
        out(null, R.id.btn_bowled);
        dots(5);
        pick("L2");
        dots(5);
        // The twelfth ball is again both the last of an over and the last wicket; 4 - 0 gives the
        // 4-run win.
        out(null, R.id.btn_bowled);
        assertEquals(1, showing());
        assertEquals("Lions won by 4 runs", texts(dialog().findViewById(R.id.tv_result)));
        assertEquals(1, results().size());
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void scoresWhereTheDecimalMarkIsAComma() {
        startScoring("m", 2, 4);
        balls(R.id.btn_scoreboard_one);
        // Under a German locale the overs still read with a dot.
        assertEquals("0.1", text(R.id.tv_scoreboard_totalOver));
    }

    /** The scorecard the scorepad opened: its tab titles, result line and each tab's rows. */
    private String[] openScorecard() {
        // Built from the intent the scorepad queued, which this call consumes.
        FullScoreBoardActivity card = Robolectric.buildActivity(FullScoreBoardActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        idle();
        // Tab titles, result line and each fragment's texts are joined with "|" and split again,
        // which assumes no text holds "|"; index 0 is the tabs, 1 the result, then one entry per
        // fragment in the fragment manager's order.
        StringBuilder builder = new StringBuilder(texts(card.findViewById(R.id.tab_layout)) + "|" + texts(card.findViewById(R.id.tv_result)));
        for (Fragment tab : card.getSupportFragmentManager().getFragments()) {
            builder.append("|").append(texts(tab.getView()));
        }
        return builder.toString().split("\\|");
    }

    @Test
    @Config(qualifiers = "h2000dp")
    public void scorecardShowsHowEachWasOutInBothInnings() {
        startScoring("m", 2, 8);
        // Wide then four make the Lions' 5; six legal balls follow, each ending in a different
        // dismissal, so 1.0 overs.
        tap(R.id.btn_scoreboard_wide, R.id.btn_scoreboard_save);
        balls(R.id.btn_scoreboard_four);
        out("L8", R.id.btn_bowled);
        assertEquals("L8 0 0 0 0 0", text(R.id.ll_striker));
        out(null, R.id.btn_caught);
        out(null, R.id.btn_lbw);
        // tv_non_striker makes the run out fall on the non-striker, L2, whose place L5 takes.
        out(null, R.id.btn_run_out, R.id.tv_non_striker);
        assertEquals("L5 0 0 0 0 0", text(R.id.ll_non_striker));
        out(null, R.id.btn_stump);
        pick("T4");
        tap(R.id.btn_endInnings);
        press(R.id.btn_ok);
        tap(R.id.iv_scorecard_fullScorecard);
        // The target is the Lions' 5.
        assertEquals("Target : 5 (2 run rate per over)", openScorecard()[1]);

        begin("T1", "T2", "L3");
        // Four dismissals in four balls leave the Tigers 0 for 4 in 0.4 overs. The retirement
        // still counts in fall of wickets, but only three wickets go to L3.
        out(null, R.id.btn_hit_wicket);
        out(null, R.id.btn_retired);
        out(null, R.id.btn_double_hit);
        out(null, R.id.btn_handle);
        tap(R.id.btn_endInnings);
        press(R.id.btn_ok);
        String[] card = openScorecard();
        // The Tigers, who batted second, get the first tab.
        assertEquals("Tigers ScoreCard Lions ScoreCard", card[0]);
        assertEquals("Lions won by 5 runs", card[1]);
        // T1 and T5 list balls faced; T2 and T6 are not out and T7 and T8 did not bat.
        assertEquals("T1\nhit Wick L3 0 1 0 0 0 T2\nnot out 0 0 0 0 0 T3\nretd hurt 0 1 0 0 0 T4\ndouble hit L3 0 1 0 0 0 "
                + "T5\nhandle Ball L3 0 1 0 0 0 T6\nnot out 0 0 0 0 0 Extras 0 ()\nTotal 0 (4 wkts, 0.4 Ov) Did not bat T7, T8,  "
                + "Bowling L3 0.4 0 0 3 0.0 Fall of wickets 1-0 ( T1, 0.1 ov ), 2-0 ( T3, 0.2 ov ), 3-0 ( T4, 0.3 ov ), "
                + "4-0 ( T5, 0.4 ov ), ", card[2]);
        // The run out is not credited to T3, who has four wickets; L1's 4 off 2 is the four and
        // the bowled ball, the wide not counted.
        assertEquals("L1\nb T3 4 2 1 0 200 L2\nrun out (T1) 0 0 0 0 0 L8\nc T1\nb T3 0 1 0 0 0 L3\nlbw T3 0 1 0 0 0 "
                + "L4\nst T2\nb T3 0 2 0 0 0 L5\nnot out 0 0 0 0 0 L6\nnot out 0 0 0 0 0 Extras 1 (w 1)\nTotal 5 (5 wkts, 1.0 Ov) "
                + "Did not bat L7,  Bowling T3 1.0 0 5 4 5.0 T4 0.0 0 0 0 0.0 Fall of wickets 1-5 ( L1, 0.2 ov ), "
                + "2-5 ( L8, 0.3 ov ), 3-5 ( L3, 0.4 ov ), 4-5 ( L2, 0.5 ov ), 5-5 ( L4, 1.0 ov ), ", card[3]);
    }
}
