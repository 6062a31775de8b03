/*
 * Row kinds for the tournament list: three date-based states, three empty-section placeholders and
 * three section headings, all assigned in TournamentPresenter.
 */
package com.selnono.crickscrore.tournment;

public enum  TournmentStatus {

    CURRENT ,
    UPCOMING,
    COMPLETED,
    NO_CURRENT,
    NO_UPCOMING,
    NO_COMPLETED,
    CURRENT_HEADING,
    UPCOMING_HEADING,
    COMPLETED_HEADING
}
