/*
 * Loads all tournaments, tags each as current, upcoming or completed by comparing its stored
 * dd-MM-yyyy start and end dates with today, and hands the view one flat list of three sections.
 * Each section begins with a heading row and its final row is marked as last; an empty section
 * gets a placeholder row instead. Deleting a tournament clears its rows in the tournament, details
 * and result tables and then each of its matches.
 */
package com.selnono.crickscrore.tournment;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.MatchDbHelper;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.data.local.table.TournamentDetails;
import com.selnono.crickscrore.data.local.table.TournamentResult;
import com.selnono.crickscrore.tournment.model.TournamentList;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TournamentPresenter extends BasePresenterImpl implements TournamentContract.Presenter {

    TournamentContract.View view;
    SimpleDateFormat simpleDateFormat;
    /**
     * Both formatters are replaced per tournament in getAllTournaments so the day suffix fits that
     * date.
     */
    SimpleDateFormat sdfDayMonth = new SimpleDateFormat("MMM dd");
    SimpleDateFormat sdfDayMonthYear = new SimpleDateFormat("MMMM dd, yyyy");

    public TournamentPresenter(TournamentContract.View view) {
        super(view);
        this.view = view;
        // The pattern the start and end dates are stored in; also used to strip today's time of
        // day.
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    }

    @Override
    public void getAllTournaments() {
        List<Tournament> allTournaments = new ArrayList<>();
        List<Tournament> currentTournaments = new ArrayList<>();
        List<Tournament> upcomingTournaments = new ArrayList<>();
        List<Tournament> completedTournaments = new ArrayList<>();
        List<Tournament> tournaments = getDOperations().getAll(Tournament.class);
        TournamentList tournamentList = new TournamentList();
        try {
            // Formatting and reparsing today drops the time of day, so a tournament ending today
            // still compares as current rather than completed.
            Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            for (Tournament tournament : tournaments) {
                Date startDate = simpleDateFormat.parse(tournament.getTournamentStartDate());
                Date endDate = simpleDateFormat.parse(tournament.getTournamentEndDate());

                // The suffix is quoted as literal text in the pattern, e.g. a start on day 22
                // gives "MMM d'nd'", which formats as "Mar 22nd".
                sdfDayMonth = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(startDate.getDate()) + "'");
                sdfDayMonthYear = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(endDate.getDate()) + "', yyyy");

                tournament.setLastItem(false);
                tournament.setDisplayDate(sdfDayMonth.format(startDate) + " - " + sdfDayMonthYear.format(endDate));

                // Both ends are inclusive: a tournament starting and ending today is current, one
                // starting tomorrow is upcoming, one that ended yesterday is completed.
                if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0) {
                    tournament.setStatus(TournmentStatus.CURRENT);
                    currentTournaments.add(tournament);
                } else if (startDate.compareTo(currentDate) > 0) {
                    tournament.setStatus(TournmentStatus.UPCOMING);
                    upcomingTournaments.add(tournament);
                    tournamentList.setUpcomingTournamentList(upcomingTournaments);

                } else if (currentDate.compareTo(endDate) > 0) {
                    tournament.setStatus(TournmentStatus.COMPLETED);
                    completedTournaments.add(tournament);
                    tournamentList.setCompletedTournamentList(completedTournaments);
                }
            }

        } catch (ParseException e) {
            // A date that fails to parse ends the loop here; tournaments already sorted keep their
            // sections and the rest are left out.
            e.printStackTrace();
        }

        // An empty section gets a placeholder row with a NO_ status, which also guarantees the
        // get(size - 1) calls below find an element.
        if (currentTournaments.size() == 0) {
            Tournament tournament = new Tournament();
            tournament.setStatus(TournmentStatus.NO_CURRENT);
            currentTournaments.add(tournament);
        }

        if (upcomingTournaments.size() == 0) {
            Tournament tournament = new Tournament();
            tournament.setStatus(TournmentStatus.NO_UPCOMING);
            upcomingTournaments.add(tournament);
        }

        if (completedTournaments.size() == 0) {
            Tournament tournament = new Tournament();
            tournament.setStatus(TournmentStatus.NO_COMPLETED);
            completedTournaments.add(tournament);
        }


        // Final order is heading, rows, heading, rows, heading, rows; marking each section's final
        // row as last records where that section ends.
        allTournaments.add(getCurrentHeading());
        currentTournaments.get(currentTournaments.size() - 1).setLastItem(true);
        allTournaments.addAll(currentTournaments);

        allTournaments.add(getUpcomingHeading());
        upcomingTournaments.get(upcomingTournaments.size() - 1).setLastItem(true);
        allTournaments.addAll(upcomingTournaments);

        allTournaments.add(getCompletedHeading());
        completedTournaments.get(completedTournaments.size() - 1).setLastItem(true);
        allTournaments.addAll(completedTournaments);

        view.showTournaments(allTournaments);

    }

    @Override
    public void deleteTournament(Tournament tournament) {
        // Removes by tournamentId in each related table.
        getDOperations().delete(Tournament.class, "tournamentId", tournament.getTournamentId());
        getDOperations().delete(TournamentDetails.class, "tournamentId", tournament.getTournamentId());
        getDOperations().delete(TournamentResult.class, "tournamentId", tournament.getTournamentId());

        List<Match> tournamentMatches = getDOperations().getAll(Match.class, "tournamentId",
                tournament.getTournamentId());

        // Each match goes through MatchDbHelper.deleteMatch before the Match rows themselves are
        // removed by tournamentId below.
        MatchDbHelper matchDbHelper = new MatchDbHelper();
        for (Match match : tournamentMatches) {
            matchDbHelper.deleteMatch(match);
        }

        getDOperations().delete(Match.class, "tournamentId", tournament.getTournamentId());
    }

    /**
     * Heading rows carry only a status and no tournament data, so status alone tells them apart
     * from real rows.
     */
    private Tournament getCurrentHeading() {
        Tournament tournament = new Tournament();
        tournament.setStatus(TournmentStatus.CURRENT_HEADING);
        return tournament;
    }

    private Tournament getUpcomingHeading() {
        Tournament tournament = new Tournament();
        tournament.setStatus(TournmentStatus.UPCOMING_HEADING);
        return tournament;
    }

    private Tournament getCompletedHeading() {
        Tournament tournament = new Tournament();
        tournament.setStatus(TournmentStatus.COMPLETED_HEADING);
        return tournament;
    }

    /**
     * Gives the English ordinal suffix for a day of month: 11, 12 and 13 give th, otherwise the
     * last digit decides, e.g. 1 and 21 give st, 22 gives nd, 23 gives rd, 24 gives th.
     */
    private String getDayNumberSuffix(int day) {
        String suffix;
        if (day >= 11 && day <= 13) {
            suffix = "th";
        } else {
            switch (day % 10) {
                case 1:
                    suffix = "st";
                    break;
                case 2:
                    suffix = "nd";
                    break;
                case 3:
                    suffix = "rd";
                    break;
                default:
                    suffix = "th";
                    break;
            }
        }
        return suffix;
    }
}
