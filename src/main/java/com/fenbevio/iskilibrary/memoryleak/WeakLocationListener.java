package com.fenbevio.iskilibrary.memoryleak;

import android.location.Location;

import com.google.android.gms.location.LocationListener;

import java.lang.ref.WeakReference;

/**
 * LocationListener that holds the real listener only weakly, so a registration that outlives its
 * fragment does not keep the fragment alive. Updates arriving after the listener is gone are
 * dropped.
 */
public class WeakLocationListener implements LocationListener {
    private final WeakReference<LocationListener> locationListenerReference;

    public WeakLocationListener(LocationListener locationListener) {
        // The caller must keep its own strong reference to the listener. Otherwise it can be
        // collected at once, and every update is dropped without notice.
        locationListenerReference = new WeakReference<>(locationListener);
    }

    @Override
    public void onLocationChanged(Location location) {
        LocationListener locationListener = locationListenerReference.get();
        if (locationListener != null)
            locationListener.onLocationChanged(location);
    }
}
