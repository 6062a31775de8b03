/*
 * Settings screen: sets its layout, toolbar title and menu, then reacts to two rows. One row
 * shares a store link to this app through the system chooser, and the other opens the FAQ screen.
 * setContentView comes before injectViews so the layout's views exist when they are bound.
 */
package com.selnono.crickscrore.menu.setting;

import android.content.Intent;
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
        injectViews();

        setToolBarTitle("Settings");
        showMenu();
    }

    /**
     * No presenter is set up for this screen.
     */
    @Override
    public void setUpPresenter() {

    }

    @OnClick(R.id.ll_setting_share)
    public void onShareLink() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The store address ends with getPackageName(), so the shared link follows whatever
        // package id the installed app has.
        intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name)
                + " https://play.google.com/store/apps/details?id=" + getPackageName());
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)));
    }

    @OnClick(R.id.ll_setting_faq)
    public void openQuestionpage() {
        Navigation.openActivity(getActContext(), FaqActivity.class);
    }
}
