/*
 * Shows a help screen of question and answer pairs in a RecyclerView with divider lines. onCreate
 * loads data through JsonMngr and reads its question list. setData turns the entries into
 * QuestionAnswer groups, each holding one Answer, and those groups go to QuestionAnswerAdapter.
 * The activity's save and restore callbacks pass through to the adapter so it can keep its own
 * state across recreation.
 */
package com.selnono.crickscrore.menu.faq;

import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.data.local.JsonMngr;
import com.selnono.crickscrore.menu.faq.model.Answer;
import com.selnono.crickscrore.menu.faq.model.QuestionAnswer;
import com.selnono.crickscrore.menu.faq.modeljson.Question;

import java.util.ArrayList;
import java.util.List;

public class FaqActivity extends BaseActivity {
    List<Question> questions;
    List<QuestionAnswer> questionAnswers;
    QuestionAnswerAdapter questionAnswerAdapter;
    @BindView(R.id.rv_faq)
    RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        injectViews();
        setToolBarTitle("FAQ's and Help");
        showBack();
        // loadData has to run first, because getQaResponse on the next line reads what it loaded.
        JsonMngr.getJsonMngr().loadData(getActContext());
        questions= JsonMngr.getJsonMngr().getQaResponse().getFaqlist();
        questionAnswers=new ArrayList<>();
        // questionAnswers is filled before the adapter is built, and the adapter receives this
        // same list.
        setData();
        questionAnswerAdapter=new QuestionAnswerAdapter(questionAnswers);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActContext());
        // The divider takes the layout manager's orientation, which is vertical by default, so it
        // draws a line between stacked rows.
        RecyclerView.ItemDecoration itemDecoration
                = new DividerItemDecoration(recyclerView.getContext(),
                linearLayoutManager.getOrientation());
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(questionAnswerAdapter);
    }

    @Override
    public void setUpPresenter() {

    }

    /**
     * Wraps each answer string in a one-item list, so each question group expands to exactly one
     * child row.
     */
    public void setData()
    {
        // Reads indices 0 to 9 of questions, so the list must hold at least ten entries; any
        // entries past the tenth are not shown.
        for(int i=0;i<10;i++)
        {
           String ques= questions.get(i).getQues();
           String ans= questions.get(i).getAns();
           List<Answer> answerList=new ArrayList<>();
           answerList.add(new Answer(ans));
           questionAnswers.add(new QuestionAnswer(ques,answerList));
        }

    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        questionAnswerAdapter.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Android calls this after onCreate, so questionAnswerAdapter already exists when its
        // state is restored.
        super.onRestoreInstanceState(savedInstanceState);
        questionAnswerAdapter.onRestoreInstanceState(savedInstanceState);
    }
}
