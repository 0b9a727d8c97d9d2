package platform;

import android.content.Context;

import com.google.firebase.FirebaseApp;

/**
 * The Firebase app an installation belongs to.
 */
public final class AppInstance {
    public final FirebaseApp app;
    public final Context context;

    public AppInstance(FirebaseApp app) {
        this.app = app;
        this.context = app.getApplicationContext();
    }

    /** Throws IllegalStateException once the app was deleted. */
    public void ensureActive() {
        app.getApplicationContext();
    }
}
