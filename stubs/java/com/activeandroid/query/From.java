// Stand-in for the ActiveAndroid library, written for this project (no registry serves it).
package com.activeandroid.query;

import com.activeandroid.Cache;
import com.activeandroid.Model;

import java.util.List;

/**
 * A select or delete on one model's table. where() takes SQL with "?" placeholders and binds the
 * values in order; a null value binds as NULL, so "col = ?" then matches no row.
 */
public final class From {

    private final Class<? extends Model> type;
    private final boolean delete;
    private String where;
    private Object[] args = new Object[0];
    private String orderBy;

    From(Class<? extends Model> type, boolean delete) {
        this.type = type;
        this.delete = delete;
    }

    public From where(String where, Object... args) {
        this.where = where;
        this.args = args != null ? args : new Object[0];
        return this;
    }

    public From orderBy(String orderBy) {
        this.orderBy = orderBy;
        return this;
    }

    /**
     * A select returns the matching rows as a new list (empty when none match). A delete removes
     * the matching rows, all of them without where(), and returns null.
     */
    public <T extends Model> List<T> execute() {
        if (delete) {
            Cache.delete(type, where, args);
            return null;
        }
        return Cache.select(type, where, args, orderBy, null);
    }

    /**
     * The first matching row, or null when none matches.
     */
    public <T extends Model> T executeSingle() {
        List<T> rows = Cache.select(type, where, args, orderBy, "1");
        return rows.isEmpty() ? null : rows.get(0);
    }
}
