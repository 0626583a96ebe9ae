package com.fenbevio.iskilibrary.helper;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.maps.android.SphericalUtil;

/**
 * Distance and map-bounds calculations on positions.
 */
public class LocationModule {

    /**
     * Distance in metres between two positions on the WGS84 ellipsoid.
     */
    public static float calculateDistance(Location location1, Location location2) {
        return location1.distanceTo(location2);
    }

    /**
     * The square bounds centred on center whose sides lie distance metres north, south, east and
     * west of it; the corners are therefore distance * sqrt(2) metres away on the diagonals.
     */
    public static LatLngBounds calculateBounds(LatLng center, double distance) {
        // For distance 1000 m the corners lie 1414.2 m away. Bearing 225° points to the southwest
        // corner and 45° to the northeast corner.
        double diagonal = distance * Math.sqrt(2.0);
        LatLng southwest = SphericalUtil.computeOffset(center, diagonal, 225.0);
        LatLng northeast = SphericalUtil.computeOffset(center, diagonal, 45.0);
        return new LatLngBounds(southwest, northeast);
    }
}
