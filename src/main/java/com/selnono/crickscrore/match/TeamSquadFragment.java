/*
 * Shows one team's players for a match and lets the user add players and pick a squad.
 * onCreateView reads the team and match ids from the arguments, builds a MatchSquadPresenter
 * around this fragment, and then loads the team's players from that presenter into a
 * TeamSquadAdapter. The add icon opens an AddPlayerDialog whose new entries go to the same
 * presenter. The View callbacks below are the methods the presenter, which holds this fragment,
 * can invoke. Host code reads the selected players and hands them to the presenter to validate or
 * create the squad.
 */
package com.selnono.crickscrore.match;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseTeamSquadFragment;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.teamsquad.AddPlayerDialog;
import com.selnono.crickscrore.teamsquad.TeamSquadAdapter;
import com.selnono.crickscrore.teamsquad.model.AddPlayer;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.AppLog;

import java.util.List;

public class TeamSquadFragment extends BaseTeamSquadFragment implements MatchSquadContract.View {

    @BindView(R.id.rv_player)
    RecyclerView recyclerView;

    @BindView(R.id.iv_add_players)
    ImageView ivAddPlayers;

    AddPlayerDialog addPlayerDialog;
    String matchId;
    String teamId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_team_squad, container, false);
        injectViews(view);
        // getArguments() must be non-null here. The team id is stored under "teamId" and the match
        // id under "MATCH_ID", so both keys must be set by whoever creates the fragment.
        teamId = getArguments().getString("teamId");
        matchId = getArguments().getString("MATCH_ID");
        AppLog.info("teamId " + teamId);
        // The order matters: setUpPresenter needs matchId, which is read just above, and bindData
        // calls presenter.getPlayerList, so the presenter must exist before the list is bound.
        setUpPresenter();
        bindData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.info(TeamSquadFragment.class.getSimpleName() + "onResume");

    }


    MatchSquadContract.Presenter presenter;

    /**
     * Creates the presenter for the current match.
     */
    @Override
    public void setUpPresenter() {

        presenter = new MatchSquadPresenter(this);
        presenter.setMatchId(matchId);
    }

    List<Player> players;
    TeamSquadAdapter playeradapter;


    /**
     * With a null teamId nothing is loaded and playeradapter stays null, so getTeamSquad,
     * validateTeamSquad, createTeamSquad and onAddPlayer all rely on a team id having been
     * supplied.
     */
    private void bindData() {
        if (teamId != null) {
            players = presenter.getPlayerList(teamId);
            playeradapter = new TeamSquadAdapter(players, getActivity());
            // The adapter gets the same presenter instance that this fragment uses.
            playeradapter.setSquadPresenter(presenter);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(playeradapter);
        }
    }

    @OnClick(R.id.iv_add_players)
    public void addPlayer() {
        // A new player is forwarded with this fragment's teamId, so it is added to the team shown
        // here.
        addPlayerDialog = new AddPlayerDialog(getActivity(), new AddPlayerDialog.OnAddPlayerListener() {
            @Override
            public void add(AddPlayer newPlayer) {
                presenter.newPlayer(newPlayer, teamId);
            }

            @Override
            public void updatePlayer(Player playerObj, AddPlayer updatePlayer) {
            }

        });
        addPlayerDialog.showDialog();
    }

    /**
     * Refreshes the adapter from the list loaded in bindData and then notifies the dialog.
     * addPlayerDialog is only assigned in addPlayer, so this callback expects that dialog to have
     * been opened.
     */
    @Override
    public void onAddPlayer(List<Player> players) {
        playeradapter.refreshData(this.players);
        addPlayerDialog.onSuccess();
    }

    @Override
    public void errorOnPlayerName() {
        AlertUtil.showToast(getAppContext(), " Player Name should not be empty...");
    }

    /**
     * The squad is whatever the adapter reports as selected, not the full player list.
     */
    public List<Player> getTeamSquad() {
        return playeradapter.getSelectedPlayers();
    }

    public boolean validateTeamSquad() {
        return presenter.validateTeamSquad(getTeamSquad());
    }

    public void createTeamSquad() {
        presenter.createTeamSquad(getTeamSquad());
    }
}
