// Stand-in for Google Play services location (com.google.android.gms:play-services-location):
// the fused provider needs the Play services app, which is not here. Only the members the app calls.
package com.google.android.gms.location;

import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
