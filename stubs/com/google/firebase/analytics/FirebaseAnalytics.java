// Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics), which cannot be
// resolved here. Only the members the app calls; events go to android.util.Log and stay in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;

    /** One logged event: its name and a copy of the parameters it was given. */
    public static final class LoggedEvent {
        public final String name;
        public final Bundle params;

        LoggedEvent(String name, Bundle params) {
            this.name = name;
            this.params = params;
        }

        @Override
        public String toString() {
            return name + " " + params;
        }
    }

    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());
    private volatile String userId;
    private volatile boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            Log.d(TAG, "collection disabled, dropped: " + name);
            return;
        }
        LoggedEvent event = new LoggedEvent(name, params == null ? null : new Bundle(params));
        events.add(event);
        Log.d(TAG, "logEvent " + event);
    }

    public void setUserId(String id) {
        userId = id;
        Log.d(TAG, "setUserId " + id);
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
        Log.d(TAG, "setAnalyticsCollectionEnabled " + enabled);
    }

    /** Events logged so far, oldest first. */
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public String getUserId() {
        return userId;
    }

    public boolean isAnalyticsCollectionEnabled() {
        return collectionEnabled;
    }
}
