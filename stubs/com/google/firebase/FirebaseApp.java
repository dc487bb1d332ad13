package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase's app object, which is not served: it only keeps the application context
 * for the Remote Config stand-in.
 */
public class FirebaseApp {
    private static Context applicationContext;

    /**
     * Returns nothing here, unlike Firebase, whose initializeApp returns the app.
     */
    public static void initializeApp(Context context) {
        applicationContext = context.getApplicationContext();
    }

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
