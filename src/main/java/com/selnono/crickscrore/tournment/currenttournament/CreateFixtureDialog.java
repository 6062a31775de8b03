/*
 * Shows a match-fixture form in an AlertDialog, with match name, location, date, time and two team
 * spinners; the date and time fields open the platform pickers. The caller constructs it, calls
 * passTournamentDetails to set the date range the picker allows, then calls show(teamList) to fill
 * both spinners. The pickers and the save button rely on state set by those two calls. Save
 * validates the fields and, only when all of them pass, hands them and the dialog to
 * OnCreateFixture.onCreate; the dialog stays open for the caller to dismiss.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.activeandroid.Cache;
import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.AppLog;
import com.selnono.crickscrore.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class CreateFixtureDialog {

    @BindView(R.id.et_dialog_matchFixture_name)
    EditText etMatchName;
    @BindView(R.id.et_dialog_matchFixture_date)
    EditText etEventDate;
    @BindView(R.id.et_dialog_matchFixture_time)
    EditText eventTime;
    @BindView(R.id.et_location)
    EditText etLocation;

    @BindView(R.id.spin_choose_a)
    Spinner spTeamA;

    @BindView(R.id.spin_choose_b)
    Spinner spTeamB;


    /**
     * Built once in createDialog from the inflated layout; show and dismiss reuse it.
     */
    AlertDialog alertDialog;

    /**
     * Set by show. Spinner positions index straight into this list, so its order must not change
     * while the dialog is open.
     */
    List<Team> teamList;

    Activity activity;

    /**
     * Holds the last date picked, in the same unpadded day-month-year text written to the date
     * field.
     */
    String selectMatchDate;

    OnCreateFixture onCreateFixture;

    /**
     * The current hour and minute, captured each time the time picker opens; the listener compares
     * each pick against them.
     */
    int matchHour, matchMinute;


        String tournamentStartDate;
        String tournamentEndDate;

        /**
         * Parses the tournament dates as day-month-year and also formats today's date for the
         * future-date check.
         */
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");
        /**
         * Captured when the dialog object is created, so currentDate reflects that moment, not the
         * moment passTournamentDetails runs.
         */
        Calendar c = Calendar.getInstance();
        String currentDate;

        /**
         * Millisecond values shared by passTournamentDetails, getDate and showDateCalendar;
         * timeInMilliseconds also carries over from one getDate call to the next.
         */
        long startTDate,endTDate,minTDate,timeInMilliseconds,diff;

    public CreateFixtureDialog(Activity activity, OnCreateFixture onCreateFixture) {
        this.activity = activity;
        this.onCreateFixture = onCreateFixture;
        // Binding runs inside createDialog, so every @BindView field is set before any other
        // method can be called.
        createDialog();
    }

    private void createDialog() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_create_matchfixtures, null, false);
        ButterKnife.bind(this, view);
        alertDialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();
    }


    public void show(List<Team> teamList) {
        this.teamList = teamList;
        setAdapter(spTeamA);
        setAdapter(spTeamB);
        alertDialog.show();
    }

    /**
     * Both stored dates go through getDate, so they must be in dd-MM-yyyy form.
     */
    public void passTournamentDetails(Tournament tournament){

        tournamentStartDate= tournament.getTournamentStartDate();
        tournamentEndDate = tournament.getTournamentEndDate();

        startTDate = getDate(tournamentStartDate);
        endTDate = getDate(tournamentEndDate);



        currentDate = simpleDateFormat.format(c.getTime());

        // In each branch the two clock reads nearly cancel out. When DateUtil.isFutureDate reports
        // true for the start date against today, minTDate works out to startTDate; otherwise it is
        // about one second before now. Example: with now at N ms, the else branch gives roughly N
        // − 1000 whatever the start date is.
        if(DateUtil.isFutureDate(tournamentStartDate, currentDate)){

            minTDate = System.currentTimeMillis() -1000 + startTDate - (System.currentTimeMillis() -1000);

        }else {

            minTDate = startTDate + (System.currentTimeMillis() -1000) - startTDate;

        }

        System.out.println("Days: " + TimeUnit.DAYS.convert(diff, TimeUnit.MILLISECONDS));

        AppLog.info("startTdate", ""+tournamentStartDate);
        AppLog.info("endTdate", ""+tournamentEndDate);




    }

    /**
     * Returns epoch milliseconds for a dd-MM-yyyy string, read at midnight in the default time
     * zone. On a ParseException the trace is printed and the field's previous value is returned,
     * which is zero until a parse has succeeded.
     */
    public long getDate(String dateString) {

        try
        {
            timeInMilliseconds = simpleDateFormat.parse(dateString).getTime();
            System.out.println("Date in milli :: " + timeInMilliseconds);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        return timeInMilliseconds;
    }


    /**
     * Names are added in teamList order, which lets onSaveClick map a spinner position back to a
     * Team.
     */
    private void setAdapter(Spinner spTeam) {
        List<String> teams = new ArrayList<>();
        for (Team team : teamList) {
            teams.add(team.getTeamName());
        }
        ArrayAdapter<String> teamAdapter = new ArrayAdapter<>(activity, android.R.layout.simple_spinner_item, teams);
        teamAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spTeam.setAdapter(teamAdapter);
    }

    public  void dismiss() {
        alertDialog.dismiss();
    }

    @OnClick(R.id.et_dialog_matchFixture_date)
    public void onDateClick() {
        showDateCalendar();
    }

    @OnClick(R.id.et_dialog_matchFixture_time)
    public void onTimeClick() {
        showTimeDialog();
    }

    @OnClick(R.id.btn_dialog_matchFixture)
    public void onSaveClick() {
        String matchName = etMatchName.getText().toString();
        String matchDate = etEventDate.getText().toString();
        String location = etLocation.getText().toString();
        String matchTime = eventTime.getText().toString();
        // Spinner positions index teamList directly, relying on the matching order built by
        // setAdapter.
        Team teamA = teamList.get(spTeamA.getSelectedItemPosition());
        Team teamB = teamList.get(spTeamB.getSelectedItemPosition());
        // Checks stop at the first failure: name, location, date, time, then distinct teams
        // compared by id, ignoring case. The dialog stays open in every case; on success the
        // caller receives it in order to close it.
        if (matchName.isEmpty()) {
            AlertUtil.showToast(activity, "Please enter the match name");
        } else if (location.isEmpty()) {
            AlertUtil.showToast(activity, "Please enter location.");
        } else if (matchDate.isEmpty()) {
            AlertUtil.showToast(activity, "Please enter the event date");
        } else if (matchTime.isEmpty()) {
            AlertUtil.showToast(activity, "Please enter the event time");
        } else if (teamA.getTeamId().equalsIgnoreCase(teamB.getTeamId())) {
            AlertUtil.showToast(activity, "Please select different teams.");
        } else {
            onCreateFixture.onCreate(matchName, location, matchDate, matchTime, teamA, teamB, alertDialog);
        }
    }

    private void showDateCalendar() {
        Calendar calendar = Calendar.getInstance();

        // The picker opens on today's date; the range it allows is narrowed below.
        int matchStartDay = calendar.get(Calendar.DAY_OF_MONTH);
        int matchStartMonth = calendar.get(Calendar.MONTH);
        int matchStartYear = calendar.get(Calendar.YEAR);

        DatePickerDialog datePickerDialog = new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // monthOfYear is zero-based, hence the +1. There is no zero padding, so day 5 of
                // month index 2 gives "5-3-" followed by the year.
                etEventDate.setText(dayOfMonth + "-" + (monthOfYear + 1) + "-" + year);
                selectMatchDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

                // The toast only warns; the chosen date stays in the field.
                if(DateUtil.isFutureDate(selectMatchDate, tournamentEndDate)) {
                    AlertUtil.showToast(Cache.getContext(), "Please Select Correct Date");
                }
            }
        }, matchStartYear, matchStartMonth, matchStartDay);

        // Both limits come from passTournamentDetails.
        datePickerDialog.getDatePicker().setMinDate(minTDate);
        datePickerDialog.getDatePicker().setMaxDate(endTDate+84960000);
        datePickerDialog.show();
    }




    private void showTimeDialog() {
        Calendar c = Calendar.getInstance();
        matchHour = c.get(Calendar.HOUR_OF_DAY);
        matchMinute = c.get(Calendar.MINUTE);
        // The date is read once, when the time picker opens; a date changed afterwards is not seen
        // by this listener.
        final String eventDate = etEventDate.getText().toString();

        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {


                @Override
                public void onTimeSet (TimePicker view,int hourOfDay, int minute){
                    if (eventDate != null && !eventDate.isEmpty()) {
                        // For today, only a strictly later time is accepted. Example: with the
                        // picker opened at 14:30, a pick of 14:30 is refused, while 14:31 and
                        // 15:00 are set.
                        if (DateUtil.isToday(eventDate)) {
                            if (hourOfDay > matchHour) {
                                setTime(hourOfDay, minute);
                            } else if (hourOfDay == matchHour && minute > matchMinute) {
                                setTime(hourOfDay, minute);
                            } else {
                                AlertUtil.showToast(activity, "Please select future time.");
                            }
                        } else {
                            setTime(hourOfDay, minute);
                        }
                    } else {
                        // With no date chosen yet, the time is refused, since the today check has
                        // nothing to test.
                        AlertUtil.showToast(activity, "Please select event date.");
                    }
                }
            }, matchHour, matchMinute, false);

            timePickerDialog.show();
        }





        /**
         * Writes hour:minute without zero padding, so 9 and 5 give "9:5".
         */
        private void setTime ( int hourOfDay, int minute){
            eventTime.setText(hourOfDay + ":" + minute);
        }

        /**
         * Implemented by the caller to receive the validated fixture input together with the
         * still-open dialog.
         */
        public interface OnCreateFixture {
            void onCreate(String name, String location, String date, String time, Team teamA, Team teamB, AlertDialog dialog);
        }
    }
