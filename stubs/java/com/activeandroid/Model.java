// Stand-in for the ActiveAndroid library, written for this project (no registry serves it).
package com.activeandroid;

/**
 * Base of every table class. Its @Column fields are stored in the table named by @Table, with an
 * integer primary key "Id" kept here once the object has a row.
 */
public abstract class Model {

    /**
     * Row id; null until the first save.
     */
    Long id;

    public Model() {
    }

    /**
     * Inserts the object the first time, afterwards updates its row.
     */
    public final void save() {
        Cache.save(this);
    }
}
