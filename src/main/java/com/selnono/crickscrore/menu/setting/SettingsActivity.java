package com.selnono.crickscrore.menu.setting;

import android.os.Bundle;

import butterknife.OnClick;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.base.BaseActivity;
import com.selnono.crickscrore.menu.faq.FaqActivity;
import com.selnono.crickscrore.util.Navigation;

public class SettingsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Comes after setContentView so the layout's views exist when they are looked up.
        injectViews();

        setToolBarTitle("Settings");
        showMenu();
    }

    @Override
    public void setUpPresenter() {

    }

    @OnClick(R.id.ll_setting_share)
    public void onShareLink() {
    }

    @OnClick(R.id.ll_setting_faq)
    public void openQuestionpage() {
        Navigation.openActivity(getActContext(), FaqActivity.class);
    }
}
