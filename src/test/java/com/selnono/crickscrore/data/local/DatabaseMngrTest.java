/*
 * Exercises the IDBOperations returned by DatabaseMngr against Robolectric's database: inserts and
 * saves, selects and deletes by one or several columns, and MatchDbHelper's per-match cleanup.
 * Before reload, a select returns the very instance that was saved; after reload, reads return new
 * objects built from the file. Fixtures are written with save directly, and each match gets its
 * own id so that its rows can be told apart in every table.
 */
package com.selnono.crickscrore.data.local;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsExtras;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.TeamState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseMngrTest {

    /**
     * Obtained once per test instance; every helper and assertion in the class goes through this
     * one object.
     */
    private final IDBOperations db = DatabaseMngr.getOperations();

    /**
     * Forgets the loaded objects, so the next reads come from the database file.
     */
    private void reload() {
        ActiveAndroid.initialize(RuntimeEnvironment.getApplication());
    }

    /**
     * Four writes of one match (insert, then save, then two more saves through select results)
     * must still leave exactly one row, which holds the striker from one save and the over from
     * another.
     */
    @Test
    public void saveInsertsOnceThenUpdatesTheRowAllReadersShare() {
        Match match = new Match();
        match.setMatchId("m1");
        match.setTeamAId("a");
        match.setTeamBId("b");
        match.setTournamentId("tour");
        db.insert(match);
        // This is the second write of the same object, and it must update the row insert created
        // rather than add one; getAll's size of 1 after reload depends on it.
        match.save();

        // The scoreboard holds one Match while the interactor selects and saves the same row.
        Match held = db.select(Match.class, "matchId", "m1");
        // Before reload, select hands back the instance already in memory, not a copy.
        assertSame(match, held);
        Match other = db.select(Match.class, new String[]{"matchId"}, "m1");
        other.setStrikerId("s1");
        // other and held are the same object, so the striker set here and the over set below both
        // reach the row: after reload, s1 and 1 are read back.
        other.save();
        held.setCurrentOver("1");
        held.save();

        Team team = new Team();
        team.setTeamId("t1");
        team.setTeamName("Lions");
        db.insert(team);

        reload();
        List<Match> matches = db.getAll(Match.class);
        assertEquals(1, matches.size());
        Match loaded = matches.get(0);
        assertNotSame(match, loaded);
        assertEquals("s1", loaded.getStrikerId());
        assertEquals("1", loaded.getCurrentOver());
        // A field that was never set comes back null.
        assertNull(loaded.getBowlerId());
        // After reload, reads share instances again: the match found by tournamentId is the very
        // object getAll loaded.
        assertSame(loaded, db.select(Match.class, "tournamentId", "tour"));
        // A new team must show in the team pickers, which list only IN_ACTIVE and ACTIVE teams.
        Team loadedTeam = db.select(Team.class, "teamId", "t1");
        assertEquals(TeamState.IN_ACTIVE.getValue(), loadedTeam.getState());
    }

    /**
     * There are four squad rows, three of them for m1; matching matchId m1 and teamId a finds p1
     * and p2 only.
     */
    @Test
    public void selectsByColumnsAndNullMatchesNothing() {
        squad("m1", "a", "p1");
        squad("m1", "a", "p2");
        squad("m1", "b", "p3");
        squad("m2", "a", "p4");

        List<Squad> teamA = db.getAll(Squad.class, new String[]{"matchId", "teamId"}, "m1", "a");
        assertEquals(2, teamA.size());
        // add does not throw, so the list getAll returns can be changed by its caller.
        teamA.add(new Squad());
        Squad p3 = db.select(Squad.class, new String[]{"matchId", "teamId", "playerId"}, "m1", "b", "p3");
        assertEquals("p3", p3.getPlayerId());
        // No bowler chosen yet: the id is null.
        assertNull(db.select(Squad.class, new String[]{"matchId", "teamId", "playerId"}, "m1", "a", null));
        // An id with no rows gives null from select but an empty list, not null, from getAll.
        assertNull(db.select(Squad.class, "matchId", "m3"));
        assertTrue(db.getAll(Squad.class, "matchId", "m3").isEmpty());
    }

    /**
     * Two links exist for t1; deleting on both teamId and playerId removes only p1's link.
     */
    @Test
    public void deletesByColumnsAndDeleteMatchClearsEveryTable() {
        for (String playerId : new String[]{"p1", "p2"}) {
            TeamAndPlayer link = new TeamAndPlayer();
            link.setTeamId("t1");
            link.setPlayerId(playerId);
            db.insert(link);
        }
        db.delete(TeamAndPlayer.class, new String[]{"teamId", "playerId"}, "t1", "p1");
        List<TeamAndPlayer> links = db.getAll(TeamAndPlayer.class, "teamId", "t1");
        assertEquals(1, links.size());
        assertEquals("p2", links.get(0).getPlayerId());

        matchRows("m1");
        matchRows("m2");
        // matchRows put one row per table for each match, so after deleting m1 every table must
        // hold 0 rows for m1 and still 1 for m2.
        new MatchDbHelper().deleteMatch("m1");
        Class<?>[] tables = {Match.class, Squad.class, InningsBat.class, InningsBowl.class,
                InningsWickets.class, InningsExtras.class, MatchResult.class};
        for (Class<?> table : tables) {
            // asSubclass turns the Class<?> entry into the Model type getAll takes, and throws if
            // a listed class is not a Model.
            Class<? extends Model> model = table.asSubclass(Model.class);
            assertTrue(table.getSimpleName(), db.getAll(model, "matchId", "m1").isEmpty());
            assertEquals(table.getSimpleName(), 1, db.getAll(model, "matchId", "m2").size());
        }
    }

    /**
     * Written with save directly, without db.insert.
     */
    private void squad(String matchId, String teamId, String playerId) {
        Squad squad = new Squad();
        squad.setMatchId(matchId);
        squad.setTeamId(teamId);
        squad.setPlayerId(playerId);
        squad.save();
    }

    /**
     * Writes exactly one row per match table for this id, seven in all, which the deletion check
     * counts on.
     */
    private void matchRows(String matchId) {
        Match match = new Match();
        match.setMatchId(matchId);
        match.setTeamAId("a");
        match.setTeamBId("b");
        match.save();
        squad(matchId, "a", "p1");
        InningsBat bat = new InningsBat();
        bat.setMatchId(matchId);
        bat.setTeamId("a");
        bat.setPlayerId("p1");
        bat.save();
        InningsBowl bowl = new InningsBowl();
        bowl.setMatchId(matchId);
        bowl.setTeamId("b");
        bowl.setPlayerId("p2");
        bowl.save();
        InningsWickets wicket = new InningsWickets();
        wicket.setMatchId(matchId);
        wicket.setTeamId("a");
        wicket.setBatsmanId("p1");
        wicket.setBowlerId("p2");
        wicket.setFielderId("");
        wicket.save();
        InningsExtras extras = new InningsExtras();
        extras.setMatchId(matchId);
        extras.setTeamId("a");
        extras.setBowlerId("p2");
        extras.save();
        MatchResult result = new MatchResult();
        result.setMatchId(matchId);
        result.save();
    }
}
