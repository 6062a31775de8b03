package com.selnono.crickscrore.util;

import com.selnono.crickscrore.data.local.DatabaseMngr;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Tournament;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class used to store static method.
 */

public class DateUtil {

    //List of upcoming match
    static List<Match> upcomingMatchList;

    /**
     * "dd-MM-yyyy" is the format the stored tournament dates must follow. These are shared mutable
     * SimpleDateFormat instances, which are not thread-safe, so use them from one thread at a
     * time. Parsing is lenient, so an out-of-range day rolls into the next month instead of
     * failing.
     */
    static SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
    static SimpleDateFormat sdfDayMonth = new SimpleDateFormat("MMM dd");
    static SimpleDateFormat sdfDayMonthYear = new SimpleDateFormat("MMMM dd, yyyy");

    /**
     * Gets list of all upcoming {@link Tournament} from {@link DatabaseMngr}.
     *
     * @return List of upcoming {@link Tournament}
     */
    public static List<Tournament> getAllUpcomingTournaments() {
        List<Tournament> tournamentList;
        List<Tournament> upcomingTournaments = new ArrayList<>();

        tournamentList =
                DatabaseMngr.getOperations().getAll(
                        Tournament.class);

        // Only the first tournament's matches are loaded. With no tournaments, upcomingMatchList
        // keeps whatever it held before.
        if (!tournamentList.isEmpty()) {
            upcomingMatchList =
                    DatabaseMngr.getOperations().getAll(
                            Match.class, new String[]{"touarnMentID"},
                            new String[]{tournamentList.get(0).getTournamentId()});
        }

        Date today;

        try {
            // Formatting and then parsing today drops the time of day, leaving midnight, so all
            // comparisons below are by calendar day.
            today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            for (Tournament tournament : tournamentList) {
                // One unparseable start or end date throws and ends the loop. Tournaments already
                // added are returned, and the rest are skipped.
                Date startDate = simpleDateFormat.parse(tournament.getTournamentStartDate());
                Date endDate = simpleDateFormat.parse(tournament.getTournamentEndDate());

                // getDate() is the day of month (1-31). The suffix is quoted as literal text. For
                // example, starting the 1st of March and ending the 12th of April displays as "Mar
                // 1st - Apr 12th, " followed by the end year.
                sdfDayMonth = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(startDate.getDate()) + "'");
                sdfDayMonthYear = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(endDate.getDate()) + "', yyyy");

                String displayDate = sdfDayMonth.format(startDate) + " - " + sdfDayMonthYear.format(endDate);

                // The display date is set on every tournament read, not only on those returned.
                tournament.setDisplayDate(displayDate);
                // Strictly after today, so a tournament starting today counts as current, not
                // upcoming.
                if (startDate.compareTo(today) > 0) {
                    upcomingTournaments.add(tournament);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return upcomingTournaments;
    }

    /**
     * Gets List of completed tournament from data base
     *
     * @return list of all completed tournament
     */
    public static List<Tournament> getAllCompletedTournament() {
        List<Tournament> tournamentList;

        List<Tournament> completedList = new ArrayList<>();

        tournamentList =
                DatabaseMngr.getOperations().getAll(
                        Tournament.class);

        Date today;

        try {
            today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            for (Tournament tournament : tournamentList) {
                Date startDate = simpleDateFormat.parse(tournament.getTournamentStartDate());
                Date endDate = simpleDateFormat.parse(tournament.getTournamentEndDate());

                sdfDayMonth = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(startDate.getDate()) + "'");
                sdfDayMonthYear = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(endDate.getDate()) + "', yyyy");

                String displayDate = sdfDayMonth.format(startDate) + " - " + sdfDayMonthYear.format(endDate);

                tournament.setDisplayDate(displayDate);

                // Only an end date strictly before today counts; a tournament ending today is
                // still current.
                if (today.compareTo(endDate) > 0) {

                    completedList.add(tournament);
                }

            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return completedList;
    }

    /**
     * Gets List of current tournament from data base
     *
     * @return list of all tournaments running today
     */
    public static List<Tournament> getAllCurrentTournament() {
        List<Tournament> tournamentList;

        List<Tournament> currentTournamentList = new ArrayList<>();

        tournamentList =
                DatabaseMngr.getOperations().getAll(
                        Tournament.class);

        Date today;

        try {
            today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            for (Tournament tournament : tournamentList) {
                Date startDate = simpleDateFormat.parse(tournament.getTournamentStartDate());
                Date endDate = simpleDateFormat.parse(tournament.getTournamentEndDate());

                sdfDayMonth = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(startDate.getDate()) + "'");
                sdfDayMonthYear = new SimpleDateFormat("MMM d'" + getDayNumberSuffix(endDate.getDate()) + "', yyyy");

                String displayDate = sdfDayMonth.format(startDate) + " - " + sdfDayMonthYear.format(endDate);

                tournament.setDisplayDate(displayDate);


                // Both bounds are inclusive. Together with the strict checks in the other two
                // getters, each tournament with start <= end lands in exactly one list.
                if (today.compareTo(startDate) >= 0
                        && today.compareTo(endDate) <= 0) {
                    currentTournamentList.add(tournament);
                }
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return currentTournamentList;
    }

    /**
     * Gets th , nd , st or rd in date
     *
     * @return suffix of date
     */
    private static String getDayNumberSuffix(int day) {
        // 11, 12 and 13 take "th" despite their last digit, so this check must come before the
        // switch.
        if (day >= 11 && day <= 13) {
            return "th";
        }
        // For example, 21 gives "st", 22 gives "nd", 23 gives "rd" and 31 gives "st".
        switch (day % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Checks if given date is today's date or not.
     *
     * @param selectedDate Date to be checked
     * @pre selectedDate is not null
     * @post Return true if selected date is today's date. false otherwise
     */
    public static boolean isToday(String selectedDate) {

        Date date, today;

        try {
            date = simpleDateFormat.parse(selectedDate);
            today = simpleDateFormat.parse(simpleDateFormat.format(new Date()));
            // Both values are midnight of their day, so equal milliseconds means the same calendar
            // day. An unparseable date returns false.
            if (today.getTime() == date.getTime()) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Checks if the first date is after the second date.
     *
     * @param firstDate Date to be checked
     * @param secondDate Date to compare with
     * @pre firstDate is not null
     * @post Return true if first date is after second date. false otherwise
     */
    public static boolean isFutureDate(String firstDate, String secondDate) {

        Date first, second;

        try {
            first = simpleDateFormat.parse(firstDate);
            second = simpleDateFormat.parse(secondDate);
            // Strictly after, so equal dates give false; an unparseable date on either side also
            // gives false.
            return first.getTime() > second.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Checks if given date and current date is current date tournament
     *
     * @param firstDate  start date of tournament
     * @param secondDate end date of tournament
     * @return true if today lies between start and end date, both included
     * @throws ParseException checks for parse exception
     */
    public static boolean isCurrentTournament(String firstDate, String secondDate) throws ParseException {

        // A local formatter leaves the shared static ones untouched. Unlike the other methods,
        // parse failures propagate to the caller.
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");

        Date today = sdf.parse(sdf.format(new Date()));

        Date sDate = sdf.parse(firstDate);
        Date eDate = sdf.parse(secondDate);

        return today.compareTo(sDate) >= 0
                && today.compareTo(eDate) <= 0;
    }
}
