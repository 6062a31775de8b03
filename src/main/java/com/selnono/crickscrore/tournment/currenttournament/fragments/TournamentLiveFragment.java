/*
 * Lists the tournament's matches that are dated today and still in progress, picked from all
 * matches the presenter returns for the tournament id in the arguments. Both onCreateView and
 * onResume reload the matches, start a fresh todayLiveMatch list and call displayLiveMatch, which
 * filters into that list and refreshes the adapter. Swiping a row removes it from the adapter and
 * asks the presenter to delete that Match. showFixtures is the view callback that shows a list it
 * is given directly, without the date and state filter.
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
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentContract;
import com.selnono.crickscrore.tournment.currenttournament.CurrentTournamentPresenter;
import com.selnono.crickscrore.tournment.currenttournament.adapter.TournamentLiveAdapter;
import com.selnono.crickscrore.util.DateUtil;
import com.selnono.crickscrore.util.DeleteItemTouchHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class TournamentLiveFragment extends BaseFragment implements CurrentTournamentContract.LiveView {

    @BindView(R.id.rv_tournamentLiveFragment)
    RecyclerView rvLiveMatches;

    CurrentTournamentContract.Presenter presenter;
    @BindView(R.id.no_fixtures)
    TextView tvNoLive;
    TournamentLiveAdapter tournamentLiveAdapter;
    String tournamentId;
    List<Match> tournamentMatches;
    /**
     * Filled by displayLiveMatch, which only appends, so it must be replaced with a new list
     * before each call.
     */
    List<Match> todayLiveMatch;
    SimpleDateFormat sdf;
    String currentDate;
    Date date;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tournament_details_live, container, false);

        ButterKnife.bind(this, view);

        tournamentLiveAdapter = new TournamentLiveAdapter(getActivity(), null);
        rvLiveMatches.setLayoutManager(new LinearLayoutManager(getContext()));
        rvLiveMatches.setAdapter(tournamentLiveAdapter);
        tournamentId = getArguments().getString("TOURNAMENT_ID");
        // setUpPresenter reads the arguments itself and also hands the id to the presenter.
        setUpPresenter();
        tvNoLive.setVisibility(View.VISIBLE);
        rvLiveMatches.setVisibility(View.GONE);

        initSwipe();
        // tournamentMatches must be non-null here, because displayLiveMatch iterates it without a
        // null check.
        tournamentMatches = presenter.getTournamentMatches(tournamentId);
        todayLiveMatch = new ArrayList<>();
        displayLiveMatch();

        return view;
    }

    private void initSwipe() {
        DeleteItemTouchHelper deleteItemTouchHelper = new DeleteItemTouchHelper(getContext(),
                getResources().getString(R.string.delete_match));

        deleteItemTouchHelper.setDeleteItemClick(new DeleteItemTouchHelper.OnDeleteItemClick() {
            @Override
            public void onUndo(int position) {
                // Redraws rows from the swiped position to the end so the undone row is shown
                // again.
                tournamentLiveAdapter.notifyItemRangeChanged(position, tournamentLiveAdapter.getItemCount());
            }

            @Override
            public void onDelete(int position) {
                // Removed from the adapter first, then from storage through the presenter.
                Match match = tournamentLiveAdapter.removeItem(position);

                presenter.deleteMatch(match);
            }
        });

        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(deleteItemTouchHelper);
        itemTouchHelper.attachToRecyclerView(rvLiveMatches);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Re-reading here picks up state changes since the last query, such as a match leaving the
        // five kept states and so dropping off the live list.
        tournamentMatches = presenter.getTournamentMatches(tournamentId);
        // A fresh list is needed each time, because displayLiveMatch appends; reusing the old one
        // would show each live match twice after a resume.
        todayLiveMatch = new ArrayList<>();
        displayLiveMatch();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser && presenter!=null) {

        }
    }

    @Override
    public void setUpPresenter() {

        presenter = new CurrentTournamentPresenter(this);
        // Unlike the fixture and results fragments, this one also gives the presenter the
        // tournament id read from the arguments.
        presenter.setTournamentId(getArguments().getString("TOURNAMENT_ID"));
    }

    /**
     * Copies the matching entries of tournamentMatches into todayLiveMatch. For example, a match
     * dated today in TOSS is kept, while a match in FIRST_INNINGS dated yesterday is dropped.
     */
    public void displayLiveMatch() {

        // Keep only today's matches that are still in progress
        for (Match match : tournamentMatches) {

            // Matches are compared by the numeric value of SQUAD, TOSS, TOSS_WON_OPTION,
            // FIRST_INNINGS and SECOND_INNINGS; any other state is dropped even when the match is
            // dated today.
            if (DateUtil.isToday(match.getDate())
                    && (match.getCurrentState() == MatchState.SQUAD.getNumVal()
                            || match.getCurrentState() == MatchState.TOSS.getNumVal()
                            || match.getCurrentState() == MatchState.TOSS_WON_OPTION.getNumVal()
                            || match.getCurrentState() == MatchState.FIRST_INNINGS.getNumVal()
                            || match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal())) {
                todayLiveMatch.add(match);
            }
        }

        // Both callers assign a new list first, so only the size decides here; with at least one
        // live match the label is hidden and the list shown.
        if (todayLiveMatch != null && todayLiveMatch.size() > 0) {
            tvNoLive.setVisibility(View.GONE);
            rvLiveMatches.setVisibility(View.VISIBLE);
        } else {
            tvNoLive.setVisibility(View.VISIBLE);
        }

        // The adapter receives the filtered list, which is empty when nothing is live.
        tournamentLiveAdapter.refreshData(todayLiveMatch);
    }

    @Override
    public void showFixtures(List<Match> fixtureList) {

        if (fixtureList != null && fixtureList.size() > 0) {
            tvNoLive.setVisibility(View.GONE);
            rvLiveMatches.setVisibility(View.VISIBLE);
        } else {
            tvNoLive.setVisibility(View.VISIBLE);
        }

        tournamentLiveAdapter.refreshData(fixtureList);
    }


}
