// Stand-in for Google Play services location's FusedLocationProviderClient
// (com.google.android.gms:play-services-location). Answers from Android's LocationManager:
// the newest last-known fix of the enabled providers, and updates through
// LocationManager.requestLocationUpdates on the caller's looper.
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, LocationListener> listeners = new HashMap<>();
    private final LocationManager locationManager;

    FusedLocationProviderClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    /** The newest fix any enabled provider knows, or null; fails without location permission. */
    public Task<Location> getLastLocation() {
        try {
            Location best = null;
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) best = location;
            }
            return Tasks.forResult(best);
        } catch (SecurityException e) {
            return Tasks.forException(e);
        }
    }

    /** looper null means the calling thread's looper, as with the real client. */
    public Task<Void> requestLocationUpdates(LocationRequest request, final LocationCallback callback, Looper looper) {
        if (looper == null) {
            looper = Looper.myLooper();
            if (looper == null) throw new IllegalStateException("Can't create handler inside thread that has not called Looper.prepare()");
        }
        removeLocationUpdates(callback);
        LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                callback.onLocationResult(LocationResult.create(Collections.singletonList(location)));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String provider) {
            }

            @Override
            public void onProviderDisabled(String provider) {
            }
        };
        try {
            // Each provider chosen for the priority is registered with the request's interval as
            // its minimum time and no minimum distance, so one callback can receive fixes from
            // several providers in turn. The real client instead delivers one fused stream.
            for (String provider : providersFor(request.getPriority())) {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, listener, looper);
            }
        } catch (SecurityException e) {
            locationManager.removeUpdates(listener);
            return Tasks.forException(e);
        }
        synchronized (listeners) {
            listeners.put(callback, listener);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        LocationListener listener;
        synchronized (listeners) {
            listener = listeners.remove(callback);
        }
        if (listener != null) locationManager.removeUpdates(listener);
        return Tasks.forResult(null);
    }

    private List<String> providersFor(int priority) {
        List<String> all = locationManager.getAllProviders();
        List<String> chosen = new ArrayList<>();
        if (priority == LocationRequest.PRIORITY_NO_POWER) {
            if (all.contains(LocationManager.PASSIVE_PROVIDER)) chosen.add(LocationManager.PASSIVE_PROVIDER);
            return chosen;
        }
        if (priority != LocationRequest.PRIORITY_HIGH_ACCURACY && all.contains(LocationManager.NETWORK_PROVIDER)) {
            chosen.add(LocationManager.NETWORK_PROVIDER);
            return chosen;
        }
        for (String provider : all) {
            if (!provider.equals(LocationManager.PASSIVE_PROVIDER)) chosen.add(provider);
        }
        return chosen;
    }
}
