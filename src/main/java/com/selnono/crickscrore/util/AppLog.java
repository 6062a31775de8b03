/*
 * Writes info-level messages to the Android log, under the fixed AppLog tag unless the caller
 * passes its own tag.
 */
package com.selnono.crickscrore.util;

import android.util.Log;

/**
 * Debug logging.
 */
public class AppLog {

    private static final String TAG = "AppLog";

    public static void info(String message) {
        info(TAG, message);
    }

    public static void info(String tag, String message) {
        Log.i(tag, message);
    }
}
