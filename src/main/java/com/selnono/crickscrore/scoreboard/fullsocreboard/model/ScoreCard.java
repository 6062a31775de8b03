/*
 * Holds the data for one row of a full scorecard: a ScoreCardType tag, an InningsBat or
 * InningsBowl record, and display strings for the player name, dismissal, extras, total score,
 * did-not-bat list and fall of wickets. It is a plain mutable bean of paired getters and setters
 * with no checks. Every field stays null until its setter runs, and nothing here ties which fields
 * are filled to the chosen type.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.model;

import com.selnono.crickscrore.data.local.table.InningsBat;
import com.selnono.crickscrore.data.local.table.InningsBowl;

public class ScoreCard {

    /**
     * Null until setCardType is called; the class never reads it itself, so it does not limit
     * which other fields may be set.
     */
    private ScoreCardType cardType;
    /**
     * Both records may be set at once or left null; the setters keep the reference they are given,
     * so later changes to that record show through this card.
     */
    private InningsBat bat;
    private InningsBowl bowl;
    /**
     * The string fields are stored as given, so any formatting is the caller's job.
     */
    private String playerName;
    private String playerOut;
    private String extras;
    private String totalScore;
    private String didNotBat;
    private String fallOfWickets;

    public ScoreCardType getCardType() {
        return cardType;
    }

    public void setCardType(ScoreCardType cardType) {
        this.cardType = cardType;
    }

    public InningsBat getBat() {
        return bat;
    }

    public void setBat(InningsBat bat) {
        this.bat = bat;
    }

    public InningsBowl getBowl() {
        return bowl;
    }

    public void setBowl(InningsBowl bowl) {
        this.bowl = bowl;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerOut() {
        return playerOut;
    }

    public void setPlayerOut(String playerOut) {
        this.playerOut = playerOut;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }

    public String getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(String totalScore) {
        this.totalScore = totalScore;
    }

    public String getDidNotBat() {
        return didNotBat;
    }

    public void setDidNotBat(String didNotBat) {
        this.didNotBat = didNotBat;
    }

    public String getFallOfWickets() {
        return fallOfWickets;
    }

    public void setFallOfWickets(String fallOfWickets) {
        this.fallOfWickets = fallOfWickets;
    }
}
