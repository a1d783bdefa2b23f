// Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which cannot be
// resolved here. Only the members the app calls; the user id is logged and kept in memory.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
        Log.d("FirebaseCrashlytics", "setUserId " + userId);
    }

    /**
     * getUserId exists only in this stub.
     */
    public String getUserId() {
        return userId;
    }
}
