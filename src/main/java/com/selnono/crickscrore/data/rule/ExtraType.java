/*
 * Lists kinds of extra, each with a short text code returned by getValue; NONE has an empty code.
 */
package com.selnono.crickscrore.data.rule;

public enum ExtraType {
    WIDE("wd"),
    NO_BALL("nb"),
    LEG_BYE("lb"),
    BYE("by"),
    OVER_THROUGH("ot"),
    NONE("");

    private String value;

    ExtraType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
