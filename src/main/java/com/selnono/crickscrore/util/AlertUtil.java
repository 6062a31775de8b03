package com.selnono.crickscrore.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

/**
 * Toasts and alert dialogs shown to the user.
 */
public class AlertUtil {

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * @param context Activity context, a dialog needs a window
     */
    public static void showSimpleAlert(Context context, String message) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("OK", null)
                .show();
    }

    /**
     * Yes and No both call the listener, with BUTTON_POSITIVE or BUTTON_NEGATIVE. The dialog
     * cannot be cancelled, so one of the two is always called.
     *
     * @param context Activity context, a dialog needs a window
     */
    public static void showConfirmAlert(Context context, String message,
                                        DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("Yes", listener)
                .setNegativeButton("No", listener)
                .show();
    }
}
