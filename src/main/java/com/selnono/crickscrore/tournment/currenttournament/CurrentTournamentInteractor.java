/*
 * Reads and writes tournament data through the presenter's getDOperations accessor. Teams are
 * found through TournamentDetails link rows, and matches and results are filtered by tournament
 * id. New fixtures are inserted as Match rows. getFixtures and getResultFixtures use the id stored
 * by setTournamentId, while the other lookups take the id as an argument, so for those two the
 * stored id must be set first.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;
import com.selnono.crickscrore.data.rule.MatchState;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CurrentTournamentInteractor {

    BasePresenter presenter;
    String tournamentId;

    public CurrentTournamentInteractor(BasePresenter presenter) {
        this.presenter = presenter;
    }

    public void setTournamentId(String tournamentId){
        this.tournamentId = tournamentId;
    }

    /**
     * Finds teams in two steps: it fetches every TournamentDetails row for the tournament, then
     * selects the Team by each row's teamId. The list follows the link-row order with one entry
     * per row, so a team linked twice appears twice.
     */
    public List<Team> getTeams(String tournamentId){
        List<Team> teamList = new ArrayList<>();

        List<TournamentDetails> tournamentDetails = presenter.getDOperations()
                .getAll(TournamentDetails.class, "tournamentId", tournamentId);
        for (TournamentDetails details : tournamentDetails){
            Team team = presenter.getDOperations()
                    .select(Team.class, "teamId", details.getTeamId());

             teamList.add(team);
        }

        return teamList;
    }

    public List<Match> getFixtures(){
      return presenter.getDOperations().getAll(Match.class,
            "tournamentId", tournamentId);
    }

    public List<MatchResult> getResultFixtures(){
        return presenter.getDOperations().getAll(MatchResult.class,
                "tournamentId", tournamentId);

    }

    public Tournament getTournamentDetails(String tournamentId){
        return presenter.getDOperations().select(Tournament.class,
                "tournamentId", tournamentId);
    }
    /**
     * Builds and inserts a new Match with a fresh random UUID as its id, and returns the same
     * object that was inserted.
     */
    public  Match createFixture(String matchName, String location, String date, String time,
                                Team teamA, Team teamB, String tournamentId){

     // The tournament is loaded only so that its type can be copied into the match's overs below.
     Tournament tournament = presenter.getDOperations().select(Tournament.class,
                "tournamentId", tournamentId);


        Match fixture = new Match();
        fixture.setTournamentId(tournamentId);
        fixture.setMatchId(UUID.randomUUID().toString());
        fixture.setName(matchName);
        fixture.setDate(date);
        fixture.setTime(time);
        fixture.setLocation(location);
        fixture.setTeamAId(teamA.getTeamId());
        fixture.setTeamBId(teamB.getTeamId());
        fixture.setTeamAName(teamA.getTeamName());
        fixture.setTeamBName(teamB.getTeamName());
        // New fixtures start in SQUAD, one of the five states that the presenter's getFixtures
        // counts as live when the match date is today.
        fixture.setCurrentState(MatchState.SQUAD.getNumVal());
        fixture.setOvers(tournament.getTournamentType());

        presenter.getDOperations().insert(fixture);
        return fixture;
    }

    public void getLiveInCurrent(){

    }


}
