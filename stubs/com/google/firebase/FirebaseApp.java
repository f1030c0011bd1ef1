package com.google.firebase;

import android.content.Context;

/**
 * Stand-in for Firebase (not served here; the push service is not rebuilt): initialisation does
 * nothing but hand back an app object.
 */
public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /**
     * Never null here, unlike Firebase.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
