/*
 * Drives TeamSquadActivity, reached from the single-match spinner and from the manage-teams list,
 * through adding, editing and swiping players in dialogs and saving the team. It then checks
 * toasts, the result intent and the stored Team, Player and TeamAndPlayer rows. storeTeam seeds
 * data directly, and playersOf reads it back through the link rows. fill, refused and addPlayer
 * act on ShadowDialog's latest dialog, so the player dialog must be the one last shown. click and
 * row run the main looper first so that layout and posted work are done, and swipe calls the
 * list's ItemTouchHelper callback directly instead of sending touches.
 */
package com.selnono.crickscrore.teamsquad;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.IDBOperations;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.PlayType;
import com.selnono.crickscrore.data.rule.PlayerRole;
import com.selnono.crickscrore.match.SingleMatchActivity;
import com.selnono.crickscrore.menu.manageteam.ManageTeamActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TeamSquadTest {

    /**
     * Shared by the seeding helpers and the assertions on stored rows.
     */
    private final IDBOperations db = DatabaseMngr.getOperations();

    @Test
    public void createTeamFromSingleMatchSpinnerAndGetItBack() throws Exception {
        SingleMatchActivity match = Robolectric.buildActivity(SingleMatchActivity.class).setup().get();
        Spinner teamA = match.findViewById(R.id.spin_singleMatch_aTeamname);
        // Picking the second entry is expected to start TeamSquadActivity for a result.
        teamA.setSelection(1);
        // Lets the selection reach its listener before the started request is read.
        idle();
        ShadowActivity.IntentForResult asked = shadowOf(match).getNextStartedActivityForResult();
        assertEquals(TeamSquadActivity.class.getName(), asked.intent.getComponent().getClassName());

        // Built from the request's own intent so the screen sees the same extras.
        TeamSquadActivity squad = Robolectric.buildActivity(TeamSquadActivity.class, asked.intent).setup().get();
        ((EditText) squad.findViewById(R.id.et_team_name)).setText("Lions");
        click(squad.findViewById(R.id.iv_add_players));
        Dialog add = ShadowDialog.getLatestDialog();
        // Ann's ticks are expected to store CAPTAIN, BATSMAN and RHB, as checked after saving.
        fill("Ann", R.id.cb_dialogaddplayer_captain, R.id.cb_dialogaddplayer_bastman, R.id.switch_dialogaddplayer_bastman);
        // Add more keeps the dialog open and empties the name field for the next player; Done
        // closes it.
        click(add.findViewById(R.id.btn_more));
        assertTrue(add.isShowing());
        assertEquals("", ((EditText) add.findViewById(R.id.et_dialogaddplayer_playerName)).getText().toString());
        // Bob's keeper and bowler ticks plus the bowler switch are expected to store
        // WICKET_KEEPER_AND_BOW and LH_SPIN.
        fill("Bob", R.id.cb_dialogaddplayer_wicketkeeper, R.id.cb_dialogaddplayer_bowler, R.id.switch_dialogaddplayer_bowler);
        click(add.findViewById(R.id.btn_done));
        assertFalse(add.isShowing());
        // Cid comes through a fresh dialog, leaving three rows in the order added.
        addPlayer(squad, "Cid", R.id.cb_dialogaddplayer_bowler, R.id.switch_dialogaddplayer_bowler_hand);
        RecyclerView players = squad.findViewById(R.id.rv_player);
        assertEquals(3, players.getAdapter().getItemCount());

        // Tapping Bob's row opens the edit dialog with his roles; he is renamed.
        row(players, 1).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_dialogaddplayer_wicketkeeper)).isChecked());
        assertTrue(((CheckBox) edit.findViewById(R.id.cb_dialogaddplayer_bowler)).isChecked());
        assertFalse(((CheckBox) edit.findViewById(R.id.cb_dialogaddplayer_captain)).isChecked());
        // No ticks are passed, so the roles loaded into the edit dialog stay as they are and only
        // the name changes.
        fill("Rob");
        click(edit.findViewById(R.id.btn_confirm));
        assertFalse(edit.isShowing());
        // Rob keeps position 1, so editing replaces the row rather than appending one.
        assertEquals("Rob", ((TextView) row(players, 1).findViewById(R.id.tv_playerName)).getText().toString());

        // Swiping Cid away: Undo keeps him, Delete removes him.
        swipe(players, 2, R.id.btn_undo);
        assertEquals(3, players.getAdapter().getItemCount());
        swipe(players, 2, R.id.btn_delete);
        assertEquals(2, players.getAdapter().getItemCount());

        // Saving a new team shows the toast, finishes with RESULT_OK and puts the Team parcelable
        // under TEAM.
        click(squad.findViewById(R.id.btn_save_team));
        assertEquals("Team added successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(squad.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(squad).getResultCode());
        Intent result = shadowOf(squad).getResultIntent();
        Team team = result.getExtras().getParcelable("TEAM");
        assertEquals("Lions", team.getTeamName());

        // Only Ann and Rob are stored; the swiped Cid never reaches the database.
        List<Player> stored = playersOf(team.getTeamId());
        assertEquals(2, stored.size());
        Player ann = stored.get(0);
        assertEquals("Ann", ann.getName());
        assertEquals(PlayerRole.CAPTAIN.getNumVal(), ann.getCaptain());
        assertEquals(PlayerRole.BATSMAN.getNumVal(), ann.getPlayerRole());
        assertEquals(PlayType.RHB.getNumVal(), ann.getBatingType());
        Player rob = stored.get(1);
        assertEquals("Rob", rob.getName());
        assertEquals(PlayerRole.WICKET_KEEPER_AND_BOW.getNumVal(), rob.getPlayerRole());
        assertEquals(PlayType.LH_SPIN.getNumVal(), rob.getBowlingType());

        // The match screen gets the team back and picks it in the spinner that asked.
        shadowOf(match).receiveResult(asked.intent, Activity.RESULT_OK, result);
        idle();
        assertEquals("Lions", ((Team) teamA.getSelectedItem()).getTeamName());
    }

    @Test
    public void editStoredTeamFromManageTeams() throws Exception {
        // t1 holds Ann as captain and Bob, stored as t1Ann and t1Bob.
        storeTeam("t1", "Lions", "Ann", "Bob");
        ManageTeamActivity manage = Robolectric.buildActivity(ManageTeamActivity.class).setup().get();
        idle();
        // Tapping the first team passes its id under TEAM_ID, and the squad screen then loads that
        // team's name and players.
        row(manage.findViewById(R.id.rv_manageTeamActivity), 0).performClick();
        Intent intent = shadowOf(manage).getNextStartedActivity();
        assertEquals("t1", intent.getStringExtra("TEAM_ID"));

        TeamSquadActivity squad = Robolectric.buildActivity(TeamSquadActivity.class, intent).setup().get();
        // Stored players are loaded after setup, so the looper runs before rows are read.
        idle();
        EditText name = squad.findViewById(R.id.et_team_name);
        assertEquals("Lions", name.getText().toString());
        RecyclerView players = squad.findViewById(R.id.rv_player);
        assertEquals("Bob", ((TextView) row(players, 1).findViewById(R.id.tv_playerName)).getText().toString());

        // Renames the team, adds Dan, renames Bob to Rob and swipes away Ann at position 0, all
        // before a single save.
        name.setText("Tigers");
        addPlayer(squad, "Dan", R.id.cb_dialogaddplayer_bastman);
        row(players, 1).performClick();
        fill("Rob");
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm));
        swipe(players, 0, R.id.btn_delete);
        click(squad.findViewById(R.id.btn_save_team));

        // An existing team gets the update toast rather than the creation one.
        assertEquals("Team details update successfully...", ShadowToast.getTextOfLatestToast());
        assertTrue(squad.isFinishing());
        assertEquals("Tigers", ((Team) db.select(Team.class, "teamId", "t1")).getTeamName());
        List<String> names = new ArrayList<>();
        for (Player player : playersOf("t1")) {
            names.add(player.getName());
        }
        // Ann's link is gone, and Dan's follows Rob's.
        assertEquals("[Rob, Dan]", names.toString());
    }

    @Test
    public void manageTeamsFromMenuListsTeamsWithCaptainsAndStaysCurrent() {
        storeTeam("t1", "Lions", "Ann", "Bob");
        SingleMatchActivity match = Robolectric.buildActivity(SingleMatchActivity.class).setup().get();
        // The menu panel is opened first so its manage-teams entry can be tapped.
        click(match.findViewById(R.id.iv_menu));
        click(match.findViewById(R.id.rl_mng_team));
        Intent intent = shadowOf(match).getNextStartedActivity();
        assertEquals(ManageTeamActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<ManageTeamActivity> controller =
                Robolectric.buildActivity(ManageTeamActivity.class, intent).setup();
        ManageTeamActivity manage = controller.get();
        idle();
        RecyclerView teams = manage.findViewById(R.id.rv_manageTeamActivity);
        assertEquals("Lions", ((TextView) row(teams, 0).findViewById(R.id.tv_manageteam_teamname)).getText().toString());
        // Ann shows as captain because storeTeam flags the first name given.
        assertEquals("Ann", ((TextView) row(teams, 0).findViewById(R.id.tv_manageteam_captainname)).getText().toString());

        click(manage.findViewById(R.id.fab_manageTeam_createNewTeam));
        Intent create = shadowOf(manage).getNextStartedActivity();
        assertEquals(TeamSquadActivity.class.getName(), create.getComponent().getClassName());
        // The create button passes no extras, so the squad screen starts with no team loaded.
        assertNull(create.getExtras());

        // A team stored while the user is on the squad screen is listed on coming back.
        controller.pause().stop();
        storeTeam("t2", "Tigers", "Zed");
        // Restart and resume let the screen reload the team list with t2 included.
        controller.restart().start().resume();
        // A tap before the refreshed list is laid out again has no row to open.
        teams.getChildAt(0).performClick();
        // Null means the tap started no activity.
        assertNull(shadowOf(manage).getNextStartedActivity());
        idle();
        // After idle, Tigers is the second team, with Zed as its captain.
        assertEquals(2, teams.getAdapter().getItemCount());
        assertEquals("Zed", ((TextView) row(teams, 1).findViewById(R.id.tv_manageteam_captainname)).getText().toString());
    }

    @Test
    public void playerChecksGiveTheirMessages() {
        // No extras, so these checks run against a new, empty team.
        TeamSquadActivity squad = Robolectric.buildActivity(TeamSquadActivity.class).setup().get();
        click(squad.findViewById(R.id.iv_add_players));
        Dialog add = ShadowDialog.getLatestDialog();
        RecyclerView players = squad.findViewById(R.id.rv_player);

        // Each refused attempt returns its toast and clears the boxes; the empty-name message
        // keeps its leading space.
        assertEquals(" Player Name should not be empty...", refused("", R.id.cb_dialogaddplayer_bastman));
        assertEquals("Select either batsman or bowler or wicket keeper", refused("Ann"));
        assertEquals(0, players.getAdapter().getItemCount());

        // Ann holds captain and keeper at once, so the next two clashes come from her roles.
        fill("Ann", R.id.cb_dialogaddplayer_bastman, R.id.cb_dialogaddplayer_captain, R.id.cb_dialogaddplayer_wicketkeeper);
        click(add.findViewById(R.id.btn_more));
        // Name clashes ignore case: aNN matches Ann.
        assertEquals("Player existed with this name...", refused("aNN", R.id.cb_dialogaddplayer_bowler));
        assertEquals("Captain should be unique for team.", refused("Bob", R.id.cb_dialogaddplayer_captain, R.id.cb_dialogaddplayer_bastman));
        assertEquals("Wicket Keeper should be unique for team.", refused("Bob", R.id.cb_dialogaddplayer_wicketkeeper));
        // Only Ann was accepted; no refused attempt added a row.
        assertEquals(1, players.getAdapter().getItemCount());

        // Editing the captain-keeper himself does not clash with his own name or roles.
        row(players, 0).performClick();
        Dialog edit = ShadowDialog.getLatestDialog();
        click(edit.findViewById(R.id.btn_confirm));
        assertFalse(edit.isShowing());
    }

    @Test
    public void teamNameChecksGiveTheirMessages() {
        // Two stored teams give a name to clash with in both create and edit mode.
        storeTeam("t1", "Lions", "Ann");
        storeTeam("t2", "Tigers", "Zed");
        TeamSquadActivity create = Robolectric.buildActivity(TeamSquadActivity.class).setup().get();
        saveAs(create, "");
        assertEquals("Please enter Team Name ", ShadowToast.getTextOfLatestToast());
        // Team names clash ignoring case, and a refused save leaves the screen open with no new
        // Team row.
        saveAs(create, "lions");
        assertEquals("Team existed with this name. please provide another name.", ShadowToast.getTextOfLatestToast());
        assertFalse(create.isFinishing());
        assertEquals(2, db.getAll(Team.class).size());

        // TEAM_ID alone makes the screen load and update t2.
        Intent intent = new Intent().putExtra("TEAM_ID", "t2");
        TeamSquadActivity edit = Robolectric.buildActivity(TeamSquadActivity.class, intent).setup().get();
        saveAs(edit, "");
        assertEquals("Please enter Team Name ", ShadowToast.getTextOfLatestToast());
        // LIONS belongs to the other team, so it clashes.
        saveAs(edit, "LIONS");
        assertEquals("Team existed with this name. please provide another name.", ShadowToast.getTextOfLatestToast());
        // A case change of t2's own name does not clash and is stored as typed.
        saveAs(edit, "tigers");
        assertEquals("Team details update successfully...", ShadowToast.getTextOfLatestToast());
        assertEquals("tigers", ((Team) db.select(Team.class, "teamId", "t2")).getTeamName());
    }

    @Test
    public void playerAddedAndSwipedAwayDuringEditIsNotStored() throws Exception {
        // Dan is added while editing and swiped away before the first save.
        storeTeam("t1", "Lions", "Ann");
        Intent intent = new Intent().putExtra("TEAM_ID", "t1");
        TeamSquadActivity squad = Robolectric.buildActivity(TeamSquadActivity.class, intent).setup().get();
        addPlayer(squad, "Dan", R.id.cb_dialogaddplayer_bastman);
        swipe(squad.findViewById(R.id.rv_player), 1, R.id.btn_delete);
        click(squad.findViewById(R.id.btn_save_team));

        // Only Ann stays linked, and no Player row named Dan exists.
        assertEquals(1, playersOf("t1").size());
        assertNull(db.select(Player.class, "name", "Dan"));
    }

    /**
     * Inserts the team, then a batsman Player per name with id teamId plus name, such as t1Ann,
     * and one TeamAndPlayer link for each. Only names equal to captain get the captain flag, so a
     * repeated captain name would be flagged again and reuse the same playerId.
     */
    private void storeTeam(String teamId, String teamName, String captain, String... others) {
        Team team = new Team();
        team.setTeamId(teamId);
        team.setTeamName(teamName);
        db.insert(team);
        // The captain goes first, so its link is stored before the others.
        List<String> names = new ArrayList<>();
        names.add(captain);
        Collections.addAll(names, others);
        for (String name : names) {
            Player player = new Player();
            player.setPlayerId(teamId + name);
            player.setName(name);
            player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
            if (name.equals(captain)) {
                player.setCaptain(PlayerRole.CAPTAIN.getNumVal());
            }
            db.insert(player);
            TeamAndPlayer link = new TeamAndPlayer();
            link.setTeamId(teamId);
            link.setPlayerId(player.getPlayerId());
            db.insert(link);
        }
    }

    /**
     * Looks up one Player per link, in the order getAll returns the links; a link whose player row
     * is missing adds null, since select returns null when nothing matches.
     */
    private List<Player> playersOf(String teamId) {
        List<Player> players = new ArrayList<>();
        List<TeamAndPlayer> links = db.getAll(TeamAndPlayer.class, "teamId", teamId);
        for (TeamAndPlayer link : links) {
            players.add((Player) db.select(Player.class, "playerId", link.getPlayerId()));
        }
        return players;
    }

    /**
     * Sets the name field and taps save in one step; the caller reads the resulting toast.
     */
    private static void saveAs(TeamSquadActivity squad, String teamName) {
        ((EditText) squad.findViewById(R.id.et_team_name)).setText(teamName);
        click(squad.findViewById(R.id.btn_save_team));
    }

    /**
     * Opens a fresh add dialog, fills it and closes it with Done, so each call adds one player
     * when the checks pass.
     */
    private static void addPlayer(TeamSquadActivity squad, String name, int... ticks) {
        click(squad.findViewById(R.id.iv_add_players));
        fill(name, ticks);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_done));
    }

    /**
     * Types the name into the open player dialog and taps the given boxes and switches.
     */
    private static void fill(String name, int... ticks) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_dialogaddplayer_playerName)).setText(name);
        // Each id is clicked, so it toggles; passing the same ids again undoes them.
        for (int id : ticks) {
            click(dialog.findViewById(id));
        }
    }

    /**
     * Tries to add the player with Add more, returns the message and taps the boxes again to clear them.
     */
    private static String refused(String name, int... boxes) {
        fill(name, boxes);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_more));
        // Clicking the same boxes again toggles them off and empties the name, leaving the dialog
        // as it was before the attempt; the toast is read afterwards.
        fill("", boxes);
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Swipes the row away as the list's ItemTouchHelper does, then taps Undo or Delete.
     */
    private static void swipe(RecyclerView list, int position, int button) throws Exception {
        // mCallback is ItemTouchHelper's private field holding the callback the screen registered.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // The first item decoration is expected to be the ItemTouchHelper; anything else fails the
        // cast.
        ItemTouchHelper helper = (ItemTouchHelper) list.getItemDecorationAt(0);
        ((ItemTouchHelper.Callback) callback.get(helper))
                .onSwiped(list.findViewHolderForAdapterPosition(position), ItemTouchHelper.LEFT);
        // Lets the confirmation dialog show before its button is looked up.
        idle();
        click(ShadowDialog.getLatestDialog().findViewById(button));
    }

    private static View row(RecyclerView list, int position) {
        // Lays out pending adapter changes first; a position that is not laid out gives no view
        // holder, and the call fails.
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lets the screen draw first, as a user sees it before tapping.
     */
    private static void click(View view) {
        idle();
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs the tasks already due on the paused main looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
