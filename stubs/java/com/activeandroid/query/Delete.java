// Stand-in for the ActiveAndroid library, written for this project (no registry serves it).
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Delete {

    public From from(Class<? extends Model> type) {
        return new From(type, true);
    }
}
