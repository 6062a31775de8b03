/*
 * Holds the group row that shows an FAQ question. The constructor binds tv_faq_group with
 * ButterKnife, and setGroupName copies the group's title into it. The expand and collapse
 * overrides have empty bodies, so opening or closing a group changes nothing in this row.
 */
package com.selnono.crickscrore.menu.faq.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;

public class QuestionViewHolder extends GroupViewHolder {
    @BindView(R.id.tv_faq_group)
    TextView question;

    public QuestionViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    public void setGroupName(ExpandableGroup group) {
        question.setText(group.getTitle());
    }

    @Override
    public void expand() {

    }

    @Override
    public void collapse() {

    }
}
