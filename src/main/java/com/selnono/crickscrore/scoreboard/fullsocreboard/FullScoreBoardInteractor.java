/*
 * Builds the ordered list of score-card rows for one batting innings from stored squad, batting,
 * bowling and wicket records, and derives the totals for the header and the run rate.
 * getFullScoreBoard first zeroes the counters and loads the batting squad and wickets into fields.
 * It then builds the batting rows, which sum runs and drop each batter from the squad list, and
 * the bowling rows, which sum extras and overs. Last it builds the extras, did-not-bat and
 * fall-of-wickets rows from that shared state. Because that state is shared, calculateRunRate
 * gives a meaningful value only after getFullScoreBoard has run.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard;

import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;
import com.selnono.crickscrore.data.local.table.InningsWickets;
import com.selnono.crickscrore.data.local.table.Squad;
import com.selnono.crickscrore.data.rule.Constant;
import com.selnono.crickscrore.data.rule.WicketType;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCard;
import com.selnono.crickscrore.scoreboard.fullsocreboard.model.ScoreCardType;
import com.selnono.crickscrore.util.AppLog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class FullScoreBoardInteractor {


    private String matchId;
    private String batTeamId;
    private String bowlTeamId;
    /**
     * Extras tallies, summed over every bowler's record in getBowlerInfo and zeroed at the start
     * of each getFullScoreBoard call.
     */
    int byes = 0;
    int legByes = 0;
    int wides = 0;
    int noBalls = 0;

    FullScoreBoardContract.Presenter presenter;
    /**
     * Batting squad of the current innings; getBatsManInfo removes every player who has a batting
     * record, so what remains is the did-not-bat list.
     */
    List<Squad> battingSquad;
    List<InningsWickets> inningsWickets;
    /**
     * Sum of the batters' own runs, without extras.
     */
    int runs;
    /**
     * Overs in cricket notation, where the tenths digit counts balls: 12.3 means 12 overs and 3
     * balls.
     */
    float totalOvers;
    int totalExtras;

    FullScoreBoardInteractor(FullScoreBoardContract.Presenter presenter) {
        this.presenter = presenter;
    }

    public List<ScoreCard> getFullScoreBoard(String matchId, String batTeamId, String bowlTeamId) {

        // Every pass adds to these counters, so they must start from zero or a second call on the
        // same interactor would double the totals.
        byes = 0;
        legByes = 0;
        wides = 0;
        noBalls = 0;
        totalExtras = 0;
        runs = 0;
        totalOvers = 0;
        this.matchId = matchId;
        this.batTeamId = batTeamId;
        this.bowlTeamId = bowlTeamId;
        List<ScoreCard> cards = new ArrayList<>();
        battingSquad = presenter.getDOperations().getAll(Squad.class,
                new String[]{"matchId", "teamId"},
                new String[]{matchId, batTeamId});

        inningsWickets = getOutPlayerInfo(matchId, batTeamId);

        // Batting and bowling rows must be built before the extras and did-not-bat rows, because
        // those read the runs, extras, overs and trimmed squad that these two calls accumulate.
        List<ScoreCard> battingList = getBatsManInfo(matchId, batTeamId);
        List<ScoreCard> bowlingList = getBowlerInfo(matchId, bowlTeamId);
        cards.addAll(battingList);
        cards.add(getInningsExtraCard());
        cards.add(getDidNotBatCard());
        ScoreCard bowlHeading = new ScoreCard();
        bowlHeading.setCardType(ScoreCardType.HEADING_BOWLING);
        cards.add(bowlHeading);
        cards.addAll(bowlingList);
        cards.add(getFallOfWicketsCard());
        return cards;
    }

    /**
     * Gives one PLAYER_BAT row per stored batting record, with the name taken from battingSquad
     * and the dismissal text from the first wicket whose batsman id matches; battingSquad and
     * inningsWickets must already be loaded.
     */
    public List<ScoreCard> getBatsManInfo(String matchId, String teamId) {
        List<InningsBat> inningsBat = presenter.getDOperations().getAll(InningsBat.class,
                new String[]{"matchId", "teamId"},
                new String[]{matchId, teamId});
        List<ScoreCard> cards = new ArrayList<>();

        for (InningsBat batsman : inningsBat) {
            ScoreCard card = new ScoreCard();
            card.setCardType(ScoreCardType.PLAYER_BAT);
            card.setBat(batsman);
            for (Squad squad : battingSquad) {
                if (squad.getPlayerId().equalsIgnoreCase(batsman.getPlayerId())) {
                    card.setPlayerName(squad.getPlayerName());
                    // The break right after the removal stops the loop before it steps past the
                    // changed list; the removed player no longer appears in the did-not-bat row.
                    battingSquad.remove(squad);
                    break;
                }
            }
            //check Out
            card.setPlayerOut("not out");
            for (InningsWickets wickets : inningsWickets) {
                if (wickets.getBatsmanId().equalsIgnoreCase(batsman.getPlayerId())) {
                    card.setPlayerOut(getWicketInfo(wickets));
                    break;

                }
            }
            runs = runs + batsman.getRuns();

            cards.add(card);
        }
        return cards;
    }

    /**
     * Gives one PLAYER_BOWL row per bowling record whose player is found in the bowling team's
     * squad; a record with no squad match gets no row but still adds to the extras and overs
     * totals.
     */
    public List<ScoreCard> getBowlerInfo(String matchId, String teamId) {
        List<InningsBowl> inningsBowl = presenter.getDOperations().getAll(InningsBowl.class,
                new String[]{"matchId", "teamId"},
                new String[]{matchId, teamId});
        List<ScoreCard> cards = new ArrayList<>();
        for (InningsBowl bowl : inningsBowl) {
            ScoreCard card = new ScoreCard();
            card.setCardType(ScoreCardType.PLAYER_BOWL);
            card.setBowl(bowl);
            Squad squad = presenter.getDOperations().select(Squad.class,
                    new String[]{"matchId", "teamId", "playerId"},
                    matchId, teamId, bowl.getPlayerId());
            if (null != squad) {
                card.setPlayerName(squad.getPlayerName());
                cards.add(card);
            }
            byes = byes + bowl.getByes();
            legByes = legByes + bowl.getLegByes();
            wides = wides + bowl.getWides();
            noBalls = noBalls + bowl.getNoBalls();
            // Overs are added ball by ball: the balls digits of the running total and of this
            // bowler are summed, and every BALLS_PER_OVER balls carry into a whole over. With six
            // balls per over, 3.4 plus 2.3 gives 4 + 3 = 7 balls, so the total becomes 3 + 2 + 1 +
            // 0.1 = 6.1.
            int balls = (int) (totalOvers * 10) % 10 + (int) (bowl.getOvers() * 10) % 10;
            totalOvers = (int) totalOvers + (int) bowl.getOvers() + balls / Constant.BALLS_PER_OVER + (balls % Constant.BALLS_PER_OVER) / 10f;
        }
        return cards;
    }


    /**
     * The order of these records sets the wicket numbering in the fall-of-wickets row.
     */
    public List<InningsWickets> getOutPlayerInfo(String matchId, String teamId) {

        return presenter.getDOperations().getAll(InningsWickets.class,
                new String[]{"matchId", "teamId"}, new String[]{matchId, teamId});

    }


    private ScoreCard getFallOfWicketsCard() {
        // The squad is loaded again because the battingSquad field has had every batter removed by
        // getBatsManInfo.
        List<Squad> battingSquad = presenter.getDOperations().getAll(Squad.class,
                new String[]{"matchId", "teamId"},
                new String[]{matchId, batTeamId});
        ScoreCard fallOfWicketsCard = new ScoreCard();
        fallOfWicketsCard.setCardType(ScoreCardType.FALL_OF_WICKETS);
        StringBuilder builder = new StringBuilder();
        int index = 1;
        for (InningsWickets wicket : inningsWickets) {
            // Stays empty when the dismissed batter is not in the squad, so the entry shows a
            // blank name.
            String batsManName = "";
            for (Squad squad : battingSquad) {
                if (squad.getPlayerId().equalsIgnoreCase(wicket.getBatsmanId())) {
                    batsManName = squad.getPlayerName();
                    break;
                }
            }
            // Wickets are numbered from 1 in stored order, e.g. "2-45 ( name, 8.3 ov )".
            builder.append(String.format("%s-%s ( %s, %s ov )", index, wicket.getFallOfWicketAtRuns(),
                    batsManName, wicket.getFallOfWicketAtBall()));
            builder.append(", ");
            index++;
        }
        fallOfWicketsCard.setFallOfWickets(builder.toString());
        return fallOfWicketsCard;

    }

    private ScoreCard getDidNotBatCard() {
        ScoreCard didNotBat = new ScoreCard();
        didNotBat.setCardType(ScoreCardType.DID_NOT_BAT);
        StringBuilder builder = new StringBuilder();
        // Only the players left after getBatsManInfo removed the batters are listed, so this row
        // depends on that call running first.
        for (Squad squad : battingSquad) {
            builder.append(squad.getPlayerName());
            builder.append(", ");
        }
        didNotBat.setDidNotBat(builder.toString());
        return didNotBat;

    }

    /**
     * Builds extras text such as "9 (b 1, lb 2, w 4, nb 2)", leaving out zero parts and adding
     * commas only between parts that are shown. It also builds the total line: 140 runs plus 9
     * extras with 3 wickets in 20.0 overs gives " 149 (3 wkts, 20.0 Ov)".
     */
    private ScoreCard getInningsExtraCard() {
        ScoreCard extras = new ScoreCard();
        extras.setCardType(ScoreCardType.EXTRAS);
        totalExtras = byes + legByes + wides + noBalls;
        StringBuilder builder = new StringBuilder();
        builder.append(String.format("%s (", totalExtras));
        if (byes > 0) {
            builder.append(String.format("b %s", byes));
        }
        if (legByes > 0) {
            if (byes > 0)
                builder.append(", ");
            builder.append(String.format("lb %s", legByes));
        }
        if (wides > 0) {
            if (byes > 0 || legByes > 0)
                builder.append(", ");
            builder.append(String.format("w %s", wides));
        }
        if (noBalls > 0) {
            if (byes > 0 || legByes > 0 || wides > 0)
                builder.append(", ");
            builder.append(String.format("nb %s", noBalls));
        }
        builder.append(")");
        // Replaces a null wicket list with an empty one so the size call below works.
        if (inningsWickets == null)
            inningsWickets = new ArrayList<>();
        extras.setExtras(builder.toString());
        int totalRuns = runs +totalExtras;
        extras.setTotalScore(" " + totalRuns + " (" + inningsWickets.size() + " wkts, "+totalOvers+" Ov)");
        return extras;
    }

    /**
     * Turns a wicket record into dismissal text, looking up the bowler and fielder names in the
     * bowling team's squad; the fielder lookup runs only when a fielder id is present, and an
     * unknown type code gives "not out".
     */
    private String getWicketInfo(InningsWickets wicket) {
        AppLog.info(wicket.toString());
        StringBuilder builder = new StringBuilder();
        Squad bowler = presenter.getDOperations().select(Squad.class,
                new String[]{"matchId", "teamId", "playerId"},
                matchId, bowlTeamId, wicket.getBowlerId());
        Squad fielder = null;
        if (wicket.getFielderId() != null) {
            fielder = presenter.getDOperations().select(Squad.class,
                    new String[]{"matchId", "teamId", "playerId"},
                    matchId, bowlTeamId, wicket.getFielderId());
        }
        int type = wicket.getWicketType();
        if (type == WicketType.BOWLED.getNumVal()) {
            builder.append(String.format("b %s", bowler.getPlayerName()));
        } else if (type == WicketType.CAUGHT.getNumVal()) {
            String dismissal = String.format("c %s", fielder.getPlayerName());
            builder.append(dismissal);
            // A catch shows the fielder and the bowler on two lines.
            builder.append("\n");
            dismissal = String.format("b %s", bowler.getPlayerName());
            builder.append(dismissal);
        } else if (type == WicketType.STUMP.getNumVal()) {
            String dismissal;
            // A stumping with no fielder record shows just "st " before the bowler line.
            if (fielder != null) {
                dismissal = String.format("st %s", fielder.getPlayerName());
            } else {
                dismissal = String.format("st %s", "");
            }
            builder.append(dismissal);
            builder.append("\n");
            dismissal = String.format("b %s", bowler.getPlayerName());
            builder.append(dismissal);
        } else if (type == WicketType.RUN_OUT.getNumVal()) {
            builder.append(String.format("run out (%s)", fielder.getPlayerName()));

        } else if (type == WicketType.LBW.getNumVal()) {
            builder.append(String.format("lbw %s", bowler.getPlayerName()));

        } else if (type == WicketType.RETIRED.getNumVal()) {
            builder.append("retd hurt");

        } else if (type == WicketType.DOUBLE_HIT.getNumVal()) {
            builder.append(String.format("double hit %s", bowler.getPlayerName()));

        } else if (type == WicketType.HANDLING_BALL.getNumVal()) {
            builder.append(String.format("handle Ball %s", bowler.getPlayerName()));

        } else if (type == WicketType.HIT_WICKET.getNumVal()) {
            builder.append(String.format("hit Wick %s", bowler.getPlayerName()));
        } else {
            builder.append("not out");
        }

        return builder.toString();
    }

    /**
     * Divides runs plus extras by the overs as converted by computeOvers, then rounds to two
     * decimals.
     */
    public float calculateRunRate() {
        float runrate = (runs + totalExtras) / computeOvers(totalOvers);
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.valueOf(twoDForm.format(runrate));
    }

    /**
     * Adds BALL_FACTOR_OVER when the balls digit is below 5 and LAST_BALL_FACTOR_OVER otherwise;
     * 12.3 has balls digit 3, so it takes the first constant. The result is rounded to two
     * decimals.
     */
    public float computeOvers(float overs) {
        int value = (int) (overs * 10);

        int decimalValue = value % 10;
        AppLog.info("computeOvers " + value);
        if (decimalValue < 5) {

            overs = overs + Constant.BALL_FACTOR_OVER;
        } else {

            overs = overs + Constant.LAST_BALL_FACTOR_OVER;
        }
        // US symbols force a '.' decimal separator; with a comma locale, Float.valueOf could not
        // parse the formatted text and would throw NumberFormatException.
        DecimalFormat twoDForm = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));
        return Float.valueOf(twoDForm.format(overs));
    }
}
