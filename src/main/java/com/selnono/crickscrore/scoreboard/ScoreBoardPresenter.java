/*
 * Runs the live scoreboard of a cricket match. It keeps the running innings totals, the current
 * striker, non-striker and bowler, and the two teams, stores each change through
 * ScoreBoardInteractor and the Match record, and pushes every change to the view. isNewMatch must
 * run first because it loads the Match that every other method reads; openMatch then rebuilds the
 * state of a stored match. Each ball is built in the shared AddRun through createAddRun and then
 * applied by addRun, or by out when a wicket falls. After each ball the presenter decides, in a
 * fixed order, between end of innings, a won chase, end of over and a strike change.
 */
package com.selnono.crickscrore.scoreboard;

import com.selnono.crickscrore.base.BasePresenterImpl;
import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.MatchResult;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Team;
import com.selnono.crickscrore.data.rule.Constant;
import com.selnono.crickscrore.data.rule.MatchState;
import com.selnono.crickscrore.data.rule.WicketType;
import com.selnono.crickscrore.scoreboard.model.AddRun;
import com.selnono.crickscrore.scoreboard.model.InningsResult;
import com.selnono.crickscrore.scoreboard.model.Wicket;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter behind IScoreBoardContract; the view reports user actions here and receives every
 * score update back.
 */
public class ScoreBoardPresenter extends BasePresenterImpl implements IScoreBoardContract.Presenter {

    ScoreBoardInteractor scoreBoardInteractor;
    /**
     * Runs of the side now batting, extras included.
     */
    int totalRuns;
    int wickets;
    /**
     * Overs bowled in overs-dot-balls form, such as 4.3 for four overs and three balls, as
     * computeOvers advances it.
     */
    float inningsOvers;
    /**
     * Legal balls in the current over; wides and no-balls do not add to it, and it goes back to 0
     * once it reaches Constant.BALLS_PER_OVER.
     */
    int currentOverBalls;

    Player striker, nonStriker;
    Player bowler;
    /**
     * Bowlers chosen in this innings; setBowler appends to it and initData empties it.
     */
    List<Player> bowlerList;
    List<Player> batsmanList;

    Team battingTeam;
    Team bowlingTeam;

    IScoreBoardContract.View view;

    /**
     * Total of the side that batted first; during the second innings the chase is won once
     * totalRuns goes past it.
     */
    int firstInningsScore = 0;

    /**
     * The ball being entered; null when no ball is being built, and addRun does nothing while it
     * is null.
     */
    AddRun addRun;
    Match match;

    public ScoreBoardPresenter(IScoreBoardContract.View view) {
        super(view);
        this.view = view;
        scoreBoardInteractor = new ScoreBoardInteractor(this);
    }

    /**
     * Zeroes the counters and builds fresh Team objects from the match's current batting team id,
     * taking both names from the team A and team B fields of the match; setBattingTeam saves the
     * match again with that id.
     */
    private void initData() {
        totalRuns = 0;
        currentOverBalls = 0;
        wickets = 0;
        inningsOvers = 0;
        batsmanList = new ArrayList<>();
        bowlerList = new ArrayList<>();
        battingTeam = new Team();
        battingTeam.setTeamId(match.getCurrentBatTeamId());
        setBattingTeam(battingTeam);
        bowlingTeam = new Team();
        // Team ids are compared without regard to case; whichever side is not batting becomes the
        // bowling side.
        if (match.getTeamAId().equalsIgnoreCase(match.getCurrentBatTeamId())) {
            bowlingTeam.setTeamId(match.getTeamBId());
            bowlingTeam.setTeamName(match.getTeamBName());
            battingTeam.setTeamName(match.getTeamAName());
        } else {
            bowlingTeam.setTeamId(match.getTeamAId());
            battingTeam.setTeamName(match.getTeamBName());
            bowlingTeam.setTeamName(match.getTeamAName());
        }
        setBowlingTeam(bowlingTeam);
    }

    @Override
    public boolean isNewMatch(String matchId) {
        // Stores the loaded match in the field that every later call reads.
        match = scoreBoardInteractor.getMatchDetails(matchId);
        // A match with no stored striker has not had a ball entered yet, so it starts from zero in
        // the first innings.
        if (match.getStrikerId() == null || match.getStrikerId().isEmpty()) {
            initData();
            updateMatchState(MatchState.FIRST_INNINGS);
            return true;
        }
        return false;
    }

    @Override
    public void openMatch() {

        initData();

        view.clearCurrentOver();

        // Each stored out record of the batting side counts as one wicket; a null list leaves
        // wickets at 0.
        List<InningsWickets> wicketsList = scoreBoardInteractor.getOutPlayerInfo(match
                .getMatchId(), battingTeam.getTeamId());
        if (wicketsList != null) {
            wickets = wicketsList.size();
        }
        totalRuns = scoreBoardInteractor.getTotalScore(match.getMatchId(), battingTeam
                .getTeamId(), bowlingTeam.getTeamId());
        inningsOvers = scoreBoardInteractor.getTotalOvers();

        // The same total with the teams swapped gives the other side's score, the target used in
        // the second innings.
        firstInningsScore = scoreBoardInteractor.getTotalScore(match.getMatchId(), bowlingTeam.getTeamId()
                , battingTeam.getTeamId());

        striker = scoreBoardInteractor.getStriker(match);

        view.updateInningsRuns(totalRuns, wickets);
        view.updateInningsOvers(inningsOvers + "");

        // Between the innings the first side is still stored as batting and the other side has
        // not batted yet, so the end of innings dialog is shown again.
        if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal() && getDOperations().getAll(InningsBat.class,
                new String[]{"matchId", "teamId"}, match.getMatchId(), bowlingTeam.getTeamId()).isEmpty()) {
            endFirstInnings();
            return;
        }

        // Balls already bowled in the unfinished over, taken from the overs figure; for 4.3 this
        // would be 3.
        currentOverBalls = scoreBoardInteractor.getCurrentOverBalls(inningsOvers);
        updateRunRate();

        setStriker(striker);

        nonStriker = scoreBoardInteractor.getNonStriker(match);
        setNonStriker(nonStriker);


        bowler = scoreBoardInteractor.getBowler(match, bowlingTeam.getTeamId());

        // At zero balls a new over is due, so both the view and the stored current over are
        // cleared.
        if (currentOverBalls == 0) {
            view.clearCurrentOver();
            scoreBoardInteractor.clearCurrentOver(match);
        } else {
            view.updateCurrentOver(match.getCurrentOver());
        }
        // No striker of this side is stored until the second innings' openers are picked; they
        // are asked for first, and the bowler after them.
        if (striker == null) {
            showBatsmen();
        } else {
            setBowler(bowler);
        }

    }

    @Override
    public Team getBattingTeam() {
        return this.battingTeam;
    }

    @Override
    public Team getBowlingTeam() {
        return this.bowlingTeam;
    }

    @Override
    public void startSecondTeamInnings() {
        // initData still treats the side that batted first as batting, so the first-innings total
        // must be read before the two teams are swapped below.
        initData();
        firstInningsScore = scoreBoardInteractor.getTotalScore(match.getMatchId(), battingTeam.getTeamId()
                , bowlingTeam.getTeamId());
        updateMatchState(MatchState.SECOND_INNINGS);
        Team temp = battingTeam;
        battingTeam = bowlingTeam;
        bowlingTeam = temp;
        // Saves the new batting side's id on the match, so a reopened match resumes with the
        // chasing side.
        setBattingTeam(battingTeam);
        setBowlingTeam(bowlingTeam);

        view.updateInningsRuns(totalRuns, wickets);
        view.updateInningsOvers(inningsOvers + "");
        view.updateInningsTitle();
        view.clearCurrentOver();
        scoreBoardInteractor.clearCurrentOver(match);
        updateRunRate();
        // The chasing side starts with no batsmen, so the openers are asked for first.
        showBatsmen();
    }

    /**
     * Builds the ball only once; later calls keep the same AddRun, so choices entered for one ball
     * add up until clearAddRun.
     */
    @Override
    public void createAddRun() {
        if (addRun == null) {
            addRun = new AddRun();
        }
    }

    @Override
    public void clearAddRun() {
        addRun = null;
    }

    @Override
    public AddRun getAddRun() {
        return addRun;
    }

    /**
     * Both sets the field and saves the batting team id on the match, so the stored match follows
     * every change.
     */
    @Override
    public void setBattingTeam(Team battingTeam) {
        this.battingTeam = battingTeam;
        match.setCurrentBatTeamId(battingTeam.getTeamId());
        match.save();
    }

    @Override
    public void setBowlingTeam(Team bowlingTeam) {
        this.bowlingTeam = bowlingTeam;
    }

    @Override
    public void showBatsmen() {
        view.showBattingPlayers(scoreBoardInteractor.getPlayers(match, battingTeam.getTeamId()));
    }

    /**
     * Offers the bowling side's players as bowlers, leaving out the current bowler, matched by id
     * without regard to case.
     */
    @Override
    public void showBowlers() {
        List<Player> bowlerList = scoreBoardInteractor.getPlayers(match, bowlingTeam.getTeamId());
        if (bowler != null) {
            for (Player player : bowlerList) {
                if (player.getPlayerId().equalsIgnoreCase(bowler.getPlayerId())) {
                    bowlerList.remove(player);
                    // Stopping right after the removal keeps the for-each loop from reading the
                    // list again after it has changed, which would throw
                    // ConcurrentModificationException.
                    break;
                }
            }

            view.showBowlingPlayers(bowlerList);
        } else {
            view.showBowlingPlayers(bowlerList);
        }
    }

    /**
     * The interactor gets both current batsmen so that it can choose the batsmen still available.
     */
    @Override
    public List<Player> getNextBatsMan() {
        return scoreBoardInteractor.getNextBatsMans(match.getMatchId(), battingTeam
                .getTeamId(), striker, nonStriker);
    }

    @Override
    public List<Player> getFielders() {
        return scoreBoardInteractor.getPlayers(match, bowlingTeam.getTeamId());
    }

    /**
     * A null bowler opens the bowler picker instead of being stored; otherwise the chosen bowler's
     * figures are loaded and shown.
     */
    @Override
    public void setBowler(Player bowler) {
        if (bowler == null) {
            showBowlers();
        } else {
            bowlerList.add(bowler);
            this.bowler = bowler;
            InningsBowl inningsBowl = scoreBoardInteractor.getBowlerInfo(match.getMatchId()
                    , bowlingTeam.getTeamId(), bowler.getPlayerId());
            view.updateBowlerData(bowler.getName(), inningsBowl.getOvers(), inningsBowl.getRuns(),
                    inningsBowl.getMaindenOvers(), inningsBowl.getWickets(), inningsBowl.getEconemy());

            // At the start of an over the previous over's balls are cleared from the view and from
            // storage.
            if (currentOverBalls == 0) {
                view.clearCurrentOver();
                scoreBoardInteractor.clearCurrentOver(match);
            }
            // Only the bowler id is passed; the striker and non-striker slots are null.
            scoreBoardInteractor.updateMatchDetails(match.getMatchId(),
                    null, null, bowler.getPlayerId());
        }
    }

    /**
     * A null striker is ignored, and the previous striker stays in place.
     */
    @Override
    public void setStriker(Player striker) {
        if (striker != null) {
            this.striker = striker;
            InningsBat inningsBat = scoreBoardInteractor.getBatsManInfo(match.getMatchId(),
                    battingTeam.getTeamId(), striker.getPlayerId());
            view.updateStrikerData(striker.getName(), inningsBat.getRuns(), inningsBat
                            .getBollsFaced(), inningsBat.getFours(), inningsBat.getSixes(),
                    inningsBat.getStrikeRate());
            scoreBoardInteractor.updateMatchDetails(match.getMatchId(),
                    striker.getPlayerId(), null, null);
        }
    }

    @Override
    public void setNonStriker(Player nonStriker) {
        if (nonStriker != null) {
            this.nonStriker = nonStriker;
            InningsBat inningsBat = scoreBoardInteractor.getBatsManInfo(match.getMatchId(),
                    battingTeam.getTeamId(), nonStriker.getPlayerId());
            view.updateNonStrikerData(nonStriker.getName(), inningsBat.getRuns(),
                    inningsBat.getBollsFaced(), inningsBat.getFours(), inningsBat.getSixes()
                    , inningsBat.getStrikeRate());
            scoreBoardInteractor.updateMatchDetails(match.getMatchId(),
                    null, nonStriker.getPlayerId(), null);
        }

    }

    @Override
    public Player getStriker() {
        return this.striker;
    }

    @Override
    public Player getNonStriker() {
        return this.nonStriker;
    }

    @Override
    public Player getBowler() {
        return bowler;
    }

    /**
     * Both batsmen must be set; after the swap both ids are stored together and both score lines
     * are reloaded.
     */
    @Override
    public void switchStriker() {
        Player temp = striker;
        striker = nonStriker;
        nonStriker = temp;
        scoreBoardInteractor.updateMatchDetails(match.getMatchId(),
                striker.getPlayerId(), nonStriker.getPlayerId(), null);
        InningsBat inningsBat = scoreBoardInteractor.getBatsManInfo(match.getMatchId(),
                battingTeam.getTeamId(), striker.getPlayerId());
        view.updateStrikerData(striker.getName(), inningsBat.getRuns(), inningsBat
                .getBollsFaced(), inningsBat.getFours(), inningsBat.getSixes(), inningsBat
                .getStrikeRate());
        inningsBat = scoreBoardInteractor.getBatsManInfo(match.getMatchId(),
                battingTeam.getTeamId(), nonStriker.getPlayerId());
        view.updateNonStrikerData(nonStriker.getName(), inningsBat.getRuns(),
                inningsBat.getBollsFaced(), inningsBat.getFours(), inningsBat.getSixes()
                , inningsBat.getStrikeRate());
    }

    /**
     * Applies the ball in addRun to the innings, the over, the striker and the bowler, then runs
     * the innings, over and strike checks.
     */
    @Override
    public void addRun() {
        if (addRun != null) {

            // Wides and no-balls are bowled again, so only a ball with neither extra advances the
            // over count.
            if (addRun.getExtraWide() == null && addRun.getExtraNb() == null) {
                currentOverBalls++;
                updateInningsOvers();
            }

            // Every run of the ball, extras included, goes to the innings total.
            totalRuns += addRun.getTotalRuns();
            view.updateInningsRuns(totalRuns, wickets);

            String currentOver = getBallContext(addRun);
            scoreBoardInteractor.updateCurrentOver(match, currentOver);
            view.updateCurrentOver(currentOver);
            updateRunRate();

            // The striker and the bowler are credited before any swap or new bowler below, so the
            // figures go to those on the field for this ball.
            updateBatsmanScore(addRun);

            updateBowlerScore(addRun);

            // The order of checks matters: the overs limit is checked first, then a won chase, and
            // only then the end of the over, so the last ball of an innings never opens the bowler
            // picker.
            if (scoreBoardInteractor.isEndInnings(inningsOvers, match.getOvers())) {
                //EOI
                if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
                    endSecondInnings();
                } else {
                    endFirstInnings();
                }


            } else if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()
                    && totalRuns > firstInningsScore) {
                //WON
                endSecondInnings();
            } else if (currentOverBalls == Constant.BALLS_PER_OVER) {
                //end of over
                currentOverBalls = 0;
                // At the end of the over the batsmen change ends; an even result, such as a dot
                // ball, swaps them, while an odd run has already crossed them and so leaves the
                // same batsman on strike.
                if (strikerChangeOnEndOfOver(addRun)) {
                    switchStriker();
                }
                showBowlers();
            } else if (isStrikerChanged(addRun)) {
                switchStriker();
            }
        }

    }


    /**
     * Records a wicket on the current ball, marks it in the over, then counts the ball through
     * addRunOnOut.
     */
    @Override
    public void out(String batsManId, String bowlerID, String fielderId, WicketType wicketType) {
        wickets++;
        Wicket wicket = new Wicket();
        wicket.setFielderId(fielderId);
        wicket.setBatsManId(batsManId);
        wicket.setBowlerID(bowlerID);
        wicket.setWicketType(wicketType);
        // This is the total before the runs of this ball, which addRunOnOut adds afterwards.
        wicket.setWicketAtRuns(totalRuns);
        // The ball of the wicket is recorded in overs form, such as "3.2", counting the wicket
        // ball itself unless it is a wide or no-ball, as addRunOnOut does.
        boolean legalBall = addRun == null || (addRun.getExtraWide() == null && addRun.getExtraNb() == null);
        // At 3.1 a legal wicket ball records the value computeOvers gives for the next ball, the
        // same value addRunOnOut then stores; a wide or no-ball records 3.1 unchanged.
        wicket.setWicketAtBall(String.valueOf(legalBall ? scoreBoardInteractor.computeOvers(inningsOvers) : inningsOvers));

        scoreBoardInteractor.updateInningsWickets(match.getMatchId(), battingTeam.getTeamId(), wicket);

        int wcType = wicketType.getNumVal();

        // Retired and run-out dismissals are not credited to the bowler.
        if (wcType != WicketType.RETIRED.getNumVal()
                && wcType != WicketType.RUN_OUT.getNumVal()) {
            updateBowlerWickets();
        }

        // A run out can come with runs scored, so that ball's entry is shown before the W; every
        // other dismissal shows only W.
        if (wcType == WicketType.RUN_OUT.getNumVal()) {
            String currentOver = "";
            if (addRun != null) {
                currentOver = getBallContext(addRun);
            }

            currentOver = currentOver + " <font color='red'>W</font>";
            scoreBoardInteractor.updateCurrentOver(match, currentOver);
            view.updateCurrentOver(currentOver);
        } else {
            view.updateCurrentOver("<font color='red'>W</font>");
            scoreBoardInteractor.updateCurrentOver(match, "<font color='red'>W</font>");
        }


        // addRunOnOut reads addRun without a null check, so a wicket entered without a ball gets a
        // fresh one.
        if (addRun == null) {
            addRun = new AddRun();
        }

        addRunOnOut();


    }

    /**
     * The same steps as addRun except for the over display, which out has already updated.
     */
    private void addRunOnOut() {
        if (addRun.getExtraWide() == null && addRun.getExtraNb() == null) {
            currentOverBalls++;
            updateInningsOvers();
        }

        totalRuns += addRun.getTotalRuns();
        view.updateInningsRuns(totalRuns, wickets);

        updateRunRate();

        updateBatsmanScore(addRun);

        updateBowlerScore(addRun);

        // After the last wicket OutDialog ends the innings, so no over or innings step runs here.
        if (getNextBatsMan().isEmpty()) {
            return;
        }

        // Uses the same order of checks as addRun: overs limit, then a won chase, then end of
        // over, then an odd-run strike change.
        if (scoreBoardInteractor.isEndInnings(inningsOvers, match.getOvers())) {
            //EOI
            if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
                endSecondInnings();
            } else {
                endFirstInnings();
            }


        } else if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()
                && totalRuns > firstInningsScore) {
            //WON
            endSecondInnings();
        } else if (currentOverBalls == Constant.BALLS_PER_OVER) {
            //end of over
            currentOverBalls = 0;
            if (strikerChangeOnEndOfOver(addRun)) {
                switchStriker();
            }
            showBowlers();
        } else if (isStrikerChanged(addRun)) {
            switchStriker();
        }
    }


    /**
     * Needs a current bowler; the interactor returns that bowler's updated figures, which are then
     * shown.
     */
    private void updateBowlerWickets() {
        InningsBowl inningsBowl = scoreBoardInteractor.updateBowlerWicketInfo(match.getMatchId(),
                bowlingTeam.getTeamId(), bowler.getPlayerId());
        view.updateBowlerData(bowler.getName(), inningsBowl.getOvers(), inningsBowl.getRuns(),
                inningsBowl.getMaindenOvers(), inningsBowl.getWickets(), inningsBowl.getEconemy());
    }

    /**
     * Runs per completed over; balls of the unfinished over are ignored, so 25 runs at 4.3 gives
     * 25 / 4 = 6.25, and any score shows 0 until the first over is done.
     */
    private void updateRunRate() {
        float runRate = 0;
        int overs = (int) inningsOvers;

        calculateTotalBalls(inningsOvers);
        if (overs > 0) {
            runRate = (float) totalRuns / overs;
        }

        view.updateRunRate(runRate + "");
    }

    private int calculateTotalBalls(float inningsOvers) {
        int overs = (int) inningsOvers;
        float decimalvalue = inningsOvers - overs;
        return (int) ((overs * Constant.BALLS_PER_OVER) + decimalvalue);
    }

    /**
     * Moves the overs figure forward by one legal ball and shows it as text, such as 4.3.
     */
    private void updateInningsOvers() {
        inningsOvers = scoreBoardInteractor.computeOvers(inningsOvers);
        view.updateInningsOvers(inningsOvers + "");
    }

    /**
     * The run value as text followed by the extra label the ball carries.
     */
    private String getBallContext(AddRun addRun) {
        return addRun.getRunType().getValue() + addRun.getBallExtraContext();
    }

    /**
     * Credits the ball to the current striker, so it has to run before any swap of the batsmen.
     */
    private void updateBatsmanScore(AddRun addRun) {

        InningsBat inningsBat = scoreBoardInteractor.updateBatsManInfo(match.getMatchId(),
                battingTeam.getTeamId(), striker.getPlayerId(), addRun);
        view.updateStrikerData(striker.getName(), inningsBat.getRuns(),
                inningsBat.getBollsFaced(), inningsBat.getFours(),
                inningsBat.getSixes(), inningsBat.getStrikeRate());
    }

    /**
     * Credits the ball to the current bowler, who must be set.
     */
    private void updateBowlerScore(AddRun addRun) {
        InningsBowl inningsBowl = scoreBoardInteractor.updateBowlerInfo(match.getMatchId(),
                bowlingTeam.getTeamId(), bowler.getPlayerId(), addRun);
        view.updateBowlerData(bowler.getName(), inningsBowl.getOvers(), inningsBowl.getRuns(),
                inningsBowl.getMaindenOvers(), inningsBowl.getWickets(), inningsBowl.getEconemy());

    }


    /**
     * Sets the state to SECOND_INNINGS while the first side is still stored as batting; the view
     * then starts the chase with startSecondTeamInnings.
     */
    @Override
    public void endFirstInnings() {
        InningsResult result = getResult();
        result.setResult(String.format("%s  Score : %s / %s ", battingTeam
                .getTeamName(), totalRuns, wickets));
        // openMatch uses this state together with the absence of second-side batting records to
        // show this dialog again.
        updateMatchState(MatchState.SECOND_INNINGS);

        view.onFirstEndInnings(result);

    }

    /**
     * Decides the result by comparing the chase total with firstInningsScore, then stores the
     * RESULT state and a MatchResult row.
     */
    @Override
    public void endSecondInnings() {
        InningsResult result = getResult();

        String matchResult;
        if (totalRuns == firstInningsScore) {
            matchResult = "Match tied";
        } else if (totalRuns > firstInningsScore) {
            int teamSquadSize = scoreBoardInteractor.getPlayers(match, battingTeam
                    .getTeamId()).size();
            List<InningsWickets> wicketsList = scoreBoardInteractor.getOutPlayerInfo(match
                    .getMatchId(), battingTeam.getTeamId());

            // One batsman is always left without a partner, so a squad of 11 with 3 out gives 7
            // wickets in hand.
            int wicketsInHand = teamSquadSize - (wicketsList == null ? 0 : wicketsList.size()) - 1;

            int[] playedOvers = scoreBoardInteractor.getOverBalls(inningsOvers);

            int remainingOvers = match.getOvers() - playedOvers[0];
            // getOverBalls splits the overs into whole overs and balls; in a 20-over match, 15.4
            // gives 5 * 6 - 4 = 26 balls left.
            int remainingBalls = remainingOvers * Constant.BALLS_PER_OVER - playedOvers[1];

            matchResult = String.format("%s won by %s wickets (with %s balls remaining)", battingTeam
                    .getTeamName(), wicketsInHand, remainingBalls);
        } else {
            // The defending side wins by the gap, so 150 against 132 reads won by 18 runs.
            matchResult = String.format("%s won by %s runs", bowlingTeam.getTeamName()
                    , firstInningsScore - totalRuns);
        }

        result.setResult(matchResult);

        updateMatchState(MatchState.RESULT);

        saveMatchResult(matchResult);

        view.onSecondEndInnings(result);
    }

    /**
     * Ends whichever innings is under way, chosen by the stored match state.
     */
    @Override
    public void allOut() {
        if (match.getCurrentState() == MatchState.SECOND_INNINGS.getNumVal()) {
            endSecondInnings();
        } else {
            endFirstInnings();
        }
    }

    /**
     * Builds a summary of the innings being played, with the batting team as team A and the
     * bowling team as team B.
     */
    private InningsResult getResult() {
        InningsResult result = new InningsResult();
        result.setTeamAName(battingTeam.getTeamName());
        result.setTeamBName(bowlingTeam.getTeamName());
        result.setMatchName(match.getName());
        result.setOvers(match.getOvers());
        result.setTotalRuns(totalRuns);
        result.setWickets(wickets);
        return result;
    }

    /**
     * Stores the state number on the match at once, so a reopened match resumes in the same phase.
     */
    @Override
    public void updateMatchState(MatchState matchState) {
        match.setCurrentState(matchState.getNumVal());
        match.save();
    }

    /**
     * By now the chasing side is batting, so the bowling side's totals are the first innings; each
     * innings is written as runs / wickets ( overs ), such as 150 / 6 ( 20.0 ).
     */
    private void saveMatchResult(String resultString) {
        firstInningsScore = scoreBoardInteractor.getTotalScore(match.getMatchId(), bowlingTeam.getTeamId()
                , battingTeam.getTeamId());

        List<InningsWickets> innWickets = scoreBoardInteractor.getOutPlayerInfo(match.getMatchId(),
                bowlingTeam.getTeamId());

        int wicketCount = innWickets == null ? 0 : innWickets.size();
        MatchResult result = new MatchResult();
        result.setMatchId(match.getMatchId());
        result.setTournamentId(match.getTournamentId());
        result.setResult(resultString);
        result.setFirstInnings(String.format("%s / %s ( %s )", firstInningsScore,
                wicketCount, scoreBoardInteractor.getTotalOvers()));
        result.setSecondInnings(String.format("%s / %s ( %s )", totalRuns, wickets
                , inningsOvers));
        result.save();
    }

    /**
     * Counts the ball's runs plus any overthrows; an odd sum means the batsmen crossed, so 1 run
     * plus 4 overthrows gives 5 and a swap.
     */
    private boolean isStrikerChanged(AddRun addRun) {
        int runs = addRun.getRunType().getValue();
        if (addRun.getOverThrough() != null) {
            runs = runs + addRun.getOverThrough().getValue();
        }
        return runs % 2 != 0;
    }

    /**
     * The opposite test to isStrikerChanged, used at the end of an over: an even sum, zero
     * included, swaps the batsmen because the ends change.
     */
    private boolean strikerChangeOnEndOfOver(AddRun addRun) {
        int runs = addRun.getRunType().getValue();
        if (addRun.getOverThrough() != null) {
            runs = runs + addRun.getOverThrough().getValue();
        }
        return runs % 2 == 0;
    }

}
