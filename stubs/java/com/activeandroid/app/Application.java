// Stand-in for the ActiveAndroid library, written for this project (no registry serves it).
package com.activeandroid.app;

import com.activeandroid.ActiveAndroid;

/**
 * The application named in the manifest: it sets up the database layer before any screen starts.
 */
public class Application extends android.app.Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ActiveAndroid.initialize(this);
    }
}
