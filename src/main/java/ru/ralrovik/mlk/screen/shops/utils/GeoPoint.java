package ru.ralrovik.mlk.screen.shops.utils;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place on the map in degrees; also the event that the bus carries when the user's location is known.
 */
public class GeoPoint {

    public double latitude;
    public double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public GeoPoint(GeoPoint other) {
        this(other.latitude, other.longitude);
    }

    public LatLng getLatLng() {
        return new LatLng(latitude, longitude);
    }

    @Override
    public String toString() {
        return "GeoPoint{" + latitude + ", " + longitude + '}';
    }
}
