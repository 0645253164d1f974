package studio.zaldafen.karotech;

import android.app.Application;

import app.prefs.SessionStore;
import app.store.ObjectBoxSetup;

/**
 * Opens the session preferences and the local ObjectBox store before any screen runs.
 */
public class MainApplication extends Application {
    /**
     * Application.onCreate runs before any activity is created. super is called first, then the
     * session preferences are set up, then the store.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        SessionStore.INSTANCE.init(this);
        ObjectBoxSetup.initObjectBox(this);
    }
}
