/*
 * Helpers that read a map's visible bounds into a GeoRect, measure distances between coordinates,
 * and format a distance for display. Every distance overload ends in the four-argument
 * calcDistance, which reuses two shared Location objects under the class lock.
 */
package ru.ralrovik.mlk.screen.shops.utils;

import android.content.Context;
import android.location.Location;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.VisibleRegion;

import ru.ralrovik.mlk.R;

public class MapUtils
{
    /**
     * Scratch locations reused on every distance call; they are only written inside the
     * synchronized four-argument calcDistance.
     */
    private static final Location sFromLocation = new Location("");
    private static final Location sToLocation = new Location("");

    /**
     * Fills the caller's GeoRect from the visible bounds: southwest gives left and bottom,
     * northeast gives right and top.
     */
    public static void getGeoRect(GoogleMap map, GeoRect geoRect) {
        VisibleRegion visibleRegion = map.getProjection().getVisibleRegion();
        LatLngBounds latLngBounds = visibleRegion.latLngBounds;
        geoRect.leftLon = latLngBounds.southwest.longitude;
        geoRect.bottomLat = latLngBounds.southwest.latitude;
        geoRect.rightLon = latLngBounds.northeast.longitude;
        geoRect.topLat = latLngBounds.northeast.latitude;
    }


    public static float calcDistance(GeoPoint from, GeoPoint to) {
        return calcDistance(from.latitude, from.longitude, to.latitude, to.longitude);
    }

    public synchronized static float calcDistance(GeoPoint from, double toLat, double toLon) {
        return calcDistance(from.latitude, from.longitude, toLat, toLon);
    }

    public synchronized static float calcDistance(final double fromLat, final double fromLon, final double toLat, final double toLon) {
        sFromLocation.setLatitude(fromLat);
        sFromLocation.setLongitude(fromLon);
        sToLocation.setLatitude(toLat);
        sToLocation.setLongitude(toLon);
        return Math.abs(sFromLocation.distanceTo(sToLocation));
    }
           
    public synchronized static String distanceToString(final Context ctx, float distance) {
        distance = Math.abs(distance);
        if (distance < 0) {
            return "-";
        }
        // Below 900 meters the value is truncated to whole meters (899.7 gives 899); from 900 up
        // it is passed in kilometers (1250 gives 1.25).
        if (distance < 900) {
            return ctx.getString(R.string.format_distance_meter, (int) (distance));
        }
        return ctx.getString(R.string.format_distance_kilometer, distance / 1000f);
    }
}
