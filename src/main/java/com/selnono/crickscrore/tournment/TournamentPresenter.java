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

/**
 * Builds the flat, sectioned list that the tournament screen shows.
 */
public class TournamentPresenter extends BasePresenterImpl implements TournamentContract.Presenter {

    TournamentContract.View view;
    SimpleDateFormat simpleDateFormat;
    SimpleDateFormat sdfDayMonth = new SimpleDateFormat("MMM dd");
    SimpleDateFormat sdfDayMonthYear = new SimpleDateFormat("MMMM dd, yyyy");

    public TournamentPresenter(TournamentContract.View view) {
        super(view);
        this.view = view;
        // Stored start and end dates are parsed with this day-month-year pattern.
        simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    }

    @Override
    public void getAllTournaments() {
        List<Tournament> allTouarnMents = new ArrayList<>();
        List<Tournament> currentTouarnMents = new ArrayList<>();
        List<Tournament> upcomingTouarnMents = new ArrayList<>();
        List<Tournament> completedTouarnMents = new ArrayList<>();
        List<Tournament> touarnMentList = getDOperations().getAll(Tournament.class);
        TournamentList tournmtsList = new TournamentList();
        try {
            // Formatting and then parsing drops the time of day, so today compares equal to a
            // start or end day that is today.
            Date currentDate = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            for (Tournament touarnMent : touarnMentList) {
                Date startDate = simpleDateFormat.parse(touarnMent.getTouarnMentstartDate());
                Date endDate = simpleDateFormat.parse(touarnMent.getTouarnMentendDate());

                // The suffix is quoted as literal text so "st" or "th" is not read as pattern
                // letters. The pattern is rebuilt for each tournament because the suffix depends
                // on the day of the month.
                sdfDayMonth = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(startDate.getDate()) + "'");
                sdfDayMonthYear = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(endDate.getDate()) + "', yyyy");

                touarnMent.setLastItem(false);
                touarnMent.setDisplayDate(sdfDayMonth.format(startDate) + " - " + sdfDayMonthYear.format(endDate));

                // Both ends are inclusive: a tournament is current from its start day through its
                // end day.
                if (currentDate.compareTo(startDate) >= 0 && currentDate.compareTo(endDate) <= 0) {
                    touarnMent.setStatus(TournmentStatus.CURRENT);
                    currentTouarnMents.add(touarnMent);
                } else if (startDate.compareTo(currentDate) > 0) {
                    touarnMent.setStatus(TournmentStatus.UPCOMING);
                    upcomingTouarnMents.add(touarnMent);
                    tournmtsList.setUpcomingTournamentList(upcomingTouarnMents);

                } else if (currentDate.compareTo(endDate) > 0) {
                    touarnMent.setStatus(TournmentStatus.COMPLETED);
                    completedTouarnMents.add(touarnMent);
                    tournmtsList.setCompltedTournamentList(completedTouarnMents);
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }

        // An empty section gets a NO_* placeholder, so every heading is followed by at least one
        // row and get(size - 1) below always has an item.
        if (currentTouarnMents.size() == 0) {
            Tournament touarnMent = new Tournament();
            touarnMent.setStatus(TournmentStatus.NO_CURRENT);
            currentTouarnMents.add(touarnMent);
        }

        if (upcomingTouarnMents.size() == 0) {
            Tournament touarnMent = new Tournament();
            touarnMent.setStatus(TournmentStatus.NO_UPCOMING);
            upcomingTouarnMents.add(touarnMent);
        }

        if (completedTouarnMents.size() == 0) {
            Tournament touarnMent = new Tournament();
            touarnMent.setStatus(TournmentStatus.NO_COMPLETED);
            completedTouarnMents.add(touarnMent);
        }


        // The order is heading then items, for current, upcoming and completed in turn. Only the
        // last item of each section gets lastItem set.
        allTouarnMents.add(getCurrentHeading());
        currentTouarnMents.get(currentTouarnMents.size() - 1).setLastItem(true);
        allTouarnMents.addAll(currentTouarnMents);

        allTouarnMents.add(getUpcomingHeading());
        upcomingTouarnMents.get(upcomingTouarnMents.size() - 1).setLastItem(true);
        allTouarnMents.addAll(upcomingTouarnMents);

        allTouarnMents.add(getCompletedHeading());
        completedTouarnMents.get(completedTouarnMents.size() - 1).setLastItem(true);
        allTouarnMents.addAll(completedTouarnMents);

        view.showTournaments(allTouarnMents);

    }

    @Override
    public void deleteTournaMent(Tournament touarnMent) {
        // Removes the tournament, its details and results by id. Each match first goes through
        // deleteMatch before the match rows themselves are deleted.
        getDOperations().delete(Tournament.class, "tournamentId", touarnMent.getTouarnMentID());
        getDOperations().delete(TournamentDetails.class, "tournamentId", touarnMent.getTouarnMentID());
        getDOperations().delete(TournamentResult.class, "tournamentId", touarnMent.getTouarnMentID());

        List<Match> tournamentMatches = getDOperations().getAll(Match.class, "tournamentId",
                touarnMent.getTouarnMentID());

        MatchDbHelper matchDbHelper = new MatchDbHelper();
        for (Match match : tournamentMatches) {
            matchDbHelper.deleteMatch(match);
        }

        getDOperations().delete(Match.class, "tournamentId", touarnMent.getTouarnMentID());
    }

    private Tournament getCurrentHeading() {
        Tournament touarnMent = new Tournament();
        touarnMent.setStatus(TournmentStatus.CURRENT_HEADING);
        return touarnMent;
    }

    private Tournament getUpcomingHeading() {
        Tournament touarnMent = new Tournament();
        touarnMent.setStatus(TournmentStatus.UPCOMING_HEADING);
        return touarnMent;
    }

    private Tournament getCompletedHeading() {
        Tournament touarnMent = new Tournament();
        touarnMent.setStatus(TournmentStatus.COMPLETED_HEADING);
        return touarnMent;
    }

    /**
     * Returns the English ordinal suffix. 11 to 13 take "th" even though they end in 1 to 3, e.g.
     * 1 gives st, 12 gives th, 22 gives nd and 23 gives rd.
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
