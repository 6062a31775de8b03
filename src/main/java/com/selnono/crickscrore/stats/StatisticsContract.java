/*
 * Pairs a statistics view, which adds nothing to BaseView, with a presenter that reads all match
 * results and a single match by its id.
 */
package com.selnono.crickscrore.stats;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;

import java.util.List;

public interface StatisticsContract {

    interface View extends BaseView{
    }

    interface Presenter extends BasePresenter{
        List<MatchResult> getAllMatchResults();

        Match getMatchDetails(String matchId);
    }
}
