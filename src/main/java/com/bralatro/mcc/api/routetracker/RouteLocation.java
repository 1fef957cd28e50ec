/*
 * Copies a platform Location fix into a serializable record and renders it as a <location> XML
 * fragment. The provider is reduced to one of two source labels. Speed, bearing and altitude are
 * kept only when the fix reports them, and toXmlString writes them only for GPS fixes.
 */
package com.bralatro.mcc.api.routetracker;

import android.location.Location;
import android.location.LocationManager;

import java.io.Serializable;

public class RouteLocation implements Serializable {
	private static final long serialVersionUID = 4930691729812472886L;
	
    public static final String LOCATION_SOURCE_GPS = "gps";
    public static final String LOCATION_SOURCE_NETWORK = "network";
    private String mSource = LOCATION_SOURCE_GPS;
    private double mLat = 0;
    private double mLon = 0;
    private long mTime = 0;
    private long mAccuracy = 0;
    private double mSpeed = 0;
    private long mBearing = 0;
    private long mAltitude = 0;
    private boolean mGpsEnabled = false;
    private boolean mNetworkEnabled = false;
    
	public RouteLocation(Location location, boolean gpsEnabled, boolean networkEnabled) {
		// Any provider other than GPS, for example "fused" or "passive", is labelled network. The
		// comparison ignores case.
		if (location.getProvider().equalsIgnoreCase(LocationManager.GPS_PROVIDER)) {
			mSource = LOCATION_SOURCE_GPS;
		} else {
			mSource = LOCATION_SOURCE_NETWORK;
		}
		
		mLat = location.getLatitude();
		mLon = location.getLongitude();
		mTime = location.getTime();
		// The long casts truncate toward zero: an accuracy of 12.9 m is stored as 12, and a
		// bearing of 359.6 is stored as 359. Values the fix lacks become 0.
		mAccuracy = (long) location.getAccuracy();
		mSpeed = (location.hasSpeed() ? location.getSpeed() : 0);
		mBearing = (long) (location.hasBearing() ? location.getBearing() : 0);
		mAltitude = (long) (location.hasAltitude() ? location.getAltitude() : 0);
		
		mGpsEnabled = gpsEnabled;
		mNetworkEnabled = networkEnabled;
	}
	
    public long getAccuracy() {
		return mAccuracy;
	}

	public double getLatitude() {
		return mLat;
	}

	public double getLongitude() {
		return mLon;
	}

	public String getSource() {
		return mSource;
	}

	public long getTime() {
		return mTime;
	}

	public String toXmlString() {
    	StringBuffer xml = new StringBuffer();
    	
    	xml.append("<location>");
    	
    	xml.append("<source>" + mSource + "</source>");
    	xml.append("<lat>" + mLat + "</lat>");
    	xml.append("<lon>" + mLon + "</lon>");
    	xml.append("<time>" + mTime + "</time>");
    	xml.append("<accuracy>" + mAccuracy + "</accuracy>");
    	// Network fixes omit bearing, speed and altitude even when the Location carried them.
    	if (mSource.equals(LOCATION_SOURCE_GPS)) {
        	xml.append("<bearing>" + mBearing + "</bearing>");
        	xml.append("<speed>" + mSpeed + "</speed>");
    		xml.append("<altitude>" + mAltitude + "</altitude>");
    	}
        xml.append("<gps_enabled>" + mGpsEnabled + "</gps_enabled>");
        xml.append("<network_enabled>" + mNetworkEnabled + "</network_enabled>");
        
    	xml.append("</location>");
    	
    	return xml.toString();
	}
}
