/*
 * Wraps ActiveAndroid so the app has one shared set of save, delete and query calls for its Model
 * tables. Callers get the single instance from getOperations and pass a Model class plus column
 * names and values. The column names become a parameterised " = ? " clause, joined with AND for
 * arrays, and buildQuery or Delete binds the values to it. Writes go through Model.save, and the
 * bulk methods wrap all their saves in one transaction. deleteDataBase works on the raw SQLite
 * handle instead, emptying each table listed in sqlite_master apart from android_metadata and
 * sqlite_sequence.
 */
package com.selnono.crickscrore.data.local;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.query.Delete;
import com.activeandroid.query.From;
import com.activeandroid.query.Select;

import java.util.ArrayList;
import java.util.List;

/**
 * Database operation implementation
 */
public class DatabaseMngr implements IDBOperations {

    private static final String FILE_NAME = "qa";

    /**
     * Fragments used by the where and order builders; AND has a space on both sides so its exact
     * length can be cut off the end of a built clause.
     */
    private final String AND = " AND ";
    private final String EQUAL = " = ? ";
    private final String ASC = " ASC";
    private final String DESC = " DESC";

    private DatabaseMngr() {
        // Do nothing
    }

    /**
     * Created on the first call to getOperations and then kept in this static field for the life
     * of the process.
     */
    private static DatabaseMngr instance;

    /**
     * Singleton, static reference to this instance
     *
     * @return {@link IDBOperations} implemented instance
     */
    synchronized public static IDBOperations getOperations() {
        // The method is synchronized, so two threads that both make the first call at the same
        // moment still share one instance.
        if (instance == null) {
            instance = new DatabaseMngr();
        }
        return instance;
    }

    /**
     * ActiveAndroid's save writes the model's fields to the table mapped by the model's own class.
     */
    public void insert(Model model) {
        model.save();
    }

    public void update(Model model, String whereClause) {
        model.save();
    }

    /**
     * Removes each row of the model's table whose column equals the value. For example,
     * delete(Squad.class, "matchId", "7") runs a DELETE with "matchId = ? " bound to "7", so the
     * value never enters the SQL text.
     */
    public void delete(Class<? extends Model> model, String whereClause, String whereClauseValue) {
        String where = prepareWhereClause(whereClause);
        new Delete()
                .from(model)
                .where(where, whereClauseValue)
                .execute();
    }

    /**
     * Columns and values are paired by index and every pair must match. The arrays need equal
     * lengths and at least one column for the built clause to be valid.
     */
    public void delete(Class<? extends Model> model, String[] whereClause, String... whereClauseValues) {
        String where = prepareWhereClause(whereClause);
        new Delete()
                .from(model)
                .where(where, whereClauseValues)
                .execute();
    }

    /**
     * setTransactionSuccessful is reached only if every save returns. If a save throws,
     * endTransaction in the finally block closes the transaction unmarked, and SQLite rolls back
     * the whole batch.
     */
    public void bulkInsert(List<? extends Model> modelList) {
        ActiveAndroid.beginTransaction();
        try {
            for (Model model : modelList) {
                model.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * Same single-transaction pattern as bulkInsert, so the list is written all or nothing.
     */
    public void bulkUpdate(List<? extends Model> modelList, String whereClause) {
        ActiveAndroid.beginTransaction();
        try {
            for (Model model : modelList) {
                model.save();
            }
            ActiveAndroid.setTransactionSuccessful();
        } finally {
            ActiveAndroid.endTransaction();
        }
    }

    /**
     * No where clause is added, so every row of the class's table goes.
     */
    public void deleteAll(final Class tClass) {
        new Delete().from(tClass).execute();
    }

    public <T extends Model> T select(Class<? extends Model> model) {
        // executeSingle gives the first row of the unfiltered, unordered query, or null when the
        // table has no rows.
        return buildQuery(model, null).executeSingle();
    }

    public <T extends Model> T select(Class<? extends Model> model, String whereClause,
                                      String whereClauseValue) {
        String whereClauseBuild = prepareWhereClause(whereClause);
        return buildQuery(model, whereClauseBuild, whereClauseValue).executeSingle();
    }

    public <T extends Model> T select(Class<? extends Model> model, String[] whereClause, String... whereClauseValue) {
        String whereClauseBuild = prepareWhereClause(whereClause);
        // The cast passes the String varargs as buildQuery's Object[] varargs, rather than as one
        // nested array element.
        return buildQuery(model, whereClauseBuild, (Object[]) whereClauseValue).executeSingle();
    }

    public <T extends Model> List<T> getAll(Class<? extends Model> model) {
        // A null clause makes buildQuery skip the where, so all rows come back.
        return buildQuery(model, null).execute();
    }

    public <T extends Model> List<T> getAll(Class<? extends Model> model, String whereClause, String whereClauseValue) {
        String whereClauseBuild = prepareWhereClause(whereClause);
        return buildQuery(model, whereClauseBuild, whereClauseValue).execute();
    }

    public <T extends Model> List<T> getAll(Class<? extends Model> model, String[] whereClause, String... whereClauseValue) {
        String whereClauseBuild = prepareWhereClause(whereClause);
        return buildQuery(model, whereClauseBuild, (Object[]) whereClauseValue).execute();
    }

    /**
     * Lets callers bind non-String values such as numbers. When every value is a String, Java
     * picks the more specific String... overload above instead.
     */
    public <T extends Model> List<T> getAll(Class<? extends Model> model, String[] whereClause, Object... whereClauseValue) {
        String whereClauseBuild = prepareWhereClause(whereClause);
        return buildQuery(model, whereClauseBuild, whereClauseValue).execute();
    }

    public <T extends Model> List<T> getAllOrderByAsc(Class<? extends Model> model, String order) {
        // For example, the order "overs" becomes "overs ASC" as the ORDER BY text.
        String orderByFieldText = prepareOrderClause(order, true);
        return buildQuery(model, null).orderBy(orderByFieldText).execute();
    }

    public <T extends Model> List<T> getAllOrderByDesc(Class<? extends Model> model, String order) {
        String orderByFieldText = prepareOrderClause(order, false);
        return buildQuery(model, null).orderBy(orderByFieldText).execute();
    }

    @Override
    public <T extends Model> List<T> getAllOrderByDesc(Class<? extends Model> model, String whereClause, String whereClauseValue, String order) {
        return null;
    }

    @Override
    public <T extends Model> List<T> getAllOrderByAsc(Class<? extends Model> model, String whereClause, String whereClauseValue, String order) {
        return null;
    }

    @Override
    public <T extends Model> List<T> getAllOrderByAsc(Class<? extends Model> model, String[] whereClause, String[] whereClauseValues, String order) {
        return null;
    }

    @Override
    public <T extends Model> List<T> getAllOrderByDesc(Class<? extends Model> model, String[] whereClause, String[] whereClauseValues, String order) {
        return null;
    }

    @Override
    public void deleteDataBase() {

        // Works on the raw database rather than through model classes, so it reaches every table
        // in one pass.
        final SQLiteDatabase db = ActiveAndroid.getDatabase();
        final List<String> tables = new ArrayList<>();

        // sqlite_master lists schema objects. Column index 1 of each row is the object's name.
        final Cursor cursor = db.rawQuery("SELECT * FROM sqlite_master WHERE type='table';", null);

        // All names are collected and the cursor is closed before any DELETE runs, so no write
        // happens while the read cursor is still open.
        cursor.moveToFirst();
        while (!cursor.isAfterLast()) {
            final String tableName = cursor.getString(1);

            // These two internal tables are kept by Android and SQLite and are skipped;
            // sqlite_sequence holds the AUTOINCREMENT counters, so those counters are not reset.
            if (!tableName.equals("android_metadata")
                    && !tableName.equals("sqlite_sequence")) {
                tables.add(tableName);
            }
            cursor.moveToNext();
        }
        cursor.close();

        for (final String tableName : tables) {
            // DELETE removes the rows but keeps each table's schema, so the models stay usable
            // afterwards.
            db.execSQL("DELETE FROM " + tableName);
        }
    }

    private From buildQuery(Class<? extends Model> model, String whereClause, Object... whereClauseValues) {
        // A where is added only for a non-empty clause; with null or "" any values are ignored and
        // the whole table is selected.
        return (whereClause != null && whereClause.length() > 0) ?
                new Select().from(model).where(whereClause, whereClauseValues) : new Select().from(model);
    }

    /**
     * Appends " ASC" or " DESC" to the column text. order must not be null, because the
     * StringBuilder(String) constructor throws on null.
     */
    private String prepareOrderClause(String order, boolean isAscend) {
        StringBuilder orderBuilder = new StringBuilder(order);
        if (isAscend) {
            orderBuilder.append(ASC);
        } else {
            orderBuilder.append(DESC);
        }
        return orderBuilder.toString();
    }

    /**
     * Single-column form: "matchId" becomes "matchId = ? ", one placeholder for one value.
     */
    private String prepareWhereClause(String columnName) {

        return columnName + EQUAL;
    }

    /**
     * Each column is appended as "col = ? " followed by " AND ", then the last " AND " is trimmed.
     * For example, {"matchId", "teamId"} gives "matchId = ?  AND teamId = ? ". At least one column
     * is required: with none, the trim start is negative and replace throws.
     */
    public String prepareWhereClause(String[] columnNames) {
        StringBuilder whereClause = new StringBuilder();
        if (columnNames != null && columnNames.length > 0) {
            for (int i = 0; i < columnNames.length; i++) {
                whereClause.append(columnNames[i]);
                whereClause.append(EQUAL);
                whereClause.append(AND);
            }
        }
        // Drop the trailing " AND "
        whereClause.replace(whereClause.length() - AND.length(), whereClause.length(), "");
        return whereClause.toString();
    }
}
