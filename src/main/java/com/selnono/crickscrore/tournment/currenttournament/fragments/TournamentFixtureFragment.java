/*
 * Shows a tournament's fixtures in a RecyclerView, or a no-fixtures label when the list is null or
 * empty. onCreateView and onResume both read the fixtures from the presenter, using the tournament
 * id from the arguments, and pass them through displayFixtureData, which sets visibility and hands
 * the list to the adapter. Swiping a row removes it from the adapter first and then asks the
 * presenter to delete that Match. The floating button opens a CreateFixtureDialog whose result
 * goes to presenter.createFixture, and showFixtures and saveSuccess refresh the adapter from a
 * list they are given.
 */
package com.selnono.crickscrore.tournment.currenttournament.fragments;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseFragment;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.tournment.currenttournament.CreateFixtureDialog;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentContract;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentPresenter;
import com.selnono.crickscrore.tournment.currenttournament.adapter.TournamentFixtureAdapter;
import com.selnono.crickscrore.util.DeleteItemTouchHelper;

import java.util.List;

public class TournamentFixtureFragment extends BaseFragment implements CurrentTournamentContract.Fixture {

    /**
     * Created in setUpPresenter from onCreateView and null until then; the adapter and every
     * fixture lookup depend on it.
     */
    CurrentTournamentContract.Presenter presenter;
    TournamentFixtureAdapter tournamentFixtureAdapter;
    @BindView(R.id.rv_tournamtFixture)
    RecyclerView rvTournamtFixture;
    @BindView(R.id.no_fixtures)
    TextView tvNotFixtures;
    String tournamentId;
    /**
     * Last list read from the presenter; it may be null, which displayFixtureData treats the same
     * as empty.
     */
    List<Match> fixtureList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tornament_detail_fixture, container, false);

        // Must run before any access to rvTournamtFixture or tvNotFixtures, since it fills those
        // fields from the inflated layout.
        ButterKnife.bind(this, view);

        tournamentId = getArguments().getString("TOURNAMENT_ID");
        // The presenter has to exist before the fixture query on the next line and before the
        // adapter, which is given the same presenter.
        setUpPresenter();
        fixtureList = presenter.getTournamentFixture(tournamentId);
        tournamentFixtureAdapter = new TournamentFixtureAdapter(getActivity(), presenter);
        rvTournamtFixture.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTournamtFixture.setAdapter(tournamentFixtureAdapter);

        initSwipe();

        // Start in the empty state; displayFixtureData below switches to the list if any fixtures
        // were found, and it needs the adapter made above because it calls refreshData.
        rvTournamtFixture.setVisibility(View.GONE);
        tvNotFixtures.setVisibility(View.VISIBLE);

        displayFixtureData();
        return view;
    }

    private void initSwipe() {
        DeleteItemTouchHelper deleteItemTouchHelper = new DeleteItemTouchHelper(getContext(),
                getResources().getString(R.string.delete_fixture));

        deleteItemTouchHelper.setDeleteItemClick(new DeleteItemTouchHelper.OnDeleteItemClick() {
            @Override
            public void onUndo(int position) {
                // Rebinds rows from the swiped one onward so it is drawn back in place; with 5
                // rows and position 2 the call is notifyItemRangeChanged(2, 5).
                tournamentFixtureAdapter.notifyItemRangeChanged(position, tournamentFixtureAdapter.getItemCount());
            }

            @Override
            public void onDelete(int position) {
                // The row leaves the adapter before the presenter deletes the stored match, so the
                // list updates at once.
                Match match = tournamentFixtureAdapter.removeItem(position);

                presenter.deleteMatch(match);
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(rvTournamtFixture);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateView on first display as well, so the query happens twice then; later
        // resumes pick up changes made since the last query.
        fixtureList = presenter.getTournamentFixture(tournamentId);
        displayFixtureData();
    }

    @OnClick(R.id.fab_createFixtures)
    public void createFixture() {

        CreateFixtureDialog fixtureDialog = new CreateFixtureDialog(getActivity(), new CreateFixtureDialog.OnCreateFixture() {
            @Override
            public void onCreate(String fixtureName, String location, String date, String time, Team teamA, Team teamB, AlertDialog parentDialog) {

                // The new fixture is tied to this fragment's tournamentId, and the dialog is
                // closed only after the presenter call returns.
                presenter.createFixture(fixtureName, location, date, time, teamA, teamB, tournamentId);
                parentDialog.dismiss();
            }
        });

        // The dialog gets the tournament's teams to choose from, then the tournament's details.
        fixtureDialog.show(presenter.getTournamentTeams(tournamentId));
        fixtureDialog.passTournamentDetails(presenter.getTournamentDetails(tournamentId));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

    }

    @Override
    public void setUpPresenter() {
        presenter = new CurrentTournamentPresenter(this);
    }

    /**
     * A null or zero-size fixtureList shows the empty label; either way the adapter is refreshed
     * with that same list, null included.
     */
    public void displayFixtureData() {

        if (fixtureList != null && fixtureList.size() != 0) {
            rvTournamtFixture.setVisibility(View.VISIBLE);
            tvNotFixtures.setVisibility(View.GONE);
        } else {
            rvTournamtFixture.setVisibility(View.GONE);
            tvNotFixtures.setVisibility(View.VISIBLE);
        }

        tournamentFixtureAdapter.refreshData(fixtureList);
    }

    @Override
    public void showFixtures(List<Match> fixtureList) {

        if (fixtureList != null && fixtureList.size() != 0) {
            rvTournamtFixture.setVisibility(View.VISIBLE);
            tvNotFixtures.setVisibility(View.GONE);
        } else {
            rvTournamtFixture.setVisibility(View.GONE);
            tvNotFixtures.setVisibility(View.VISIBLE);
        }

        tournamentFixtureAdapter.refreshData(fixtureList);
    }

    @Override
    public void saveSuccess(List<Match> list) {

        tournamentFixtureAdapter.refreshData(list);
    }
}
