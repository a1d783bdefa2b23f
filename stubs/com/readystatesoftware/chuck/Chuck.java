// Stand-in for Chuck, the in-app HTTP inspector (com.readystatesoftware.chuck:library), which is
// served only for the pre-AndroidX support library. getLaunchIntent opens a small stand-in screen.
package com.readystatesoftware.chuck;

import android.content.Context;
import android.content.Intent;

import com.readystatesoftware.chuck.internal.ui.MainActivity;

public final class Chuck {
    private Chuck() {
    }

    public static Intent getLaunchIntent(Context context) {
        return new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
