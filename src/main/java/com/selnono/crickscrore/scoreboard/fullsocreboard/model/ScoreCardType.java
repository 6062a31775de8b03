/*
 * Seven kinds of scorecard row, one of which is held in each ScoreCard's cardType.
 */
package com.selnono.crickscrore.scoreboard.fullsocreboard.model;

public enum ScoreCardType {

    HEADING_BATTING,
    HEADING_BOWLING,
    PLAYER_BAT,
    PLAYER_BOWL,
    DID_NOT_BAT,
    FALL_OF_WICKETS,
    EXTRAS

}
