/*
 * Pairs a full-scoreboard view, which shows a list of ScoreCard rows, with a presenter that gets
 * the match id and both teams from a Bundle.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard;

import android.os.Bundle;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCard;

import java.util.List;

public interface FullScoreBoardContract {
    interface View extends BaseView {
        void displayScoreBoard(List<ScoreCard> scoreCard);

    }

    interface Presenter extends BasePresenter {
        void sendTeamsInfo(Bundle myBundle);
    }
}
