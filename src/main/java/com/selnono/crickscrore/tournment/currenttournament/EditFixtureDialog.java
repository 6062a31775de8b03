/*
 * Wraps an AlertDialog for editing a fixture's name, date and time. The layout is inflated and
 * bound once in the constructor. show then fills the fields from a Match and stores the callback,
 * and the date and time pickers rewrite eventDate and eventTime as the user picks. Pressing update
 * passes the typed name, those two fields and the dialog to the OnUpdateFixture callback, which is
 * left to save and dismiss.
 */
package com.selnono.crickscrore.tournment.currenttournament;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.DateUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class EditFixtureDialog {

    Context activity;
    AlertDialog alertDialog;

    @BindView(R.id.et_match_name)
    EditText etMatchName;

    @BindView(R.id.et_editfixture_matchdate)
    EditText etEventDate;
    @BindView(R.id.et_editfixture_matchtime)
    EditText etEventTime;
    String matchName;

    long diff;
    /**
     * The pattern used by getDate. When parsing, SimpleDateFormat does not require the digit
     * counts in the pattern, so the unpadded dates the picker writes still parse.
     */
    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy");

    String eventTime;
    long timeInMilliseconds;
    Calendar c = Calendar.getInstance();
    String eventDate;
    long startTDate;
    long endTDate;

    public EditFixtureDialog(Context context) {
        this.activity = context;
        // Binding happens during construction, so the EditText fields are ready as soon as the
        // constructor returns.
        createDialog();
    }

    private void createDialog() {
        LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // The view is inflated without a parent because the AlertDialog hosts it through setView.
        View view = inflater.inflate(R.layout.dialog_editfixtures, null, false);
        ButterKnife.bind(this, view);

        alertDialog = new AlertDialog.Builder(activity)
                .setView(view)
                .create();
    }

    public void passTournamentDetails(Tournament tournament) {
    }

    OnUpdateFixture updateFixture;

    /**
     * eventDate and eventTime start from the fixture's stored values, so update passes them back
     * unchanged unless a picker replaces them.
     */
    public void show(Match fixture, OnUpdateFixture updateFixture) {
        this.updateFixture = updateFixture;
        matchName = fixture.getName();
        eventDate = fixture.getDate();
        eventTime = fixture.getTime();

        etMatchName.setText(matchName);
        // Puts the cursor after the existing name so that typing continues at its end.
        etMatchName.setSelection(matchName.length());

        etEventDate.setText(eventDate);
        etEventTime.setText(eventTime);

        alertDialog.show();
    }

    public interface OnUpdateFixture {
        void onUpdate(String matchName, String eventDate, String eventTime, AlertDialog dialog);
    }

    /**
     * Parses a dd-MM-yyyy string into epoch milliseconds. Because timeInMilliseconds is a field, a
     * ParseException prints its trace and the method returns the previous successful value, or 0
     * if nothing has parsed yet.
     */
    public long getDate(String dateToParse) {

        Date date = null;
        try {
            date = simpleDateFormat.parse(dateToParse);
            timeInMilliseconds = date.getTime();

            System.out.println("Date in milli :: " + timeInMilliseconds);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return timeInMilliseconds;
    }

    @OnClick(R.id.et_editfixture_matchdate)
    public void onDateClick() {
        Calendar c = Calendar.getInstance();
        final int startYear = c.get(Calendar.YEAR);
        final int startMonth = c.get(Calendar.MONTH);
        final int startDay = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog =
                new DatePickerDialog(activity, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is 0-based, hence the +1. Values are not zero-padded,
                        // so the fourth day of the first month is written 4-1-year.
                        eventDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                        etEventDate.setText(eventDate);


                    }
                }, startYear, startMonth, startDay);
        // The minimum is now minus one second, so today stays selectable while earlier days are
        // blocked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);

        datePickerDialog.show();

    }

    @OnClick(R.id.et_editfixture_matchtime)
    public void onTimeClick() {

        Calendar c = Calendar.getInstance();
        // The hour and minute captured when the picker opens serve both as its initial value and
        // as the cut-off for a same-day match.
        final int matchHour = c.get(Calendar.HOUR_OF_DAY);
        final int matchMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(activity, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                // The time is checked against the chosen date, so a date has to be chosen first.
                if (eventDate == null || eventDate.isEmpty())
                    AlertUtil.showToast(activity, "Please select event date.");
                else {
                    // For a date of today, a later hour passes, or the same hour with a later
                    // minute. At 14:30, for example, 14:31 and 15:00 are accepted, while 14:30 and
                    // 13:59 clear the time and show a toast.
                    if (DateUtil.isToday(eventDate)) {
                        if (hourOfDay > matchHour) {
                            setTime(etEventTime, hourOfDay, minute);
                        } else if (hourOfDay == matchHour && minute > matchMinute) {
                            setTime(etEventTime, hourOfDay, minute);
                        } else {
                            eventTime = "";
                            etEventTime.setText(eventTime);
                            AlertUtil.showToast(activity, "Please select future time.");
                        }
                    } else {
                        setTime(etEventTime, hourOfDay, minute);
                    }
                }

            }
        }, matchHour, matchMinute, false);

        timePickerDialog.show();
    }

    private void setTime(EditText etEventTime, int hourOfDay, int minute) {
        // Stored in 24-hour form without zero padding, so 9:05 becomes "9:5".
        eventTime = hourOfDay + ":" + minute;
        etEventTime.setText(eventTime);
    }

    @OnClick(R.id.btn_updatefixture)
    public void updateClick() {
        // Date and time come from the fields rather than from the EditTexts, so a time cleared
        // after a rejected pick is passed on as an empty string.
        updateFixture.onUpdate(etMatchName.getText().toString(), eventDate, eventTime, alertDialog);
    }
}
