/*
 * An expandable group whose title is the question text and whose child items are Answer objects;
 * both are passed straight to ExpandableGroup.
 */
package com.selnono.crickscrore.menu.faq.model;

import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

public class QuestionAnswer extends ExpandableGroup<Answer> {
    public QuestionAnswer(String title, List<Answer> items) {
        super(title, items);
    }
}
