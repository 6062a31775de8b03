/*
 * Screen for creating a team or editing an existing one together with its squad, split MVP style:
 * the activity forwards user actions to a TeamSquadPresenter and receives results through the
 * TeamSquadContract.View callbacks. onCreate binds views and builds the presenter, then loads the
 * team if the launching intent names one. Players are entered in an AddPlayerDialog, and swiping a
 * row removes that player through the presenter. Saving updates the team when a team id was
 * supplied and creates it otherwise; a created team goes back to the caller as a Parcelable under
 * "TEAM" with RESULT_OK.
 */
package com.selnono.crickscrore.teamsquad;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.AndroidUtil;
import com.selnono.crickscrore.util.DeleteItemTouchHelper;

import java.util.List;

/**
 * <p>
 * AddPlayerDialog save player details and save player list to team details
 * TeamSquadAdapter
 */

public class TeamSquadActivity extends BaseActivity implements TeamSquadContract.View {

    @BindView(R.id.et_team_name)
    EditText etTeamName;
    @BindView(R.id.rv_player)
    RecyclerView recyclerView;
    @BindView(R.id.tv_no_records)
    TextView tvNORecords;
    /**
     * Created with a null list and filled later through refreshData.
     */
    TeamSquadAdapter playeradapter;

    TeamSquadContract.Presenter presenter;
    /**
     * Holds the dialog opened most recently; onAddPlayer calls onSuccess on it.
     */
    AddPlayerDialog addPlayerDialog;

    /**
     * Set only when the activity was started with a TEAM_ID extra, and it decides whether saving
     * updates or creates.
     */
    private String teamId;

    @RequiresApi(api = Build.VERSION_CODES.GINGERBREAD)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsquad);
        injectViews();
        /*build up toolbar*/
        showBack();
        setToolBarTitle(R.string.title_team_squad);
        setToolBarBackground();
        /*setup presenter*/
        setUpPresenter();
        // Runs after setUpPresenter because init hands presenter to the adapter; in the other
        // order the adapter would receive null.
        init();

        // Without extras the screen starts as a new team and keeps the empty state that init set
        // up.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            teamId = bundle.getString("TEAM_ID");
            presenter.getTeamDetails(teamId);
        }
    }

    private void init() {
        // The list stays hidden behind the no-records text until the presenter delivers players.
        recyclerView.setVisibility(View.GONE);
        tvNORecords.setVisibility(View.VISIBLE);
        playeradapter = new TeamSquadAdapter(null,this);
        playeradapter.setTeamSquadPresenter(presenter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(playeradapter);
        initSwipe();
    }

    private void initSwipe() {
        DeleteItemTouchHelper deleteItemTouchHelper = new DeleteItemTouchHelper(this, getResources().getString(R.string.delete_player));
        deleteItemTouchHelper.setDeleteItemClick(new DeleteItemTouchHelper.OnDeleteItemClick() {
            @Override
            public void onUndo(int position) {
                // On undo nothing was removed, so the rows from the swiped position to the end are
                // redrawn and the swiped row slides back.
                playeradapter.notifyItemRangeChanged(position, playeradapter.getItemCount());
            }

            @Override
            public void onDelete(int position) {
                // The row leaves the adapter first, and the Player it returns is what the
                // presenter deletes.
                Player player = playeradapter.removeItem(position);
                presenter.deletePlayerFromTeam(player);
            }
        });
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(recyclerView);
    }

    @Override
    public void setUpPresenter() {
        presenter = new TeamSquadPresenter(this);
    }

    @OnClick(R.id.iv_add_players)
    public void addPlayer() {
        // Closes the keyboard left open by the team name field before the dialog appears.
        AndroidUtil.hideKeyBoard(this, etTeamName);
        addPlayerDialog = new AddPlayerDialog(this, new AddPlayerDialog.OnAddPlayerListener() {
            @Override
            public void add(AddPlayer player) {
                // The presenter answers through this activity's View callbacks.
                presenter.addPlayerDetails(player);
            }

            @Override
            public void updatePlayer(Player player, AddPlayer addPlayer) {
            }
        });
        addPlayerDialog.showDialog();

    }

    @OnClick(R.id.btn_save_team)
    public void saveTeamDetails() {
        // The team name text goes to the presenter exactly as typed, with no trimming.
        if (teamId != null) {
            presenter.updateTeamDetails(etTeamName.getText().toString());
        } else {
            presenter.saveTeamDetails(etTeamName.getText().toString());
        }
    }


    @Override
    public void showTeamDetails(String teamName, List<Player> playerList) {
        recyclerView.setVisibility(View.VISIBLE);
        tvNORecords.setVisibility(View.GONE);
        etTeamName.setText(teamName);
        // Puts the cursor after the last character, for example selection 5 for a five-letter
        // name.
        etTeamName.setSelection(teamName.length());
        playeradapter.refreshData(playerList);
    }

    @Override
    public void playerExist() {
        AlertUtil.showToast(this, "Player existed with this name...");
    }

    @Override
    public void saveSuccess(Team team) {
        AlertUtil.showToast(TeamSquadActivity.this, "Team added successfully...");
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        // The saved Team travels back to the caller through the result intent before the screen
        // closes.
        bundle.putParcelable("TEAM", team);
        intent.putExtras(bundle);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void updateSuccess() {
        // No setResult here, so the caller receives the default RESULT_CANCELED after an update.
        AlertUtil.showToast(TeamSquadActivity.this, "Team details update successfully...");
        finish();
    }

    @Override
    public void onAddPlayer(List<Player> playerList) {
        recyclerView.setVisibility(View.VISIBLE);
        tvNORecords.setVisibility(View.GONE);
        playeradapter.refreshData(playerList);
        // The dialog is told of success only after the list shows the new player.
        addPlayerDialog.onSuccess();
    }

    @Override
    public void errorOnPlayerName() {
        AlertUtil.showToast(this, " Player Name should not be empty...");
    }
}
