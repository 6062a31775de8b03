/*
 * Loads one team's full scoreboard: sendTeamsInfo reads the match id and both teams from a Bundle,
 * asks FullScoreBoardInteractor for the ScoreCard list and passes the result straight to the view.
 * The interactor call returns its list directly, and the bundle must hold both teams, because
 * their ids are read without a null check.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard;

import android.os.Bundle;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCard;

import java.util.List;

public class FullScoreBoardPresenter extends BasePresenterImpl implements FullScoreBoardContract.Presenter {
    private FullScoreBoardContract.View view;
    private FullScoreBoardInteractor interactor;
    List<ScoreCard> scoreCardList;
    private Team bowlingTeam;
    private Team battingTeam;
    private String matchId;

    public FullScoreBoardPresenter(FullScoreBoardContract.View baseView) {
        super(baseView);
        this.view = baseView;
        interactor = new FullScoreBoardInteractor(this);

    }

    @Override
    public void sendTeamsInfo(Bundle myBundle) {
        battingTeam = myBundle.getParcelable("battingTeam");
        bowlingTeam = myBundle.getParcelable("bowlingTeam");
        matchId = myBundle.getString("MATCH_ID");
        // The bundle keys are the same ones FullScoreBoardActivity puts in each fragment's
        // arguments, so for the second tab the teams come in already swapped.
        scoreCardList = interactor.getFullScoreBoard(matchId, battingTeam.getTeamId(), bowlingTeam.getTeamId());
        view.displayScoreBoard(scoreCardList);
    }
}
