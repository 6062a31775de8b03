/*
 * Carries the form values that TeamSquadInteractor validates and converts into a Player: a name
 * plus flags for role, captaincy and playing style.
 */
package com.selnono.crickscrore.teamsquad.model;

/**
 * Player details entered in the add player dialog.
 */
public class AddPlayer {

    String playerName;
    /**
     * batsman and bowler together pick the stored role, and keeper switches to the matching keeper
     * role. With both false the role is BOWLER, or plain WICKET_KEEPER when keeper is set.
     */
    boolean batsman;
    boolean bowler;
    boolean captain;
    boolean keeper;
    /**
     * lhBating counts only when batsman is set, choosing LHB over RHB. spin and lhaBowling count
     * only when bowler is set, choosing among LH_SPIN, RH_SPIN, LH_PACE and RH_PACE.
     */
    boolean lhBating;
    boolean spin;
    boolean lhaBowling;

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public boolean isBatsman() {
        return batsman;
    }

    public void setBatsman(boolean batsman) {
        this.batsman = batsman;
    }

    public boolean isBowler() {
        return bowler;
    }

    public void setBowler(boolean bowler) {
        this.bowler = bowler;
    }

    public boolean isCaptain() {
        return captain;
    }

    public void setCaptain(boolean captain) {
        this.captain = captain;
    }

    public boolean isKeeper() {
        return keeper;
    }

    public void setKeeper(boolean keeper) {
        this.keeper = keeper;
    }

    public boolean isLhBating() {
        return lhBating;
    }

    public void setLhBating(boolean lhBating) {
        this.lhBating = lhBating;
    }

    public boolean isSpin() {
        return spin;
    }

    public void setSpin(boolean spin) {
        this.spin = spin;
    }

    public boolean isLhaBowling() {
        return lhaBowling;
    }

    public void setLhaBowling(boolean lhaBowling) {
        this.lhaBowling = lhaBowling;
    }

    @Override
    public String toString() {
        return "AddPlayer{" +
                "playerName='" + playerName + '\'' +
                ", batsman=" + batsman +
                ", bowler=" + bowler +
                ", captain=" + captain +
                ", keeper=" + keeper +
                ", lhBating=" + lhBating +
                ", spin=" + spin +
                ", lhaBowling=" + lhaBowling +
                '}';
    }
}
