/*
 * Carries one team name as a plain field with a getter and a setter.
 */
package com.selnono.crickscrore.tournment.addtournment.model;

public class AddTeam {

    String tname;

    public String getTname() {
        return tname;
    }

    public void setTname(String tname) {
        this.tname = tname;
    }
}
