/*
 * Fragment that shows one team's full scorecard in a vertical RecyclerView. onCreateView inflates
 * the layout and binds the list field through ButterKnife. setUpPresenter creates a
 * FullScoreBoardPresenter and passes it the fragment's arguments. The presenter then hands the
 * ScoreCard rows back through displayScoreBoard, which attaches a fresh adapter on each call.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseFragment;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardContract;
import com.selnono.crickscrore.scoreboard.fullsocreboard.FullScoreBoardPresenter;
import com.selnono.crickscrore.scoreboard.fullsocreboard.adapter.FullScoreCardAdapter;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCard;

import java.util.List;

public class TeamScoreCardFragment extends BaseFragment implements FullScoreBoardContract.View {
    @BindView(R.id.rv_full_scorecard)
    RecyclerView rvFullScoreCard;

    FullScoreBoardContract.Presenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_full_scrore_card, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setUpPresenter() {
        presenter = new FullScoreBoardPresenter(this);
        // getArguments() returns null if the fragment was created without an arguments bundle.
        presenter.sendTeamsInfo(getArguments());

    }

    @Override
    public void displayScoreBoard(List<ScoreCard> cards) {
        // The layout manager and adapter are replaced on every call, so a new result replaces the
        // shown rows instead of adding to them.
        rvFullScoreCard.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        FullScoreCardAdapter scoreCardAdapter = new FullScoreCardAdapter(getActivity(), cards);
        rvFullScoreCard.setAdapter(scoreCardAdapter);
    }
}
