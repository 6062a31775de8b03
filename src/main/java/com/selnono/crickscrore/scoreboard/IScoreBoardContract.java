/*
 * Declares the contract between the scoreboard screen and its presenter. The presenter exposes the
 * live match state: batting and bowling teams, striker, non-striker, bowler and a pending AddRun.
 * It pushes figures to the View through the update methods. The View calls the presenter to record
 * runs, wickets, striker changes and innings endings. A finished innings returns to the View as an
 * InningsResult through onFirstEndInnings or onSecondEndInnings.
 */
package com.selnono.crickscrore.scoreboard;

import com.selnono.crickscrore.base.BasePresenter;
import com.selnono.crickscrore.base.BaseView;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.data.rule.WicketType;
import com.selnono.crickscrore.scoreboard.model.AddRun;
import com.selnono.crickscrore.scoreboard.model.InningsResult;

import java.util.List;

public interface IScoreBoardContract {

    interface View extends BaseView {

        void updateRunRate(String runRate);

        void updateStrikerData(String batName, int runs, int balls, int fours, int sixes, double strikeRate);

        void updateNonStrikerData(String bat2Name, int runs, int balls, int fours, int sixes, double strikeRate);

        /**
         * Bowler overs come as a float while updateInningsOvers takes a String, so the two overs
         * figures are formatted on different sides of this contract.
         */
        void updateBowlerData(String bowlerName, float overs, int runs, int maidens, int wickets, double economyRate);

        void updateInningsOvers(String overs);

        void updateInningsRuns(int teamScore, int wickets);

        void updateInningsTitle();

        void updateCurrentOver(String currentOver);

        void clearCurrentOver();

        void disableByesAndLegByesForDot();

        void enableByes();

        void showBowlingPlayers(List<Player> players);

        void showBattingPlayers(List<Player> players);

        /**
         * Takes both batsmen so the view can offer either one as striker.
         */
        void showStrikerDialog(Player batsman1, Player batsman2);

        void onFirstEndInnings(InningsResult firstInningResult);

        void onSecondEndInnings(InningsResult secondInningResult);

        void closeScoreBoard();
    }

    interface Presenter extends BasePresenter {

        boolean isNewMatch(String matchId);

        /**
         * createAddRun, addRun and clearAddRun take no arguments, so the delivery they act on is
         * held by the presenter and reached through getAddRun.
         */
        void createAddRun();

        AddRun getAddRun();

        void addRun();

        void updateMatchState(MatchState state);

        void clearAddRun();

        void openMatch();

        void allOut();

        void showBowlers();

        void showBatsmen();

        void endFirstInnings();

        void endSecondInnings();

        Team getBowlingTeam();

        void setBowlingTeam(Team bowlingTeam);

        Team getBattingTeam();

        void setBattingTeam(Team battingTeam);

        Player getStriker();

        void setStriker(Player striker);

        Player getNonStriker();

        void setNonStriker(Player nonStriker);

        Player getBowler();

        void setBowler(Player bowler);

        List<Player> getFielders();

        /**
         * A dismissal is given by the ids of the out batsman, bowler and fielder plus its
         * WicketType, not by Player objects.
         */
        void out(String outId, String bowlerId, String fielderId, WicketType wicketType);

        void switchStriker();

        /**
         * Returns a list rather than one player, so the caller receives every candidate for the
         * next batsman.
         */
        List<Player> getNextBatsMan();

        void startSecondTeamInnings();
    }
}
