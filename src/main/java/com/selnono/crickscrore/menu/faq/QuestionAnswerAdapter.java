/*
 * Adapter for the expandable list library that turns each QuestionAnswer group into a question row
 * and its items into answer rows. The library tracks which groups are open and calls the create
 * and bind methods below for each visible row, passing the group and, for answer rows, the child's
 * index within it. Question rows use adapter_faq_question and answer rows use adapter_faq_answer.
 */
package com.selnono.crickscrore.menu.faq;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.menu.faq.model.QuestionAnswer;
import com.selnono.crickscrore.menu.faq.viewholder.AnswerViewHolder;
import com.selnono.crickscrore.menu.faq.viewholder.QuestionViewHolder;
import com.thoughtbot.expandablerecyclerview.ExpandableRecyclerViewAdapter;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;

import java.util.List;

/**
 * FAQ list: a question row per group; tapping it shows or hides the answer row below.
 */
public class QuestionAnswerAdapter extends ExpandableRecyclerViewAdapter<QuestionViewHolder, AnswerViewHolder> {

    /**
     * The list becomes the library's groups; each QuestionAnswer is one group whose items are its
     * answer rows.
     */
    public QuestionAnswerAdapter(List<QuestionAnswer> groups) {
        super(groups);
    }

    @Override
    public QuestionViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_faq_question, parent, false);
        return new QuestionViewHolder(view);
    }

    @Override
    public AnswerViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.adapter_faq_answer, parent, false);
        return new AnswerViewHolder(view);
    }

    @Override
    public void onBindChildViewHolder(AnswerViewHolder holder, int flatPosition, ExpandableGroup group,
                                      int childIndex) {
        // The cast holds because the constructor accepts only QuestionAnswer groups; childIndex
        // picks the answer within that group, and the group itself is passed along too.
        holder.onBind(((QuestionAnswer) group).getItems().get(childIndex), group);
    }

    @Override
    public void onBindGroupViewHolder(QuestionViewHolder holder, int flatPosition, ExpandableGroup group) {
        // Question rows get the whole group rather than a string.
        holder.setGroupName(group);
    }
}
