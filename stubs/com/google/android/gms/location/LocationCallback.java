// Stand-in for Google Play services location's LocationCallback (com.google.android.gms:play-services-location).
package com.google.android.gms.location;

public abstract class LocationCallback {
    /**
     * The real class also has onLocationAvailability; it is absent here.
     */
    public void onLocationResult(LocationResult result) {
    }
}
