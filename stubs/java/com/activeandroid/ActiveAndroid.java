// Stand-in for the ActiveAndroid library, written for this project (no registry serves it).
package com.activeandroid;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

/**
 * Entry points: initialisation, the shared database and its transactions.
 */
public final class ActiveAndroid {

    private ActiveAndroid() {
    }

    /**
     * Starts afresh: closes any open database and forgets loaded rows and created tables.
     */
    public static void initialize(Context context) {
        Cache.initialize(context);
    }

    public static SQLiteDatabase getDatabase() {
        return Cache.openDatabase();
    }

    public static void beginTransaction() {
        getDatabase().beginTransaction();
    }

    public static void setTransactionSuccessful() {
        getDatabase().setTransactionSuccessful();
    }

    public static void endTransaction() {
        getDatabase().endTransaction();
    }
}
