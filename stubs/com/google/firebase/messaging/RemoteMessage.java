// Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging),
// which cannot be resolved here. Read from a message Bundle with the keys FCM delivers
// ("gcm.n.title", "gcm.n.body", "google.priority", data keys as they are).
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String) || key.startsWith("google.") || key.startsWith("gcm.")
                        || key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) continue;
                map.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /** The notification part, or null for a data-only message. */
    @androidx.annotation.Nullable
    public Notification getNotification() {
        String title = bundle.getString("gcm.n.title");
        String body = bundle.getString("gcm.n.body");
        // Only gcm.n.title and gcm.n.body are read, so a notification carrying neither gives null
        // here, and Notification keeps only those two fields. The real class also exposes other
        // notification fields, such as the image URL.
        if (title == null && body == null) return null;
        return new Notification(title, body);
    }

    public int getPriority() {
        String priority = bundle.getString("google.priority");
        if ("high".equals(priority)) return PRIORITY_HIGH;
        if ("normal".equals(priority)) return PRIORITY_NORMAL;
        return PRIORITY_UNKNOWN;
    }

    @Override
    public String toString() {
        return "RemoteMessage" + bundle;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return "Notification{title=" + title + ", body=" + body + "}";
        }
    }
}
