/*
 * Lists the saved teams and shows each team's name and captain. In onResume the presenter loads
 * team rows from local storage and sends them back through showTeams. Tapping a row opens
 * TeamSquadActivity with that team's id. The floating button opens it with no id, to create a
 * team.
 */
package com.selnono.crickscrore.menu.manageteam;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.menu.manageteam.adapter.ManageTeamAdapter;
import com.selnono.crickscrore.teamsquad.TeamSquadActivity;
import com.selnono.crickscrore.util.Navigation;

import java.util.List;

public class ManageTeamActivity extends BaseActivity implements ManageTeamContract.View {

    ManageTeamContract.Presenter presenter;
    ManageTeamAdapter manageTeamAdapter;
    @BindView(R.id.rv_manageTeamActivity)
    RecyclerView manageTeamRecyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_team);
        injectViews();
        setToolBarTitle("Manage Team");
        showMenu();

        // The adapter starts with null data; rows arrive only when showTeams calls refreshData.
        manageTeamAdapter = new ManageTeamAdapter(null,
                new ManageTeamAdapter.OnItemClickListener() {
                    @Override
                    public void onClick(ManageTeam manageTeam) {
                        Bundle bundle=new Bundle();
                        // TeamSquadActivity reads the team to open from the TEAM_ID key.
                        bundle.putString("TEAM_ID",manageTeam.getTeamId());
                        Navigation.openActivity(ManageTeamActivity.this,TeamSquadActivity.class,bundle);
                    }
                });
        manageTeamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        manageTeamRecyclerView.setAdapter(manageTeamAdapter);
        // The presenter is built at the end of onCreate; onResume always comes after onCreate, so
        // presenter is set by then.
        setUpPresenter();
    }

    @Override
    public void setUpPresenter() {
        presenter=new ManageTeamPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading again on every resume refreshes the list when the user comes back from
        // TeamSquadActivity after adding or editing a team.
        presenter.getTeamDetails();
    }

    @OnClick(R.id.fab_manageTeam_createNewTeam)
    public void newTeam(){
        // No bundle is passed here, unlike the row click, so TeamSquadActivity gets no TEAM_ID.
        Navigation.openActivity(this,TeamSquadActivity.class);
    }

    @Override
    public void showTeams(List<ManageTeam> manageTeams) {
        manageTeamAdapter.refreshData(manageTeams);
    }
}
