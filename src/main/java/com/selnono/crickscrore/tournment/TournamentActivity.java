/*
 * Lists tournaments in a RecyclerView and lets the user swipe a row to delete it, open the
 * add-tournament screen or go back. The adapter starts empty and is refilled through the
 * presenter's showTournaments callback each time the screen resumes. A confirmed swipe removes the
 * row from the adapter first and then asks the presenter to delete the stored tournament.
 */
package com.selnono.crickscrore.tournment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import butterknife.BindView;
import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.table.Tournament;
import com.selnono.crickscrore.tournment.adapter.TournamentAdapter;
import com.selnono.crickscrore.tournment.addtournment.AddTournmentActivity;
import com.selnono.crickscrore.util.Navigation;
import com.selnono.crickscrore.util.TournamentDeleteItemTouchHelper;

import java.util.List;

public class TournamentActivity extends BaseActivity implements TournamentContract.View {

    @BindView(R.id.rv_tournament)
    RecyclerView rvTournament;
    TournamentContract.Presenter presenter;
    TournamentAdapter tournamentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tournament);

        // Binding has to happen before rvTournament is configured below.
        injectViews();
        showMenu();
        setUpPresenter();

        // Starts with null data; showTournaments fills it once onResume loads the list.
        tournamentAdapter = new TournamentAdapter(null);
        rvTournament.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        rvTournament.setAdapter(tournamentAdapter);

        // Runs after the adapter exists because the swipe helper is given that adapter.
        initSwipe();

    }

    private void initSwipe() {
        TournamentDeleteItemTouchHelper deleteItemTouchHelper =
                new TournamentDeleteItemTouchHelper(this,
                        getResources().getString(R.string.delete_tournament), tournamentAdapter);

        deleteItemTouchHelper.setDeleteItemClick(new TournamentDeleteItemTouchHelper.OnDeleteItemClick() {
            @Override
            public void onUndo(int position) {
                // Nothing was removed from the adapter, so rebinding rows from the swiped position
                // onward redraws the swiped row in place.
                tournamentAdapter.notifyItemRangeChanged(position, tournamentAdapter.getItemCount());
            }

            @Override
            public void onDelete(int position) {
                // The adapter hands back the removed Tournament so the presenter can delete its
                // stored rows and matches.
                Tournament tournament = tournamentAdapter.removeItem(position);
                presenter.deleteTournament(tournament);
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(rvTournament);

    }

    @Override
    public void onResume() {
        super.onResume();
        setToolBarTitle(R.string.title_tournaments);
        // Reloading on every resume brings in tournaments added in AddTournmentActivity after
        // returning.
        presenter.getAllTournaments();
    }

    @OnClick(R.id.fab_tournamt)
    public void createTournamt() {
        Navigation.openActivity(this, AddTournmentActivity.class);
    }

    @OnClick(R.id.iv_toolbar)
    public void backPressed() {
        finish();
    }

    @Override
    public void setUpPresenter() {
        presenter = new TournamentPresenter(this);
    }

    @Override
    public void showTournaments(List<Tournament> tournaments) {
        tournamentAdapter.refreshData(tournaments);
    }
}
