/*
 * Seeds the local database with a fixed sample match between two teams and can wipe that data
 * again. createSingleMatch is the entry point. If no Match row exists, it calls
 * createDefaultTeams, which creates or loads both teams into the teamA and teamB fields. It then
 * saves the match and a squad for each side. Team membership is stored as TeamAndPlayer rows and
 * match squads as Squad rows, each pointing at a newly generated Player. The fixed MATCH_ID,
 * TEAM_A_ID and TEAM_B_ID values tie these rows together.
 */
package com.selnono.crickscrore.data.local;

import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsExtras;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.TeamAndPlayer;
import com.selnono.crickscrore.data.rule.Constant;
import com.selnono.crickscrore.data.rule.PlayType;
import com.selnono.crickscrore.data.rule.PlayerRole;

import java.util.UUID;

public class TestData {

    /**
     * Created on the first call to getTestData and reused after that.
     */
    static TestData testData;

    private static String MATCH_ID = "123456";
    private static String TEAM_A_ID = "678";
    private static String TEAM_B_ID = "09876";

    /**
     * Becomes true only after createSingleMatch has saved a match and both squads; it stays false
     * if a match already existed.
     */
    static boolean isInsert;
    /**
     * Both arrays hold 11 names and are indexed by loop counters: up to 11 in the team methods and
     * up to Constant.MAX_SQUAD_IN_MATCH in the squad methods. That constant must therefore not
     * exceed 11.
     */
    static final String[] INDIA = new String[]{"Sachin", "Sehwag", "Dravid", "Dhoni", "Yuvraj", "Jadeja", "Harbajan", "Aswin", "Zahir", "Bhuvnesh", "Ishant"};
    static final String[] AUS = new String[]{"Marsh", "Maxwell", "Faulkner", "Boland", "Tait", "Lyon", "Watson", "Cameron", "Travis", "Andrew Tye", "Khawaja"};

    /**
     * Filled by createDefaultTeams and read by createSingleMatch for the team names.
     */
    Team teamA;
    Team teamB;

    public static TestData getTestData() {
        return testData == null ? testData = new TestData() : testData;
    }

    public void clearTestData() {
        // Clears each listed table in full, one statement at a time, whatever match or team the
        // rows belong to.
        DatabaseMngr.getOperations().deleteAll(Match.class);
        DatabaseMngr.getOperations().deleteAll(Team.class);
        DatabaseMngr.getOperations().deleteAll(Squad.class);
        DatabaseMngr.getOperations().deleteAll(Player.class);

        // Delete innings data
        DatabaseMngr.getOperations().deleteAll(InningsBat.class);
        DatabaseMngr.getOperations().deleteAll(InningsBowl.class);
        DatabaseMngr.getOperations().deleteAll(InningsExtras.class);
        DatabaseMngr.getOperations().deleteAll(InningsWickets.class);
    }

    public void createDefaultTeams() {
        // Only team A is checked. If it exists, both teams and their players are assumed to exist,
        // nothing is created, and the stored teams are used.
        Team team = DatabaseMngr.getOperations().select(Team.class, "teamId", TEAM_A_ID);
        // select returns null when no row has teamId TEAM_A_ID, as on a fresh or cleared database.
        if (team == null) {
            teamA = new Team();
            teamA.setTeamId(TEAM_A_ID);
            teamA.setTeamName("India");
            teamA.save();

            teamB = new Team();
            teamB.setTeamId(TEAM_B_ID);
            teamB.setTeamName("Aus");
            teamB.save();

            createTeamAPlayer(TEAM_A_ID);
            createTeamBPlayer(TEAM_B_ID);
        } else {
            teamA = team;
            // teamB is null here if team B's row is gone while team A's remains.
            teamB = DatabaseMngr.getOperations().select(Team.class, "teamId", TEAM_B_ID);
        }
    }

    private void createTeamAPlayer(String teamID) {
        Player player;
        // For indices 0 to 10, even indices become RHB batsmen and odd ones RH_SPIN bowlers,
        // giving 6 batsmen and 5 bowlers.
        for (int count = 0; count < 11; count++) {
            player = new Player();
            player.setName(INDIA[count]);
            // A new random UUID per player means ids do not repeat across calls, so each call adds
            // fresh players.
            player.setPlayerId(UUID.randomUUID().toString());

            if (count % 2 == 0) {
                player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
                player.setBatingType(PlayType.RHB.getNumVal());
            } else {
                player.setPlayerRole(PlayerRole.BOWLER.getNumVal());
                player.setBowlingType(PlayType.RH_SPIN.getNumVal());
            }
            player.save();

            // Links the player just saved to the team through the player's id.
            TeamAndPlayer teamAndPlayer = new TeamAndPlayer();
            teamAndPlayer.setTeamId(teamID);
            teamAndPlayer.setPlayerId(player.getPlayerId());
            teamAndPlayer.save();
        }
    }

    /**
     * Same as createTeamAPlayer, but uses the AUS names.
     */
    private void createTeamBPlayer(String teamID) {
        Player player;
        for (int count = 0; count < 11; count++) {
            player = new Player();
            player.setName(AUS[count]);
            player.setPlayerId(UUID.randomUUID().toString());

            if (count % 2 == 0) {
                player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
                player.setBatingType(PlayType.RHB.getNumVal());
            } else {
                player.setPlayerRole(PlayerRole.BOWLER.getNumVal());
                player.setBowlingType(PlayType.RH_SPIN.getNumVal());
            }
            player.save();

            TeamAndPlayer teamAndPlayer = new TeamAndPlayer();
            teamAndPlayer.setTeamId(teamID);
            teamAndPlayer.setPlayerId(player.getPlayerId());
            teamAndPlayer.save();
        }
    }


    public void createSingleMatch() {
        // Any existing Match row, not only MATCH_ID, stops the seeding, so a database that already
        // holds a match gets no sample data.
        Match existingMatch = DatabaseMngr.getOperations().select(Match.class);

        if (existingMatch == null) {
            // Create 2 default team
            createDefaultTeams();

            // The team ids come from the constants, matching the teams that createDefaultTeams
            // created or loaded.
            Match match = new Match();
            match.setMatchId(MATCH_ID);
            match.setTeamAId(TEAM_A_ID);
            match.setTeamBId(TEAM_B_ID);
            // createDefaultTeams sets teamA and teamB, whether it created them or found them.
            match.setTeamAName(teamA.getTeamName());
            match.setTeamBName(teamB.getTeamName());
            match.setMatchType(20);
            match.setOvers(3);
            match.setName("India vs Aus - T20");

            match.save();

            // Add Team 1 squad
            addTeamAPlayer();

            // Add Team 2 squad
            addTeamBPlayer();

            isInsert = true;
        }
    }

    /**
     * Creates a new set of 11 players, separate from those linked in createTeamAPlayer, and adds
     * them to the squad of MATCH_ID. Squad stores a copy of the player fields.
     */
    private void addTeamAPlayer() {
        Player player;
        // Reads INDIA[count] for each index below Constant.MAX_SQUAD_IN_MATCH, so the names repeat
        // those used in createTeamAPlayer, under new ids.
        for (int count = 0; count < Constant.MAX_SQUAD_IN_MATCH; count++) {
            player = new Player();
            player.setName(INDIA[count]);
            player.setPlayerId(UUID.randomUUID().toString());

            if (count % 2 == 0) {
                player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
                player.setBatingType(PlayType.RHB.getNumVal());
            } else {
                player.setPlayerRole(PlayerRole.BOWLER.getNumVal());
                player.setBowlingType(PlayType.RH_SPIN.getNumVal());
            }
            player.save();

            Squad squad = new Squad();
            squad.setMatchId(MATCH_ID);
            squad.setTeamId(TEAM_A_ID);
            squad.setPlayerId(player.getPlayerId());
            squad.setPlayerName(player.getName());
            squad.setPlayerRole(player.getPlayerRole());
            squad.setBatingType(player.getBatingType());
            squad.setBowlingType(player.getBowlingType());
            // The captain value is whatever a new Player holds, since no captain setter is called
            // above.
            squad.setCaptain(player.getCaptain());
            squad.save();
        }
    }

    private void addTeamBPlayer() {
        Player player;
        for (int count = 0; count < Constant.MAX_SQUAD_IN_MATCH; count++) {
            player = new Player();
            player.setName(AUS[count]);
            player.setPlayerId(UUID.randomUUID().toString());

            // Parity is reversed from team A: odd indices are batsmen and even ones are bowlers,
            // so 11 players give 5 batsmen and 6 bowlers.
            if (count % 2 != 0) {
                player.setPlayerRole(PlayerRole.BATSMAN.getNumVal());
                player.setBatingType(PlayType.RHB.getNumVal());
            } else {
                player.setPlayerRole(PlayerRole.BOWLER.getNumVal());
                player.setBowlingType(PlayType.RH_SPIN.getNumVal());
            }
            player.save();

            Squad squad = new Squad();
            squad.setMatchId(MATCH_ID);
            // Every squad row points at TEAM_B_ID and MATCH_ID, so MatchDbHelper's deletes by
            // teamId or matchId reach these rows.
            squad.setTeamId(TEAM_B_ID);
            squad.setPlayerId(player.getPlayerId());
            squad.setPlayerName(player.getName());
            squad.setPlayerRole(player.getPlayerRole());
            squad.setBatingType(player.getBatingType());
            squad.setBowlingType(player.getBowlingType());
            squad.setCaptain(player.getCaptain());
            squad.save();
        }
    }
}
