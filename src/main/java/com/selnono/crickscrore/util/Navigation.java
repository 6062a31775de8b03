package com.selnono.crickscrore.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

/**
 * Open activities.
 */
public class Navigation {

    /**
     * Starts new activity without {@link Bundle}
     *
     * @param context Activity context
     * @param cls     name of class
     * @pre context should not be null
     * @post activity open without {@link Bundle}
     * @see Activity#startActivity(Intent)
     */
    public static void openActivity(Context context, Class cls) {
        // A null bundle means the started activity gets no extras.
        openActivity(context, cls, null);
    }

    /**
     * Starts new activity with given parameters
     *
     * @param context {@link Context} of caller activity
     * @param cls     name of called class
     * @param bundle  {@link Bundle} containing value
     * @pre Context of caller activity can't be null
     * @post Open respected activity with given parameter
     */
    public static void openActivity(Context context, Class cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Callers pass an Activity; from other contexts the platform requires
        // FLAG_ACTIVITY_NEW_TASK, which is not set here.
        context.startActivity(intent);
    }


    /**
     * Starts new activity for result
     *
     * @pre Context of caller activity can't be null
     * @post Open respected activity with return value Intent
     * @see Activity#onActivityResult(int, int, Intent)
     */
    public static void openActivityForResult(Activity context, Class cls, int requestCode) {
        Intent intent = new Intent(context, cls);
        // No extras can be passed. The result arrives in the caller's onActivityResult with this
        // requestCode.
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * Push's a fragment to the top of {@link FragmentManager} stack without back stack
     *
     * @param manager        Instance of {@link FragmentManager}
     * @param container      Resource Id of {@link android.widget.FrameLayout}
     * @param fragmentToPush {@link Fragment} to push
     * @pre FragmentManager, Container and fragment cannot be null
     * @post Push given Fragment in FragmentManager
     */
    public static void pushFragment(FragmentManager manager,
                                    int container,
                                    Fragment fragmentToPush) {
        FragmentTransaction ft = manager.beginTransaction();
        // replace removes whatever fragments the container already holds. With no back stack
        // entry, Back leaves the activity instead of restoring them.
        ft.replace(container, fragmentToPush);
        ft.setTransition(FragmentTransaction.TRANSIT_NONE);

        // The commit runs later on the main thread and does not throw after onSaveInstanceState,
        // but a change made then can be lost on state restore.
        ft.commitAllowingStateLoss();
    }

    /**
     * Pushes a fragment to the top of {@link FragmentManager} stack with back stack
     *
     * @param manager        Instance of {@link FragmentManager}
     * @param container      Resource Id of {@link android.widget.FrameLayout}
     * @param fragmentToPush {@link Fragment} to push
     * @pre manager,container and fragmentToPush cannot be null
     * @post Push to Fragment Disable animation and add back stack
     */
    public static void pushFragmentWithBackStack(FragmentManager manager,
                                                 int container,
                                                 Fragment fragmentToPush) {

        FragmentTransaction ft = manager.beginTransaction();
        // add keeps the previous fragment attached underneath the pushed one.
        ft.add(container, fragmentToPush);

        ft.setTransition(FragmentTransaction.TRANSIT_NONE);
        // The entry is named after the fragment class, so pushing the same class twice gives two
        // entries with the same name.
        ft.addToBackStack(fragmentToPush.getClass().getName());

        // commitAllowingStateLoss does not throw when the activity state is already saved
        ft.commitAllowingStateLoss();
    }

    /**
     * Pops one fragment from {@link FragmentManager}
     *
     * @param manager {@link FragmentManager}
     * @pre manager cannot be null
     * @post Back last saved state of fragment OR  Pop the fragment
     */
    public static void popBackStack(FragmentManager manager) {
        // The pop is asynchronous and does nothing when the back stack is empty.
        manager.popBackStack();
    }


}
