/*
 * Shows a tournament's match results in a RecyclerView, read from the presenter by the tournament
 * id in the arguments, with a not-found label when the list is null or empty. onCreateView loads
 * the list once and passes it through displayResultData. showResults is the callback that replaces
 * the stored list and applies the same visibility rule. Swiping a row removes the MatchResult from
 * the adapter and deletes its match by id through the presenter.
 */
package com.selnono.crickscrore.tournment.currenttournament.fragments;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseFragment;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentContract;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentPresenter;
import com.selnono.crickscrore.tournment.currenttournament.adapter.TournamentResultsAdapter;
import com.selnono.crickscrore.util.AppLog;
import com.selnono.crickscrore.util.DeleteItemTouchHelper;

import java.util.List;

public class TournamentResultsFragment extends BaseFragment implements CurrentTournamentContract.ResultView {

    CurrentTournamentContract.Presenter presenter;

    TournamentResultsAdapter tournamentResultsAdapter;

    @BindView(R.id.rv_tournamentResultFragment)
    RecyclerView rvResults;

    @BindView(R.id.tv_no_records)
    TextView tvNotFound;

    String tournamentId;
    /**
     * May be null; both display methods treat null like an empty list.
     */
    List<MatchResult> resultList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournment_details_results, container, false);

        ButterKnife.bind(this, view);

        tournamentId = getArguments().getString("TOURNAMENT_ID");
        // The presenter must exist before the results query and before the adapter, which receives
        // it.
        setUpPresenter();

        resultList = presenter.getTournamentResults(tournamentId);

        tournamentResultsAdapter = new TournamentResultsAdapter(getActivity(), presenter);
        rvResults.setLayoutManager(new LinearLayoutManager(getContext()));
        rvResults.setAdapter(tournamentResultsAdapter);
        // Start in the empty state; displayResultData decides the final visibility.
        rvResults.setVisibility(View.GONE);
        tvNotFound.setVisibility(View.VISIBLE);

        initSwipe();

        displayResultData();
        return view;
    }

    private void initSwipe() {
        DeleteItemTouchHelper deleteItemTouchHelper = new DeleteItemTouchHelper(getContext(),
                getResources().getString(R.string.delete_match));

        deleteItemTouchHelper.setDeleteItemClick(new DeleteItemTouchHelper.OnDeleteItemClick() {
            @Override
            public void onUndo(int position) {
                tournamentResultsAdapter.notifyItemRangeChanged(position, tournamentResultsAdapter.getItemCount());
            }

            @Override
            public void onDelete(int position) {
                // Only the match id of the removed result goes to the presenter, while the fixture
                // and live fragments pass the whole Match.
                MatchResult result = tournamentResultsAdapter.removeItem(position);

                presenter.deleteMatch(result.getMatchId());
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(rvResults);
    }

    @Override
    public void setUpPresenter() {
        presenter = new CurrentTournamentPresenter(this);
    }

    public void displayResultData() {

        // Logs 0 instead of failing when resultList is null.
        AppLog.info("Size of ResultList", (resultList != null ? resultList.size() : 0) + "");

        if (resultList != null && resultList.size() != 0) {
            rvResults.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
        } else {
            rvResults.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

        tournamentResultsAdapter.refreshData(resultList);
    }

    @Override
    public void showResults(List<MatchResult> resultList) {
        // Stored so the field matches what is on screen for a later displayResultData call.
        this.resultList = resultList;

        AppLog.info("Size of ResultList", (resultList != null ? resultList.size() : 0) + "");

        if (resultList != null && resultList.size() != 0) {
            rvResults.setVisibility(View.VISIBLE);
            tvNotFound.setVisibility(View.GONE);
        } else {
            rvResults.setVisibility(View.GONE);
            tvNotFound.setVisibility(View.VISIBLE);
        }

        tournamentResultsAdapter.refreshData(resultList);
    }
}
