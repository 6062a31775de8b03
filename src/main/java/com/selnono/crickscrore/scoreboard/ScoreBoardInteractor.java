/*
 * Reads and writes one match's scoring records through the presenter's database operations: the
 * current batsmen and bowler from the squad table, per-player batting and bowling rows, wickets,
 * extras and the match row itself. Update methods load a row by match and player, create it in
 * memory if it is absent, change its counters for one delivery and save it. Overs are held as
 * floats whose first decimal digit counts balls, so 3.4 means three overs and four balls.
 * computeOvers, getCurrentOverBalls, getOverBalls, isEndInnings and the overs sum in getTotalScore
 * all read that digit.
 */
package com.selnono.crickscrore.scoreboard;

import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsExtras;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Match;
import com.selnono.crickscrore.data.local.table.Player;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.rule.Constant;
import com.selnono.crickscrore.data.rule.RunType;
import com.selnono.crickscrore.scoreboard.model.AddRun;
import com.selnono.crickscrore.scoreboard.model.Wicket;
import com.selnono.crickscrore.util.AppLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScoreBoardInteractor {

    /**
     * Supplies getDOperations, the database access used by each query here.
     */
    IScoreBoardContract.Presenter presenter;
    /**
     * Only getTotalScore sets this, to the overs of the bowling side it was given, and
     * getTotalOvers reads it, so call getTotalScore first.
     */
    float totalOvers = 0;

    public ScoreBoardInteractor(IScoreBoardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public Match getMatchDetails(String matchId) {
        // Returns whatever select gives for this id. updateMatchDetails looks up the match the
        // same way and calls its setters without a null check, so it expects the row to exist.
        return presenter.getDOperations().select(Match.class, new String[]{"matchId"}, matchId);

    }

    public Player getStriker(Match match) {
        // Looks the striker up in the batting team's squad for this match; converter turns a
        // missing row into null.
        Squad sStriker = presenter.getDOperations().select(Squad.class, new String[]{"matchId", "teamId", "playerId"}, match.getMatchId(), match.getCurrentBatTeamId(),match.getStrikerId() );
        return converter(sStriker);
    }

    public Player getNonStriker(Match match) {
        Squad sNonStriker = presenter.getDOperations().select(Squad.class, new String[]{"matchId", "teamId", "playerId"}, match.getMatchId(), match.getCurrentBatTeamId(), match.getNonStrikerId());
        return converter(sNonStriker);
    }

    public Player getBowler(Match match, String teamId) {
        // The team comes from the caller, unlike getStriker, which reads the batting team from the
        // match.
        Squad sBowler = presenter.getDOperations().select(Squad.class, new String[]{"matchId", "teamId", "playerId"}, match.getMatchId(), teamId, match.getBowlerId());
        if(sBowler == null){
            return null;
        }
        return converter(sBowler);
    }

    public List<Player> getPlayers(Match match,String teamId) {

        // Each squad row becomes a Player, in the order getAll returns the rows.
        List<Squad> squadList = presenter.getDOperations().getAll(Squad.class, new String[]{"matchId","teamId"}, new String[]{match.getMatchId(),teamId});
        List<Player> playerList = new ArrayList<>();
        for(Squad squad : squadList){
            playerList.add(converter(squad));
        }

        return playerList;
    }

    public List<Player> getPlayers(String matchId ,String teamId) {
        // Same as the Match overload, but keyed by id; getNextBatsMans uses this one.
        List<Squad> squadList = presenter.getDOperations().getAll(Squad.class, new String[]{"matchId","teamId"}, new String[]{matchId,teamId});
        List<Player> playerList = new ArrayList<>();
        for(Squad squad : squadList){
            playerList.add(converter(squad));
        }

        return playerList;
    }

    public List<InningsWickets> getOutPlayerInfo(String matchId, String teamId) {
        return presenter.getDOperations().getAll(InningsWickets.class, new String[]{"matchId","teamId"}, new String[]{matchId,teamId});
    }

    /**
     * Total is the sum of all batsmen's runs plus byes, leg byes, wides and no balls from each
     * bowling row. For example, batsmen on 45 and 30 and bowlers with 3 and 2 extras give 80.
     */
    public int getTotalScore(String matchId,String battingTeamId,String bowlingTeamId){

        int runs=0;
        int totalExtras=0;
        // Reset on each call, so the value reflects only this call's bowling rows.
        totalOvers = 0;
        List<InningsBat> inningsBat = presenter.getDOperations().getAll(InningsBat.class, new String[]{"matchId","teamId"}, new String[]{matchId,battingTeamId});
        for(InningsBat bat :inningsBat){
            runs += bat.getRuns();
        }

        List<InningsBowl> inningsBowl = presenter.getDOperations().getAll(InningsBowl.class, new String[]{"matchId","teamId"}, new String[]{matchId,bowlingTeamId});
        for(InningsBowl bowl :inningsBowl){
            totalExtras += bowl.getByes();
            totalExtras += bowl.getLegByes();
            totalExtras += bowl.getWides();
            totalExtras += bowl.getNoBalls();
            // Overs are added as whole overs and balls, so 3.4 and 2.4 give 6.2.
            int balls = getCurrentOverBalls(totalOvers) + getCurrentOverBalls(bowl.getOvers());
            // Whole overs are added directly. The summed balls carry whole overs by division by
            // BALLS_PER_OVER, and the remainder goes back into the tenths digit.
            totalOvers = (int) totalOvers + (int) bowl.getOvers() + balls / Constant.BALLS_PER_OVER + (balls % Constant.BALLS_PER_OVER) / 10f;
        }
        return runs + totalExtras;
    }
    public float getTotalOvers(){
        return totalOvers;
    }

    public List<Player> getNextBatsMans(String matchId,String teamId,Player striker, Player nonStriker) {
        // Candidates are the squad's first MAX_SQUAD_IN_MATCH players, minus everyone already out
        // and the two batsmen at the crease.
        List<Player> allPlayers = getPlayers(matchId,teamId);
        // keep only the first eleven players of the squad
        if(allPlayers.size() > Constant.MAX_SQUAD_IN_MATCH){
            // Removing from the end keeps the lower indexes valid while the list shrinks.
            for(int i=allPlayers.size()-1;i>=Constant.MAX_SQUAD_IN_MATCH;i--){
               allPlayers.remove(i);
            }
        }

        List<InningsWickets> wickets = presenter.getDOperations().getAll(InningsWickets.class, new String[]{"matchId","teamId"}, new String[]{matchId,teamId});
        if(wickets == null){
            wickets = new ArrayList<>();
        }
        // The current batsmen are added as wicket objects holding only a batsman id, so the same
        // removal loop drops them; these objects are not saved.
        InningsWickets inningsWicket = new InningsWickets();
        inningsWicket.setBatsmanId(striker.getPlayerId());
        wickets.add(inningsWicket);

        inningsWicket = new InningsWickets();
        inningsWicket.setBatsmanId(nonStriker.getPlayerId());
        wickets.add(inningsWicket);

        // Breaking right after remove is required, because continuing the for-each over a modified
        // ArrayList would throw ConcurrentModificationException. Each wicket removes at most one
        // player, matched on id with case ignored.
        for(InningsWickets wicket : wickets){
            for(Player player : allPlayers){
                if(wicket.getBatsmanId().equalsIgnoreCase(player.getPlayerId())){
                    allPlayers.remove(player);
                    break;
                }
            }

        }
        return allPlayers;
    }

    public InningsBat getBatsManInfo(String matchId, String teamId, String playerId) {
        // Selected by match and player only; teamId is used just when creating a row. The new row
        // is saved at once so later updates find it.
        InningsBat inningsBat = presenter.getDOperations().select(InningsBat.class, new String[]{"matchId", "playerId"}, matchId,playerId);
        if(inningsBat == null){
            inningsBat = new InningsBat();
            inningsBat.setTeamId(teamId);
            inningsBat.setMatchId(matchId);
            inningsBat.setPlayerId(playerId);
            inningsBat.save();
        }
        return inningsBat;
    }


    public InningsBowl getBowlerInfo(String matchId, String teamId, String playerId) {
        // Same get-or-create pattern as getBatsManInfo, for the bowling row.
        InningsBowl inningsBowl = presenter.getDOperations().select(InningsBowl.class, new String[]{"matchId","playerId"}, matchId,playerId);
        if(inningsBowl == null){
            inningsBowl = new InningsBowl();
            inningsBowl.setTeamId(teamId);
            inningsBowl.setMatchId(matchId);
            inningsBowl.setPlayerId(playerId);
            inningsBowl.save();
        }
        return inningsBowl;
    }

    public InningsBat updateBatsManInfo(String matchId,String teamId,String playerId, AddRun addRun){
        // A row created here is saved only if one of the branches below applies.
        InningsBat inningsBat = presenter.getDOperations().select(InningsBat.class, new String[]{"matchId", "playerId"}, matchId,playerId);
        if(inningsBat == null){
            inningsBat = new InningsBat();
            inningsBat.setMatchId(matchId);
            inningsBat.setTeamId(teamId);
            inningsBat.setPlayerId(playerId);
        }
        // Without a wide, a delivery that is not a bye or leg bye counts a ball faced and credits
        // the batsman's runs. A bye or leg bye changes nothing here. With a wide, only an
        // overthrow credits the batsman. For example, a FOUR with no extras adds one ball, the
        // batsman's runs and one four.
        if(addRun.getExtraWide() == null){
            if(addRun.getExtraLb() == null && addRun.getExtraB() == null){
                inningsBat.setBollsFaced(inningsBat.getBollsFaced()+1);
                inningsBat.setRuns(inningsBat.getRuns() + addRun.getBatsManRuns());
                if (addRun.getRunType() == RunType.SIX) {
                    inningsBat.setSixes(inningsBat.getSixes() + 1);
                } else if (addRun.getRunType() == RunType.FOUR) {
                    inningsBat.setFours(inningsBat.getFours() + 1);
                }
                // Recomputed from the totals; for example, 25 runs off 20 balls gives 125.
                inningsBat.setStrikeRate(batingStrikeRate(inningsBat.getRuns(),inningsBat.getBollsFaced()));
                inningsBat.save();
            }
        }else if(addRun.getOverThrough() != null){
            inningsBat.setBollsFaced(inningsBat.getBollsFaced()+1);
            inningsBat.setRuns(inningsBat.getRuns() + addRun.getOverThrough().getValue());
            inningsBat.setStrikeRate(batingStrikeRate(inningsBat.getRuns(),inningsBat.getBollsFaced()));
            inningsBat.save();
        }
        return inningsBat;
    }

    public InningsBowl updateBowlerInfo(String matchId,String teamId,String playerId,AddRun addRun){
        InningsBowl inningsBowl = presenter.getDOperations().select(InningsBowl.class, new String[]{"matchId","playerId"}, matchId,playerId);
        if(inningsBowl == null){
            inningsBowl = new InningsBowl();
            inningsBowl.setMatchId(matchId);
            inningsBowl.setTeamId(teamId);
            inningsBowl.setPlayerId(playerId);
        }

        // The checks are independent, so one delivery can carry several extras. No balls add one;
        // wides add one plus the runs taken, unless those are byes; leg byes and byes add the run
        // type's value.
        if(addRun.getExtraNb() != null){
            inningsBowl.setNoBalls(inningsBowl.getNoBalls() + 1);
        }if(addRun.getExtraWide() != null){
            inningsBowl.setWides(inningsBowl.getWides() + 1 + (addRun.getExtraB() == null ? addRun.getRunType().getValue() : 0));
        }if(addRun.getExtraLb() != null){
            inningsBowl.setLegByes(inningsBowl.getLegByes() + addRun.getRunType().getValue());
        }if(addRun.getExtraB() != null){
            inningsBowl.setByes(inningsBowl.getByes() + addRun.getRunType().getValue());
        }
        // Only deliveries flagged as counted advance the bowler's overs, one ball at a time
        // through computeOvers.
        if(addRun.isCountBallForBowler()){
            inningsBowl.setOvers(computeOvers(inningsBowl.getOvers()));
        }
        // The bowler's runs take the delivery's total, extras included.
        inningsBowl.setRuns(inningsBowl.getRuns() + addRun.getTotalRuns());
        // The cast drops the balls, so only completed overs divide the runs. For example, 20 runs
        // in 3.4 overs gives 20 / 3 = 6.
        inningsBowl.setEconemy(bowlingEconomy(inningsBowl.getRuns(),(int) inningsBowl.getOvers()));
        inningsBowl.save();
        return inningsBowl;
    }

    public InningsBowl updateBowlerWicketInfo(String matchId,String teamId,String playerId){
        InningsBowl inningsBowl = presenter.getDOperations().select(InningsBowl.class, new String[]{"matchId","playerId"}, matchId,playerId);
        if(inningsBowl == null){
            inningsBowl = new InningsBowl();
            inningsBowl.setMatchId(matchId);
            inningsBowl.setTeamId(teamId);
            inningsBowl.setPlayerId(playerId);
        }
        // Adds one wicket and saves; balls and runs are left to updateBowlerInfo.
        inningsBowl.setWickets(inningsBowl.getWickets()+1);
        inningsBowl.save();
        return inningsBowl;
    }

    public void updateMatchDetails(String matchId, String strikerId, String nonStrikerId, String bowlerId) {
        // Null arguments leave the stored id unchanged, so a caller can replace just one role.
        Match matchDetails = presenter.getDOperations().select(Match.class, new String[]{"matchId"},matchId);
        if(strikerId!=null) {
            matchDetails.setStrikerId(strikerId);
        }if(nonStrikerId!=null) {
            matchDetails.setNonStrikerId(nonStrikerId);
        }if(bowlerId!=null) {
            matchDetails.setBowlerId(bowlerId);
        }
        matchDetails.save();
    }
    public void updateMatchDetails(String matchId, String strikerId, String nonStrikerId) {
        Match matchDetails = presenter.getDOperations().select(Match.class, new String[]{"matchId"},matchId);
        if(strikerId!=null) {
            matchDetails.setStrikerId(strikerId);
        }if(nonStrikerId!=null) {
            matchDetails.setNonStrikerId(nonStrikerId);
        }
        matchDetails.save();
    }

    public void updateCurrentOver(Match match, String ballContext) {
        // The current over is a comma-separated list of ball labels, and the first ball goes in
        // without a leading comma. For example, "1" then "W" gives "1,W".
        if(match.getCurrentOver() == null || match.getCurrentOver().isEmpty()) {
            match.setCurrentOver(ballContext);
        }else{
            match.setCurrentOver(match.getCurrentOver()+","+ballContext);
        }
        match.save();
    }

    public void clearCurrentOver(Match match) {
        // Empty rather than null; updateCurrentOver treats both as no balls yet.
        match.setCurrentOver("");
        match.save();
    }
    public void updateInningsExtras(String matchId, String teamId) {

        // Only makes sure an extras row exists for the team; no counters change, and getTotalScore
        // reads extras from the bowling rows.
        InningsExtras inningsExtras = presenter.getDOperations().select(InningsExtras.class, new String[]{"matchId","teamId"},matchId,teamId);
        if(inningsExtras == null){
            inningsExtras = new InningsExtras();
            inningsExtras.setTeamId(teamId);
            inningsExtras.setMatchId(matchId);
        }
        inningsExtras.save();
    }

    public void updateInningsWickets(String matchId, String teamId, Wicket wicket) {
        // Each call inserts a new row, so recording the same dismissal twice stores it twice.
        InningsWickets inningsWickets = new InningsWickets();
        inningsWickets.setMatchId(matchId);
        inningsWickets.setTeamId(teamId);
        inningsWickets.setBatsmanId(wicket.getBatsManId());
        inningsWickets.setBowlerId(wicket.getBowlerID());
        inningsWickets.setFielderId(wicket.getFielderId());
        // The wicket type is stored as its numeric value.
        inningsWickets.setWicketType(wicket.getWicketType().getNumVal());
        inningsWickets.setFallOfWicketAtBall(wicket.getWicketAtBall());
        inningsWickets.setFallOfWicketAtRuns(wicket.getWicketAtRuns());
        inningsWickets.save();
    }

    public double batingStrikeRate(int totRuns,int ballFaced){
        // The division is on ints, so the rate is truncated: 7 runs off 3 balls gives 700 / 3 =
        // 233. Both callers here add the ball before calling, so ballFaced is at least one.
        return (totRuns*100)/ballFaced;
    }

    public double bowlingEconomy(int givenRuns,int overs){
        // With zero completed overs, the runs are returned unchanged.
        return overs==0?givenRuns:(givenRuns/overs);
    }
    public float computeOvers(float overs){
        // Reads balls from the tenths digit, adding BALL_FACTOR_OVER for balls 0 to 4 and
        // LAST_BALL_FACTOR_OVER from the fifth ball on, so the last ball rolls the value into the
        // next whole over.
        int oversTimesTen = (int)(overs*10);
        int balls = oversTimesTen%10;
        AppLog.info("computeOvers "+oversTimesTen);
        // after the fifth ball of an over, move on to the next full over
        if(balls<5){
            overs = overs + Constant.BALL_FACTOR_OVER;
        }else{
            overs = overs + Constant.LAST_BALL_FACTOR_OVER;
        }
        // Rounding to two decimals with US symbols removes float noise and always gives a '.'
        // separator that Float.valueOf can parse.
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.valueOf(twoDForm.format(overs));
    }

    public int getCurrentOverBalls(float overs){
        // The tenths digit of an overs value; for example, 3.4 gives 4.
        int oversTimesTen = (int)(overs*10);
        int balls = oversTimesTen%10;
        AppLog.info("getCurrentOverBalls "+balls);
        return balls;
    }

    public int[] getOverBalls(float overs){
        // Returns {completed overs, balls}; for example, 12.3 gives {12, 3}.
        int[]overInfo = new int[2];
        int oversTimesTen = (int)(overs*10);
        int balls = oversTimesTen%10;
        overInfo[0] = (int)overs;
        overInfo[1] = balls;
        AppLog.info("getCurrentOverBalls "+balls);
        return overInfo;
    }

    public boolean isEndInnings(float currentOvers,int totalOvers){
        // True only when completed overs equal the allotted overs exactly; for example, 19.5 of 20
        // is false and 20.0 is true.
        int oversTimesTen = (int)(currentOvers*10);
        int completedOvers = oversTimesTen/10;
        return (totalOvers==completedOvers);
    }

    /**
     * Copies identity and role fields only; no squad row gives null.
     */
    private Player converter(Squad squad){
        if(squad == null){
            return null;
        }
        Player player = new Player();
        player.setPlayerId(squad.getPlayerId());
        player.setName(squad.getPlayerName());
        player.setCaptain(squad.getCaptain());
        player.setPlayerRole(squad.getPlayerRole());
        player.setBowlingType(squad.getBowlingType());
        player.setBatingType(squad.getBatingType());
        return player;
    }

}
