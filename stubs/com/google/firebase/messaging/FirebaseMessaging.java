// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging),
// which cannot be resolved here. The token is random, made once and kept in the app's
// SharedPreferences, and handed out as a served play-services-tasks Task.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public final class FirebaseMessaging {
    private static final String PREFS = "com.google.firebase.messaging";
    private static final String KEY_TOKEN = "token";
    private static FirebaseMessaging instance;

    private FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    public Task<String> getToken() {
        try {
            return Tasks.forResult(storedToken(currentApplication()));
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }

    private static synchronized String storedToken(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            byte[] bytes = new byte[48];
            new SecureRandom().nextBytes(bytes);
            token = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    // The real SDK gets its context from a manifest provider; this asks the running process.
    private static Context currentApplication() throws Exception {
        Object app = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        if (app == null) throw new IllegalStateException("No application context");
        return (Context) app;
    }
}
