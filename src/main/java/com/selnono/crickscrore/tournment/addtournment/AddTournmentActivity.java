/*
 * Screen for creating a tournament or, when started with extras, editing one; it collects a name,
 * start and end dates, a format that sets the overs per match, and at least two checked teams.
 * Teams come from the presenter through showTeams into AddTeamAdapter. New teams arrive from the
 * squad screen via onActivityResult, and swiping a row removes it from the list and passes it to
 * the presenter. Saving hands the form to the presenter's save or update call, and the presenter
 * answers through the View callbacks, which show a message and move on to the current tournament
 * screen.
 */
package com.selnono.crickscrore.tournment.addtournment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnItemSelected;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.teamsquad.TeamSquadActivity;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentActivity;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.AndroidUtil;
import com.selnono.crickscrore.util.AppLog;
import com.selnono.crickscrore.util.DateUtil;
import com.selnono.crickscrore.util.DeleteItemTouchHelper;
import com.selnono.crickscrore.util.Navigation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AddTournmentActivity extends BaseActivity implements AddTournamentContract.View{


    @BindView(R.id.et_newTornamtName)
    EditText etTournamentName;
    @BindView(R.id.et_newTornamtTOver)
    EditText etMatchOver;
    @BindView(R.id.et_newTornamtStartDate)
    TextView etStartDate;
    @BindView(R.id.et_newTornamtEndDate)
    TextView etEndDate;
    @BindView(R.id.spin_newTornamtType)
    Spinner spinner;
    @BindView(R.id.rv_teams)
    RecyclerView teamRecyclerView;


    /**
     * Dates are d-M-yyyy strings built in the picker callbacks. They stay null until picked, or
     * are set from the stored tournament in edit mode.
     */
    private String startTournamentDate;
    private String endTournamentDate;

    AddTournamentContract.Presenter presenter;
    AddTeamAdapter addTeamAdapter;

    private int tournamentStartDay, tournamentStartMonth, tournamentStartYear;
    private int tournamentEndDay, tournamentEndMonth, tournamentEndYear;

    Calendar cal;

    List<Team> teamList;
    List<Team> selectedTeams;

    Calendar calendar;

    /**
     * True when the screen was opened with extras; it switches the title, the save call and the
     * success message, and it blocks format changes.
     */
    private boolean updateTournament;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_tournament);
        // Views and the presenter must both exist before bindTournamentData runs below, since it
        // uses both.
        injectViews();
        setUpPresenter();
        showBack();
        etMatchOver.setText("20");
        etMatchOver.setEnabled(false);
        // teamList is still null here; the adapter treats that as empty until the presenter's
        // teams arrive through showTeams.
        addTeamAdapter=new AddTeamAdapter(teamList,this);
        Bundle bundle=getIntent().getExtras();
        // Any extras at all switch to edit mode; the bundle is then read for TOURNAMENT_ID and
        // TOURNAMENT_NAME.
        if(bundle!=null){
            updateTournament=true;
            setToolBarTitle(R.string.title_update_tournament);
            bindTournamentData(bundle);
        }else{
            updateTournament=false;
            setToolBarTitle(R.string.title_create_tournament);
        }

        calendar=Calendar.getInstance();

        // The order matters: onItemSelected maps position 0 to 20 overs, position 1 to 50, and
        // anything else to free entry.
        List<String> formats = new ArrayList<>();
        formats.add("T20");
        formats.add("ODI");
        formats.add("CUSTOM");
        teamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        teamRecyclerView.setAdapter(addTeamAdapter);
        initSwipe();
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item,formats);

        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerArrayAdapter);
        // Loaded last, after the adapter is attached, so showTeams has an adapter to refresh.
        presenter.getTeams();
    }

    private void initSwipe() {
        DeleteItemTouchHelper deleteItemTouchHelper = new DeleteItemTouchHelper(this,getResources().getString(R.string.delete_team));
        deleteItemTouchHelper.setDeleteItemClick(new DeleteItemTouchHelper.OnDeleteItemClick() {
            @Override
            public void onUndo(int position) {
                // The row was swiped but not removed; re-binding from its position redraws it in
                // place.
                addTeamAdapter.notifyItemRangeChanged(position, addTeamAdapter.getItemCount());
            }

            @Override
            public void onDelete(int position) {
                // The adapter removes the row first and returns its Team, which is then passed to
                // the presenter's removeTeamFromTournament.
                Team team=addTeamAdapter.removeItem(position);
                presenter.removeTeamFromTournament(team);
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(teamRecyclerView);
    }

    private void bindTournamentData(Bundle bundle) {
        String tournamentId=bundle.getString("TOURNAMENT_ID");
        String tournamentName=bundle.getString("TOURNAMENT_NAME");
        // getTournament is called before getTournamentDetails, and those details drive the
        // adapter's pre-checking of teams already in the tournament.
        Tournament tournament=presenter.getTournament(tournamentId);
        addTeamAdapter.showSelectedTeam(presenter.getTournamentDetails());
        etTournamentName.setText(tournamentName);
        startTournamentDate= tournament.getTournamentStartDate();
        endTournamentDate=tournament.getTournamentEndDate();
        etStartDate.setText(startTournamentDate);
        etEndDate.setText(endTournamentDate);
        // In edit mode, the overs come from the stored tournament type, and the start date, overs
        // and format are locked; the name and end date stay editable.
        etMatchOver.setText(""+tournament.getTournamentType());
        etStartDate.setEnabled(false);
        etMatchOver.setEnabled(false);
        spinner.setEnabled(false);
    }


    @OnClick(R.id.et_newTornamtStartDate)
    public void  startTournament(final TextView startDateEditText){
        AndroidUtil.hideKeyBoard(this,startDateEditText);
        // The picker opens on today's date each time, not on the start date chosen before.
        cal = Calendar.getInstance();
        tournamentStartDay = cal.get(Calendar.DAY_OF_MONTH);
        tournamentStartMonth = cal.get(Calendar.MONTH);
        tournamentStartYear = cal.get(Calendar.YEAR);


        DatePickerDialog startDatePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based with no zero padding, so picking day 7 of the
                        // first month gives "7-1-" followed by the year.
                        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

                        // The date is checked against the end date only once an end date has been
                        // picked; a refused date leaves the previous start date in place.
                        if(endTournamentDate!=null && DateUtil.isFutureDate(date,endTournamentDate)){
                            AlertUtil.showToast(getAppContext(),"Start date should be less than end date.");
                        }else{
                            // Assigns the field and shows the same string in one step, which keeps
                            // the two in sync.
                            startDateEditText.setText(startTournamentDate = date);
                        }

                    }
                }, tournamentStartYear, tournamentStartMonth, tournamentStartDay);
        // Days before the current moment, less one second, cannot be picked.
        startDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        startDatePickerDialog.show();
    }

    @OnClick(R.id.et_newTornamtEndDate)
    public void endTournament(final TextView endDateEditText){
        AndroidUtil.hideKeyBoard(this,endDateEditText);
        Calendar c = Calendar.getInstance();
        tournamentEndDay = c.get(Calendar.DAY_OF_MONTH);
        tournamentEndMonth = c.get(Calendar.MONTH);
        tournamentEndYear = c.get(Calendar.YEAR);

        DatePickerDialog endDatePickerDialog = new DatePickerDialog(this,
                new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, int year,
                                          int monthOfYear, int dayOfMonth) {
                        String date = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

                        // Same check as the start picker, with the arguments in the same order:
                        // start date first, end date second.
                        if(startTournamentDate!=null && DateUtil.isFutureDate(startTournamentDate,date)){
                            AlertUtil.showToast(getAppContext(),"End date should be greater than start date.");
                        }else{
                            endDateEditText.setText(endTournamentDate = date);
                        }
                    }
                }, tournamentEndYear, tournamentEndMonth, tournamentEndDay);
        endDatePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis()-1000);
        endDatePickerDialog.show();
    }

    @OnItemSelected(R.id.spin_newTornamtType)
    public void onItemSelected(int position) {
        // In edit mode the spinner is disabled and the overs come from the stored tournament. Any
        // selection event, including the one a spinner reports when first laid out, must not
        // overwrite them.
        if(updateTournament) return;
        if(position==0){
            etMatchOver.setText("20");
            etMatchOver.setEnabled(false);
        }else if(position==1) {
            etMatchOver.setText("50");
            etMatchOver.setEnabled(false);
        }else{
            etMatchOver.setText("");
            // The custom format clears the overs and lets the user type any value, which is sent
            // on as text with no check here.
            etMatchOver.setEnabled(true);
        }
    }

    @OnClick(R.id.iv_newTournmtAddTeam)
    public void addTeam(){
        // Request code 100; the picked team comes back in onActivityResult.
        Navigation.openActivityForResult(this,TeamSquadActivity.class,100);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppLog.info("resultCode "+resultCode);
        // Any OK result is read as a team under the TEAM key, whatever the request code, and is
        // added at the top of the list.
        if(resultCode== Activity.RESULT_OK){
            Team team=data.getExtras().getParcelable("TEAM");
            addTeamAdapter.addNewTeam(team);
            AppLog.info("resultCode "+team.toString());
        }
    }

    @OnClick(R.id.iv_newTournmtSaveBtn)
    public void saveTournament(){
        // Reading the selection also marks those teams ACTIVE, even if the count check below then
        // fails.
        selectedTeams=addTeamAdapter.getSelectedTeams();
        // For example, one ticked team shows the toast and nothing is saved; two or more go to the
        // presenter with the current text of the name and overs fields.
        if(selectedTeams.size()>=2) {
            if(updateTournament) {
                presenter.updateTournamentDetails(etTournamentName.getText().toString(), startTournamentDate, endTournamentDate, etMatchOver.getText().toString(), selectedTeams);
            }else {
                presenter.saveTournamentDetails(etTournamentName.getText().toString(), startTournamentDate, endTournamentDate, etMatchOver.getText().toString(), selectedTeams);
            }
        }else{
            Toast.makeText(this,"Please select minimum 2 Teams",Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void setUpPresenter() {
        presenter=new AddTournmentPresenter(this);
    }

    @Override
    public void saveSuccess() {
        if(updateTournament) {
            AlertUtil.showToast(this, getString(R.string.updated_tournament));
        }else{
            AlertUtil.showToast(this, getString(R.string.tournamnetCreated_addTournament));
        }
        // Without data, the current tournament screen opens with no extras, while the Bundle
        // variant below forwards the presenter's data. Either way, this screen finishes so that
        // Back does not return to the form.
        startActivity(new Intent(this, CurrentTournamentActivity.class));
        finish();
    }

    @Override
    public void saveSuccess(Bundle data) {
        if(updateTournament) {
            AlertUtil.showToast(this, getString(R.string.updated_tournament));
        }else {
            AlertUtil.showToast(this, getString(R.string.tournamnetCreated_addTournament));
        }
        Navigation.openActivity(this,CurrentTournamentActivity.class,data);
        finish();
    }

    @Override
    public void showTeams(List<Team> teamList) {
        // Replaces the adapter's whole list and redraws it; in edit mode, pre-checking from the
        // stored details is applied again on bind.
        addTeamAdapter.refreshData(teamList);
    }

    @Override
    public void errorOnName() {
        AlertUtil.showToast(this,getString(R.string.nameError_addTournament));
    }

    @Override
    public void tournamentExisted() {
        AlertUtil.showToast(this,getString(R.string.tournamentExistsError_addTournament));
    }

    @Override
    public void teamExisted() {
        AlertUtil.showToast(this,getString(R.string.teamExistsError_addTournament));
    }
}
