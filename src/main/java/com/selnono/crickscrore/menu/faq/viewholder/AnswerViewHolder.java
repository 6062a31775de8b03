/*
 * Holds the child row shown under an expanded FAQ group. The constructor binds the tv_faq_child
 * TextView with ButterKnife, and onBind puts an Answer's text into it.
 */
package com.selnono.crickscrore.menu.faq.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.menu.faq.model.Answer;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;

public class AnswerViewHolder  extends ChildViewHolder{

    @BindView(R.id.tv_faq_child)
    TextView ans;

    public AnswerViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
    /**
     * Only the Answer's text is shown; the group argument is not read.
     */
    public void onBind(Answer answer, ExpandableGroup group) {
        ans.setText(answer.getAnswer());
    }
}
