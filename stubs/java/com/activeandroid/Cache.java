// Stand-in for the ActiveAndroid library, written for this project (no registry serves it).
package com.activeandroid;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteQuery;
import android.database.sqlite.SQLiteStatement;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the application context, the one database, the columns of each model class whose table
 * exists, and every loaded or saved object by class and row id, so that one row is always one
 * object. Runs the SQL of save, select and delete.
 */
public final class Cache {

    private static final String DATABASE_NAME = "application.db";

    private static Context context;
    private static SQLiteDatabase database;
    private static final Map<Class<?>, List<Field>> columns = new HashMap<>();
    /**
     * Loaded objects are kept in a plain map that never evicts, unlike ActiveAndroid, whose entity
     * cache is a size-limited LRU cache; here a row stays one object until a delete or a new
     * initialize.
     */
    private static final Map<String, Model> entities = new HashMap<>();

    private Cache() {
    }

    /**
     * A second call closes the database and forgets all columns and objects, unlike ActiveAndroid,
     * which returns at once when it is already initialized.
     */
    static synchronized void initialize(Context appContext) {
        if (database != null) {
            database.close();
        }
        database = null;
        context = appContext.getApplicationContext();
        columns.clear();
        entities.clear();
    }

    public static Context getContext() {
        return context;
    }

    static synchronized SQLiteDatabase openDatabase() {
        if (context == null) {
            throw new IllegalStateException("ActiveAndroid.initialize was not called");
        }
        if (database == null) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        return database;
    }

    static synchronized void save(Model model) {
        Class<?> type = model.getClass();
        String table = tableOf(type);
        List<Field> fields = columns.get(type);
        Object[] values = new Object[fields.size() + 1];
        StringBuilder names = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        StringBuilder sets = new StringBuilder();
        for (int i = 0; i < fields.size(); i++) {
            String sep = i == 0 ? "" : ", ";
            names.append(sep).append(columnName(fields.get(i)));
            marks.append(sep).append('?');
            sets.append(sep).append(columnName(fields.get(i))).append(" = ?");
            try {
                values[i] = fields.get(i).get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        if (model.id != null) {
            values[fields.size()] = model.id;
            execute("UPDATE " + table + " SET " + sets + " WHERE Id = ?", values, false);
        } else {
            model.id = execute("INSERT INTO " + table + " (" + names + ") VALUES (" + marks + ")",
                    Arrays.copyOf(values, fields.size()), true);
            entities.put(key(type, model.id), model);
        }
    }

    /**
     * Rows already loaded or saved come back as the same objects, as they are in memory.
     */
    @SuppressWarnings("unchecked")
    public static synchronized <T extends Model> List<T> select(Class<? extends Model> type, String where,
                                                                Object[] args, String orderBy, String limit) {
        String sql = "SELECT * FROM " + tableOf(type) + whereClause(where)
                + (orderBy != null ? " ORDER BY " + orderBy : "") + (limit != null ? " LIMIT " + limit : "");
        List<T> rows = new ArrayList<>();
        Cursor cursor = query(sql, args);
        try {
            while (cursor.moveToNext()) {
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("Id"));
                Model model = entities.get(key(type, id));
                if (model == null) {
                    model = type.getConstructor().newInstance();
                    for (Field field : columns.get(type)) {
                        field.set(model, read(cursor, cursor.getColumnIndexOrThrow(columnName(field)), field.getType()));
                    }
                    model.id = id;
                    entities.put(key(type, id), model);
                }
                rows.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        } finally {
            cursor.close();
        }
        return rows;
    }

    /**
     * Deletes the matching rows and forgets their objects.
     */
    public static synchronized void delete(Class<? extends Model> type, String where, Object[] args) {
        String table = tableOf(type);
        Cursor cursor = query("SELECT Id FROM " + table + whereClause(where), args);
        try {
            while (cursor.moveToNext()) {
                entities.remove(key(type, cursor.getLong(0)));
            }
        } finally {
            cursor.close();
        }
        execute("DELETE FROM " + table + whereClause(where), args, false);
    }

    /**
     * Creates the table of a model class on its first use and returns the table's name.
     */
    private static String tableOf(Class<?> type) {
        Table annotation = type.getAnnotation(Table.class);
        String table = annotation != null && !annotation.name().isEmpty() ? annotation.name() : type.getSimpleName();
        // Columns are found and the table created the first time each class is used, unlike
        // ActiveAndroid, which gathers model classes at initialization and creates their tables
        // when the database is first created.
        if (!columns.containsKey(type)) {
            List<Field> fields = new ArrayList<>();
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + table
                    + " (Id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Class<?> c = type; c != Model.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (field.isAnnotationPresent(Column.class)) {
                        field.setAccessible(true);
                        fields.add(field);
                        sql.append(", ").append(columnName(field)).append(' ').append(sqlType(field.getType()));
                        if (field.getAnnotation(Column.class).notNull()) {
                            sql.append(" NOT NULL");
                        }
                    }
                }
            }
            openDatabase().execSQL(sql.append(')').toString());
            columns.put(type, fields);
        }
        return table;
    }

    private static String columnName(Field field) {
        String name = field.getAnnotation(Column.class).name();
        return name.isEmpty() ? field.getName() : name;
    }

    private static String sqlType(Class<?> type) {
        if (type == int.class || type == long.class || type == boolean.class) {
            return "INTEGER";
        }
        if (type == float.class || type == double.class) {
            return "REAL";
        }
        return "TEXT";
    }

    /**
     * Only primitives and strings are read back, and any other field type is read as a string,
     * unlike ActiveAndroid, which also maps fields that refer to other models and types handled by
     * its type serializers.
     */
    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == int.class) {
            return cursor.getInt(index);
        } else if (type == long.class) {
            return cursor.getLong(index);
        } else if (type == boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == float.class) {
            return cursor.getFloat(index);
        } else if (type == double.class) {
            return cursor.getDouble(index);
        }
        return cursor.getString(index);
    }

    private static String key(Class<?> type, long id) {
        return type.getName() + '#' + id;
    }

    private static String whereClause(String where) {
        return where != null && !where.isEmpty() ? " WHERE " + where : "";
    }

    /**
     * Runs a query with its values bound by type; null binds as NULL, which the plain String[]
     * selection arguments of SQLiteDatabase cannot take.
     */
    private static Cursor query(String sql, final Object[] args) {
        return openDatabase().rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(SQLiteDatabase db, SQLiteCursorDriver driver, String editTable, SQLiteQuery query) {
                bind(query, args);
                return new SQLiteCursor(driver, editTable, query);
            }
        }, sql, null, null);
    }

    /**
     * Returns the new row id of an insert, else the number of rows changed.
     */
    private static long execute(String sql, Object[] args, boolean insert) {
        SQLiteStatement statement = openDatabase().compileStatement(sql);
        try {
            bind(statement, args);
            return insert ? statement.executeInsert() : statement.executeUpdateDelete();
        } finally {
            statement.close();
        }
    }

    private static void bind(SQLiteProgram program, Object[] args) {
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg == null) {
                program.bindNull(i + 1);
            } else if (arg instanceof Boolean) {
                program.bindLong(i + 1, (Boolean) arg ? 1 : 0);
            } else if (arg instanceof Float || arg instanceof Double) {
                program.bindDouble(i + 1, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                program.bindLong(i + 1, ((Number) arg).longValue());
            } else {
                program.bindString(i + 1, arg.toString());
            }
        }
    }
}
