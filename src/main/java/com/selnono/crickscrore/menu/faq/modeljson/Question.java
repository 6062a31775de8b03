package com.selnono.crickscrore.menu.faq.modeljson;

/**
 * One FAQ entry read from JSON; the field names are the JSON keys.
 */
public class Question {
    String ques;
    String ans;

    public String getQues() {
        return ques;
    }

    public String getAns() {
        return ans;
    }
}
