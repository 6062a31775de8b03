/*
 * Base for the app's screens. It implements BaseView by returning itself or the application
 * context and sending errors to AlertUtil. It binds views with ButterKnife through injectViews,
 * which needs the layout already set. It also runs the shared toolbar in one of two modes:
 * showMenu toggles MenuFragment in menu_container, while showBack shows a back icon that finishes
 * the screen. The current title is kept in screenTitle so it can come back after the menu closes.
 * The close broadcast lets other code finish any screen that registered for it.
 */
package com.selnono.crickscrore.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Optional;

import com.selnono.crickscrore.R;
import com.selnono.crickscrore.menu.MenuFragment;
import com.selnono.crickscrore.util.AlertUtil;
import com.selnono.crickscrore.util.Navigation;

public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Set only in showMenu, so performMenuClick needs showMenu to have run first.
     */
    protected ImageView ivMenu;
    /**
     * Holds the last title given to setToolBarTitle. setToolBarMenuTitle changes only the visible
     * text, so this value survives while the menu is open.
     */
    private String screenTitle;
    /**
     * Finishes the screen on any broadcast it receives. It is registered only for "ACTION_CLOSE"
     * through registerCloseActivity.
     */
    BroadcastReceiver closeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public Context getActContext() {
        // Returns the activity itself, for callers that need an activity context, such as dialogs.
        return this;
    }

    @Override
    public Context getAppContext() {
        return getApplicationContext();
    }

    @Override
    public void showErrorDialog(String message) {
        AlertUtil.showSimpleAlert(this, message);
    }

    @Override
    public void showErrorToast(String message) {
        AlertUtil.showToast(this, message);
    }

    protected void injectViews() {
        // Binding searches the current content view, so setContentView must come first, as in
        // MainActivity.
        ButterKnife.bind(this);
    }

    @Override
    public void setUpPresenter() {

    }



    /**
     * The menu is open while MenuFragment is in menu_container, so a tap opens or closes it however
     * it left last time (icon, entry or Back).
     */
    protected void showMenu() {
        findViewById(R.id.iv_toolbar).setVisibility(View.GONE);
        ivMenu = findViewById(R.id.iv_menu);
        ivMenu.setVisibility(View.VISIBLE);
        ivMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whether the fragment is present decides the action, not a stored flag.
                if (getSupportFragmentManager().findFragmentById(R.id.menu_container) == null) {
                    setToolBarMenuTitle();
                    // Pushed onto the back stack so that Back or popBackStack removes it and fires
                    // the listener below.
                    Navigation.pushFragmentWithBackStack(getSupportFragmentManager(), R.id.menu_container, new MenuFragment());
                } else {
                    Navigation.popBackStack(getSupportFragmentManager());
                }
            }
        });
        // A listener is added on each call, so a screen is expected to call showMenu once.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                // Once the menu has left, restores the title saved by setToolBarTitle. If that was
                // never called, the title is set to null.
                if (getSupportFragmentManager().findFragmentById(R.id.menu_container) == null) {
                    setToolBarTitle(screenTitle);
                }
            }
        });
    }

    public void performMenuClick() {
        // Acts like a real tap on the icon, so the menu opens or closes by the same rule.
        ivMenu.performClick();
    }


    /**
     * Back mode hides the menu icon, the reverse of showMenu, so only one toolbar icon shows.
     */
    protected void showBack() {
        ImageView imageView = findViewById(R.id.iv_toolbar);
        imageView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.iv_menu).setVisibility(View.GONE);
    }

    @OnClick(R.id.iv_toolbar)
    @Optional
    protected void onBackClick() {
        finish();
    }

    /**
     * Leaves screenTitle unchanged, so the screen's title can be restored when the menu leaves.
     */
    protected void setToolBarMenuTitle() {
        TextView textView = findViewById(R.id.tv_toolbar);
        textView.setText(getResources().getString(R.string.title_menu));
    }

    protected void setToolBarTitle(int titleId) {
        // Goes through the String overload so the resolved title is also saved in screenTitle.
        setToolBarTitle(getResources().getString(titleId));
    }

    protected void setToolBarTitle(String title) {
        screenTitle = title;
        TextView textView = findViewById(R.id.tv_toolbar);
        textView.setText(title);
    }

    protected void setToolBarBackground() {
        findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.colorPrimary));
    }

    protected void removeToolBarBackground() {
        findViewById(R.id.toolbar).setBackgroundColor(getResources().getColor(R.color.transparent));
    }


    /**
     * Each registration must be matched by unregisterCloseActivity, or the receiver keeps this
     * activity referenced.
     */
    protected void registerCloseActivity() {
        IntentFilter filter = new IntentFilter("ACTION_CLOSE");
        LocalBroadcastManager.getInstance(this).registerReceiver(
                closeReceiver, filter);
    }

    protected void unregisterCloseActivity() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(closeReceiver);
    }

}
