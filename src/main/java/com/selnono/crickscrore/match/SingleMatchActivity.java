/*
 * Lets the user set up a single match: it fills two team spinners from the presenter, collects
 * name, date, time, location and overs, and hands them to SingleMatchPresenter to validate and
 * save. Picking "Create New Team" in a spinner opens TeamSquadActivity for a result, and on
 * RESULT_OK both spinners reload and the newest team is selected in the spinner that asked. Date
 * and time come from picker dialogs that share the calendar field; a time is only accepted after a
 * date exists. When the presenter reports success, both chosen teams are sent on to
 * MatchSquadActivity with the new match id.
 */
package com.selnono.crickscrore.match;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.TeamState;
import com.selnono.crickscrore.teamsquad.TeamSquadActivity;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.AndroidUtil;
import com.selnono.crickscrore.util.AppLog;
import com.selnono.crickscrore.util.DateUtil;
import com.selnono.crickscrore.util.Navigation;

import java.util.Calendar;

public class SingleMatchActivity extends BaseActivity implements SingleMatchContract.View {
    public static final int REQUEST_CODE = 100;
    /**
     * Text in "day-month-year" form set by the date picker; null until a date is picked, which
     * both the time picker and the presenter check.
     */
    private String matchDate;
    private String matchTime;
    private int matchStartYear;
    private int matchStartMonth;
    private int matchStartDay;
    /**
     * Clock time captured when the time dialog opens; for a match today the picked time must be
     * strictly later than this.
     */
    private int matchHour;
    private int matchMinute;
    SingleMatchContract.Presenter presenter;
    TeamDropdownAdapter dropdownAdapterA;
    TeamDropdownAdapter dropdownAdapterB;
    Calendar calendar;
    /**
     * Set to 1 or 2 just before TeamSquadActivity opens, so onActivityResult knows which spinner
     * should receive the new team.
     */
    int createTeam;

    @BindView(R.id.spin_singleMatch_aTeamname)
    Spinner ateamSpinner;

    @BindView(R.id.spin_singleMatch_bTeamname)
    Spinner bteamSpinner;

    @BindView(R.id.et_singleMatch_matchname)
    EditText matchname;

    @BindView(R.id.et_singleMatch_eventLocation)
    EditText matchlocation;

    @BindView(R.id.et_singleMatch_overs)
    EditText matchover;

    /**
     * Null until a real team row is chosen; the presenter rejects the save while either is null.
     */
    private Team selectTeamA;
    private Team selectTeamB;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_match);
        injectViews();
        showMenu();
        setToolBarBackground();

        calendar = Calendar.getInstance();
        setUpPresenter();
        // Each spinner gets its own adapter, and every getTeamList call queries the teams again,
        // so the two adapters never share one list.
        dropdownAdapterA = new TeamDropdownAdapter(presenter.getTeamList());
        dropdownAdapterB = new TeamDropdownAdapter(presenter.getTeamList());

        ateamSpinner.setAdapter(dropdownAdapterA);
        bteamSpinner.setAdapter(dropdownAdapterB);

    }

    private void refreshTeams() {
        dropdownAdapterA.refreshData(presenter.getTeamList());
        dropdownAdapterB.refreshData(presenter.getTeamList());
    }


    @Override
    protected void onResume() {
        super.onResume();
        setToolBarTitle(R.string.title_single_match);
    }

    @Override
    public void setUpPresenter() {
        presenter = new SingleMatchPresenter(this);
    }

    @OnClick(R.id.et_singleMatch_eventDate)
    public void findEventDate(final TextView date) {

        AndroidUtil.hideKeyBoard(this, date);
        // Reads the calendar created in onCreate or last reset by findEventTime, so the dialog
        // opens on that day.
        matchStartDay = calendar.get(Calendar.DAY_OF_MONTH);
        matchStartMonth = calendar.get(Calendar.MONTH);
        matchStartYear = calendar.get(Calendar.YEAR);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year,
                                  int monthOfYear, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1: day 5 with monthOfYear 2 becomes
                // "5-3-" followed by the year.
                matchDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;
                date.setText(matchDate);
            }
        }, matchStartYear, matchStartMonth, matchStartDay);
        // Lower bound one second before now, so days before today cannot be picked.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();

    }

    @OnClick(R.id.et_singleMatch_eventTime)
    public void findEventTime(final TextView time) {

        AndroidUtil.hideKeyBoard(this, time);
        // Recreated so the "now" comparison below uses the moment the dialog opened, not the time
        // of onCreate.
        calendar = Calendar.getInstance();
        matchHour = calendar.get(Calendar.HOUR_OF_DAY);
        matchMinute = calendar.get(Calendar.MINUTE);
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {

                if (matchDate == null || matchDate.isEmpty()) {
                    AlertUtil.showToast(SingleMatchActivity.this, "Please select event date.");
                } else {
                    // Only today's date needs a time check. With 14:30 captured, picking 14:30 is
                    // rejected, while 14:31 or 15:00 are accepted.
                    if (DateUtil.isToday(matchDate)) {
                        if (hourOfDay > matchHour) {
                            setTime(time, hourOfDay, minute);
                        } else if (hourOfDay == matchHour && minute > matchMinute) {
                            setTime(time, hourOfDay, minute);
                        } else {
                            matchTime = "";
                            time.setText(matchTime);
                            AlertUtil.showToast(SingleMatchActivity.this, "Please select future time.");
                        }
                    } else {
                        setTime(time, hourOfDay, minute);
                    }
                }
            }

        }, matchHour, matchMinute, false);
        timePickerDialog.show();

    }

    private void setTime(final TextView time, int hourOfDay, int minute) {
        // No zero padding: hour 9 and minute 5 give "9:5".
        matchTime = hourOfDay + ":" + minute;
        time.setText(matchTime);
    }

    @OnClick(R.id.btn_singlrMatch_updateDetails)
    public void matchUpdate() {

        // Raw field text goes to the presenter unchecked; all validation and the error toasts
        // happen there.
        presenter.saveMatchDetails(matchname.getText().toString(),
                matchDate,
                matchTime,
                matchlocation.getText().toString(),
                matchover.getText().toString(),
                selectTeamA,
                selectTeamB);
    }


    @OnItemSelected(R.id.spin_singleMatch_aTeamname)
    public void onItemSelectedA(int position) {
        // Row 0 is the "Select Team" placeholder and is ignored, which also covers the selection
        // event Spinner fires when it is first laid out.
        if (position != 0) {
            if (position == 1) {
                createTeam = 1;
                Navigation.openActivityForResult(this, TeamSquadActivity.class, REQUEST_CODE);
            } else {
                // The adapter puts two placeholder rows ahead of the teams, so spinner position 2
                // maps to index 0 of the team list.
                selectTeamA = presenter.getTeamList().get(position - 2);
                AppLog.info("team A", "" + selectTeamA.getTeamName());
            }
        }
    }

    @OnItemSelected(R.id.spin_singleMatch_bTeamname)
    public void onItemSelectedB(int position) {
        if (position != 0) {
            if (position == 1) {
                createTeam = 2;
                Navigation.openActivityForResult(this, TeamSquadActivity.class, REQUEST_CODE);
            } else {
                selectTeamB = presenter.getTeamList().get(position - 2);
                AppLog.info("team B", "" + selectTeamB.getTeamName());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        AppLog.info("resultCode " + resultCode);
        // Any other result, such as the user backing out, leaves the spinners and the chosen teams
        // as they were.
        if (resultCode == Activity.RESULT_OK) {
            refreshTeams();
            if (createTeam == 1) {
                // After refresh the adapter holds 2 placeholders plus n teams, so n + 1 is the
                // last row: with 3 teams, row 4 is the one most recently added.
                ateamSpinner.setSelection(presenter.getTeamList().size() + 1);
                selectTeamA = (Team) ateamSpinner.getSelectedItem();
            } else {
                bteamSpinner.setSelection(presenter.getTeamList().size() + 1);
                selectTeamB = (Team) bteamSpinner.getSelectedItem();
            }
        }
    }

    @Override
    public void saveSuccess(String matchId) {
        Bundle bundle = new Bundle();
        // The state changes only on these in-memory objects, which are then passed on as
        // Parcelables with the match id.
        selectTeamA.setState(TeamState.ACTIVE.getValue());
        selectTeamB.setState(TeamState.ACTIVE.getValue());
        bundle.putParcelable("teamA", selectTeamA);
        bundle.putParcelable("teamB", selectTeamB);
        bundle.putString("MATCH_ID", matchId);
        Navigation.openActivity(this, MatchSquadActivity.class, bundle);
    }

    @Override
    public void errorName() {
        AlertUtil.showToast(SingleMatchActivity.this, "Please enter the name of team");
    }


}
