/*
 * Records a measurement route as an ordered list of RoutePoint samples and writes it out as a
 * drivetest XML document. Callers call start() to reset timing and set the maximum duration, then
 * add points through addPoint, addSpeedTestPoint or addCdCallTestPoint. The first point added sets
 * the start time, every point takes the current tag, and addPoint also applies any override
 * location. pauseRoute and resumeRoute build up paused time, which the elapsed and remaining time
 * getters subtract, and stop() fixes the end time. toXmlString then writes the header attributes,
 * the handset, the user and the points in the order they were added.
 */
package com.bralatro.mcc.api.routetracker;

import android.content.Context;
import android.location.Location;

import com.bralatro.mcc.api.MccServiceSettings;
import com.bralatro.mcc.api.scriptprocessor.tasks.call.CustomDiallerCallTestResult;
import com.bralatro.mcc.api.tools.BralatroTools;
import com.bralatro.mcc.api.types.DataCollection;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Vector;

public class Route implements Serializable {

    private static final long serialVersionUID = -1071509027264738095L;

    /**
     * Milliseconds (60 s) an unchanged signal reading may last before addPoint treats it as stale
     * and clears it.
     */
    public static final int SIGNAL_CAMPING_THRESHOLD = 60000;

    private long mEndTime;
    /**
     * Stays -1 until start() or setMaxDuration sets it; stop() and the remaining time getters add
     * it to the start time.
     */
    private long mMaxDuration = -1;
    private String mName;
    private int mNumFloors = 0;
    /**
     * Time the route was paused; 0 means running, which pauseRoute, resumeRoute and the time
     * getters all rely on.
     */
    private long mPauseTime;
    private Vector<RoutePoint> mPoints;
    private long mStartTime;
    /**
     * Holds ROUTE_QUEUED from construction until setState changes it, for example to ROUTE_SENT.
     */
    private int mState;
    private String mUid;
    /**
     * Offset of the default time zone in ms at the moment start() runs, daylight saving included,
     * written as the time_offset attribute.
     */
    private long mTimeOffset;
    private long mTotalTimePaused;
    private String mCurrentTag;
    private RouteUser mUser;
    private RouteHandset mHandset;
    private boolean mHasBasement;
    private int mRouteType;
    /**
     * Last signal reading seen by addPoint with checkSignal set, together with its level and the
     * time it changed; -1 means no reading yet.
     */
    private int mCurrentSignal;
    private int mCurrentSignalLevel;
    private long mSignalChangeTimestamp;

    public static final int ROUTE_QUEUED = 0;
    public static final int ROUTE_SENT = 1;

    /**
     * -999 in either coordinate means no override location is set; setOverrideLocation replaces
     * both.
     */
    private double mOverrideLocationLat = -999;
    private double mOverrideLocationLon = -999;

    /**
     * The uid is the IMEI, or the installation id when the IMEI is null, joined by "-" to the
     * current time, so routes from one device differ by creation time. The name is escaped because
     * it goes into an XML attribute, and the tag starts as "default".
     */
    public Route(Context context, String name, int type) {

        mState = ROUTE_QUEUED;
        mCurrentTag = "default";
        mPoints = new Vector<RoutePoint>();
        mHasBasement = false;
        mRouteType = 1;
        mCurrentSignal = -1;
        mCurrentSignalLevel = -1;
        mSignalChangeTimestamp = 0;

        // set up route UID
        String uid = BralatroTools.getImei(context);
        if (uid == null) uid = com.bralatro.mcc.api.MccServiceSettings.getUniqueInstallationId(context);
        mUid = uid + "-" + BralatroTools.currentTimeMillis();
        mName = makeXmlSafe(name);
        mRouteType = type;
        mUser = new RouteUser(context);
        mHandset = new RouteHandset();
    }

    // ---------------------------------- Public Methods ----------------------------------

    public static String makeXmlSafe(String data) {

        if (data == null) return null;

        String ret = data;

        // "&" must be replaced first. Otherwise the entities added by the later replacements would
        // be escaped again, and "<" would end up as "&amp;lt;".
        ret = ret.replace("&", "&amp;");
        ret = ret.replace("<", "&lt;");
        ret = ret.replace(">", "&gt;");
        ret = ret.replace("\"", "&quot;");
        ret = ret.replace("'", "&apos;");

        return ret;
    }


    /**
     * Adds a call test point; unlike addPoint it applies no override location and no signal check.
     * It is synchronized like the other adders, so points enter the vector one at a time.
     */
    public synchronized RoutePoint addCdCallTestPoint(Context context, DataCollection dc, CustomDiallerCallTestResult callTestResult, int pointType) {

        long timestamp = BralatroTools.currentTimeMillis();

        if (mStartTime == 0) {
            mStartTime = timestamp;
        }

        RoutePoint point = new RoutePoint(mCurrentTag, pointType, dc, timestamp);

        point.refresh(context, dc);

        // Add call test data
        point.setCdCallTestStats(callTestResult);

        mPoints.addElement(point);

        return point;
    }


    /**
     * Samples the device state into a new point with the current tag, applies any override
     * location, optionally clears stale signal readings, then appends the point. With checkSignal
     * false the point keeps the signal as refreshed.
     */
    public synchronized RoutePoint addPoint(Context context, DataCollection dc, int pointType, boolean checkSignal) {
        long timestamp = BralatroTools.currentTimeMillis();

        if (mStartTime == 0) {
            // first point -- set the start time
            mStartTime = timestamp;
        }

        RoutePoint point = new RoutePoint(mCurrentTag, pointType, dc, timestamp);
        point.refresh(context, dc);

        if (mOverrideLocationLat != -999 && mOverrideLocationLon != -999) {
            point.setLocationOverride(mOverrideLocationLat, mOverrideLocationLon);
        }

        BralatroTools.log(this.getClass().getName(), "Adding Point Time: " + point.getTime() + " Tag:" + point.getTag());

        if (checkSignal) {
            // Only log signal strength changes
            int newSignal = dc.getInt("signal_strength", -1);
            int newSignalLevel = dc.getInt("signal_strength_level", -1);

            // A new reading restarts the camping clock, and the point keeps its signal.
            if (newSignal != mCurrentSignal) {
                mCurrentSignal = newSignal;
                mCurrentSignalLevel = newSignalLevel;
                mSignalChangeTimestamp = timestamp;
                BralatroTools.log(this.getClass().getName(), "Signal changed @ " + mSignalChangeTimestamp + " (" + mCurrentSignal + " dBm)");
            } else {
                // If the current signal is good, check it's not expired
                // Don't do anything if the screen is on or signal is indeterminate
                if (mSignalChangeTimestamp > 0 && mCurrentSignal < -1 && (timestamp - mSignalChangeTimestamp) > SIGNAL_CAMPING_THRESHOLD && !point.isScreenOn()) {
                    BralatroTools.log(this.getClass().getName(), "Signal (" + mCurrentSignal + " dBm) expired @ " + timestamp);
                    // the signal has expired, so:
                    //   clear this signal strength
                    point.setSignalStrength(-1, -1);

                    // now, go back and clear all signal strengths for this network until we have to go back
                    // past a screen on, or a place where the signal strength was indeterminate
                    int i = mPoints.size() - 1;
                    while (i >= 0) {
                        RoutePoint campingPoint = mPoints.elementAt(i);
                        // Points already cleared to -1 by an earlier expiry stop the walk here, so
                        // later calls with the same reading only clear their own point.
                        if (campingPoint.getSignal() >= -1) {
                            // this is indeterminate signal; simply stop searching
                            break;
                        }
                        if (campingPoint.getSignal() == mCurrentSignal && !campingPoint.isScreenOn()) {
                            // the last signal was the same as the current bad one; let's clear it anyway
                            campingPoint.setSignalStrength(-1, -1);
                            i--;
                            continue;
                        }
                        // This is a different signal strength or the screen was on: give the earliest
                        // cleared point the signal we originally had, and stop searching
                        i++;
                        // Covers the case where the newest stored point already differs, which
                        // leaves i equal to the size.
                        if (i <= mPoints.size() - 1) {
                            mPoints.elementAt(i).setSignalStrength(mCurrentSignal, mCurrentSignalLevel);
                        }
                        break;
                    } // (while)
                } // (if)
            } // (if)
        } // (if)

        mPoints.addElement(point);

        return point;
    }

    /**
     * Adds a speed test point holding both the main and the alt transfer results; when the
     * refreshed point shows Wi-Fi connected, both server addresses are stored as WIFI.
     */
    public synchronized RoutePoint addSpeedTestPoint(Context context, DataCollection dc, long n_bytes_down, long n_ms_down, long n_bytes_up, long n_ms_up, String server_address,
                                                     long n_bytes_down_alt, long n_ms_down_alt, long n_bytes_up_alt, long n_ms_up_alt, String server_address_alt,
                                                     long download_start_ms, long upload_start_ms, int pointType) {
        long timestamp = BralatroTools.currentTimeMillis();

        if (mStartTime == 0) {
            // first point -- set the start time
            mStartTime = timestamp;
        }

        RoutePoint point = new RoutePoint(mCurrentTag, pointType, dc, timestamp);
        point.refresh(context, dc);

        if (point.getWifiConnected()) {

            // report WIFI as the server when connected to Wifi
            server_address = "WIFI";
            server_address_alt = "WIFI";
        }

        point.setSpeedTestStats(n_bytes_down,
                n_ms_down,
                n_bytes_up,
                n_ms_up,
                server_address,
                n_bytes_down_alt,
                n_ms_down_alt,
                n_bytes_up_alt,
                n_ms_up_alt,
                server_address_alt,
                download_start_ms,
                upload_start_ms);

        mPoints.addElement(point);

        return point;
    }

    // ---------- Getters ----------

    public long getDuration() {
        // Gives 0 until stop() sets an end time later than the start time; for example start 1000
        // and end 61000 give 60000.
        return (mEndTime > mStartTime) ? mEndTime - mStartTime : 0;
    }

    // returns the amount of time, in ms, the route has been active, excluding pauses
    public long getElapsedDuration() {
        // While paused the clock is frozen at mPauseTime: for example start 1000, paused at 11000
        // and 2000 ms paused earlier give 8000.
        if (mStartTime > 0) {
            if (mPauseTime > 0) {
                return (mPauseTime - mStartTime - mTotalTimePaused);
            } else {
                return (BralatroTools.currentTimeMillis() - mStartTime - mTotalTimePaused);
            }
        } else {
            return 0;
        }
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getMaxDuration() {
        return mMaxDuration;
    }

    public String getName() {
        return mName;
    }

    public int getNumFloors() {
        return mNumFloors;
    }

    public int getNumPoints() {
        return mPoints.size();
    }

    /**
     * Builds a Location with provider "gps", the current time, fixed accuracy, altitude, speed and
     * bearing, and the override coordinates; returns null when no override is set.
     */
    public Location getOverrideLocation() {
        Location location = null;
        if (mOverrideLocationLat != -999 && mOverrideLocationLon != -999) {
            location = new Location("gps");
            location.setTime(System.currentTimeMillis());
            location.setAccuracy(1.0f);
            location.setAltitude(0.0);
            location.setSpeed(0.0f);
            location.setLatitude(mOverrideLocationLat);
            location.setLongitude(mOverrideLocationLon);
            location.setBearing(0.0f);
        }
        return location;
    }

    public RoutePoint getPoint(int index) {
        // An index out of range gives null instead of an exception.
        RoutePoint ret = null;

        try {
            ret = mPoints.get(index);
        } catch (Exception e) {
            // do nothing
        }

        return ret;
    }

    public long getRemainingTime() {
        // Max duration plus paused time minus the time since start; for example max 60000, start
        // 1000, now 31000 and 5000 ms paused give 35000. Unlike getTimeRemaining it ignores
        // mEndTime, and it goes negative once the limit has passed.
        if (mStartTime > 0) {
            if (mPauseTime > 0) {
                return (mMaxDuration + mTotalTimePaused - (mPauseTime - mStartTime));
            } else {
                return (mMaxDuration + mTotalTimePaused - (BralatroTools.currentTimeMillis() - mStartTime));
            }
        } else {
            return 0;
        }
    }

    public int getRouteType() {
        return mRouteType;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public int getState() {
        return mState;
    }

    public String getTag() {
        return mCurrentTag;
    }

    public long getTimeRemaining() {
        // Returns 0 once stop() has set the end time, and until the first point sets the start time.
        if (mEndTime > 0 || mStartTime == 0) {
            return 0;
        } else {
            if (mPauseTime > 0) {
                // route is paused
                return (mMaxDuration - (mPauseTime - mStartTime) + mTotalTimePaused);
            } else {
                // route is running
                return (mMaxDuration - (BralatroTools.currentTimeMillis() - mStartTime) + mTotalTimePaused);
            }
        }
    }

    public String getUid() {
        return mUid;
    }

    public boolean hasBasement() {
        return mHasBasement;
    }

    /**
     * Checks the route for any points whose tag starts with the given String.
     *
     * @param tag - String representing tag root.
     *
     * @return true if route contains any points whose tag starts with the given String.
     */
    public boolean hasPointWithTagStarting(String tag) {
        // Matches without regard to case, since both sides are lower-cased in the US locale; a
        // null tag throws inside the try and gives false. The loop keeps scanning after a match.
        boolean result = false;
        try {
            String rootTag = tag.toLowerCase(java.util.Locale.US);
            for (RoutePoint point : mPoints) {
                if (point.getTag().toLowerCase(java.util.Locale.US).startsWith(rootTag)) {
                    result = true;
                }
            }
        }catch (Exception e){
           // do nothing
        }
        return result;
    }

	/*
	 * pauseRoute()
	 *
	 * pauses the current route
	 */
    public void pauseRoute() {
        // Pausing again while already paused keeps the first pause time, so the paused span is not
        // shortened.
        if (mPauseTime == 0) {
            mPauseTime = System.currentTimeMillis();
        }
    }

	/*
	 * points()
	 *
	 * returns an enumeration of the route points
	 */

    public Enumeration<RoutePoint> points() {
        return mPoints.elements();
    }

    /**
     * Removes any points from the route whose tag starts with the given String.
     *
     * @param tag - String representing tag root.
     */
    public synchronized void removePointsWithTagStarting(String tag) {
        // The prefix match here is case-sensitive. After a removal, i-- checks the same index
        // again, which now holds the following point; for example tags a1, a2, b with prefix a
        // leave only b. Any exception ends the pass silently and keeps the points not yet checked.
        try {
            for (int i = 0; i < mPoints.size(); i++) {
                if (mPoints.elementAt(i).getTag().startsWith(tag)) {
                    mPoints.removeElementAt(i);
                    i--;
                }
            }
        }catch (Exception e){
           // do nothing
        }
}

	/*
	 * resumeRoute()
	 *
	 * resumes the current route
	 */

    public void resumeRoute() {
        // Adds the span since pauseRoute to the total so that elapsed and remaining times skip it;
        // a resume without a pause does nothing.
        if (mPauseTime > 0) {
            mTotalTimePaused += (System.currentTimeMillis() - mPauseTime);
            mPauseTime = 0;
        }
    }

    public void setHasBasement(boolean hasBasement) {
        mHasBasement = hasBasement;
    }

    public void setMaxDuration(long maxDuration) {
        mMaxDuration = maxDuration;
    }

    public void setNumFloors(int numFloors) {
        mNumFloors = numFloors;
    }

    /**
     * Applies the coordinates to every point already stored, and keeps them so that later addPoint
     * calls apply them too.
     */
    public synchronized void setOverrideLocation(double lat, double lon) {
        mOverrideLocationLat = lat;
        mOverrideLocationLon = lon;
        for (int i = 0; i < mPoints.size(); i++) {
            mPoints.elementAt(i).setLocationOverride(mOverrideLocationLat, mOverrideLocationLon);
        }
    }

    public void setState(int state) {
        mState = state;
    }

    public void setTag(String tag) {
        // Affects only points added afterwards; each point keeps the tag it was created with.
        mCurrentTag = makeXmlSafe(tag);
    }

    /**
     * Resets timing for a new run, with mStartTime back at 0 so the next added point sets it;
     * points already in the route are kept.
     */
    public void start(long maxDuration) {
        mStartTime = 0;
        mEndTime = 0;
        mTotalTimePaused = 0;
        mPauseTime = 0;
        mMaxDuration = maxDuration;
        mTimeOffset = TimeZone.getDefault().getOffset(System.currentTimeMillis());
    }

    public void stop() {
        mEndTime = BralatroTools.currentTimeMillis();

        // quickly handle if the time overruns too badly
        if ((mEndTime - mStartTime) > mMaxDuration + mTotalTimePaused) {
            mEndTime = (mStartTime + mMaxDuration + mTotalTimePaused);
        }
    }

    /**
     * Writes the uid, name, times, offset, app fields and type as attributes, then the handset,
     * the user and the points in the order they were added.
     */
    public String toXmlString(Context context) {

        String locale = Locale.getDefault().getLanguage();

        StringBuffer ret_val = new StringBuffer();

        // header stuff
        ret_val.append("<drivetest ");
        ret_val.append("uid=\"" + mUid + "\" ");
        ret_val.append("name=\"" + mName + "\" ");
        ret_val.append("start_time=\"" + mStartTime + "\" ");
        ret_val.append("end_time=\"" + mEndTime + "\" ");
        ret_val.append("time_offset=\"" + mTimeOffset + "\" ");

        ret_val.append("app_operator=\""+ com.bralatro.mcc.api.MccServiceSettings.getAppOperator() + "\" ");
        ret_val.append("app_version=\""+ com.bralatro.mcc.api.MccServiceSettings.getHostingAppVersion(context) + "\" ");

        String typeAsString = "";
        // Route types are single bits from 1 to 2048, mapped to ROUTE_TYPE_VALUES indexes 0 to 11;
        // for example 8 gives index 3. Any other value, combined bits included, leaves the type
        // empty.
        switch (mRouteType) {
            case 1:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[0];
                break;
            case 2:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[1];
                break;
            case 4:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[2];
                break;
            case 8:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[3];
                break;
            case 16:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[4];
                break;
            case 32:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[5];
                break;
            case 64:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[6];
                break;
            case 128:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[7];
                break;
            case 256:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[8];
                break;
            case 512:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[9];
                break;
            case 1024:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[10];
                break;
            case 2048:
                typeAsString = RouteTrackerSetup.ROUTE_TYPE_VALUES[11];
                break;
        }
        ret_val.append("type=\"" + typeAsString + "\">");

        ret_val.append(mHandset.toXmlString());
        ret_val.append(mUser.toXmlString());

        ret_val.append("<points>");
        Enumeration<RoutePoint> e = this.points();
        while (e.hasMoreElements()) {
            RoutePoint pt = e.nextElement();
            ret_val.append(pt.toXmlString());
        }
        ret_val.append("</points>");

        // footer stuff
        ret_val.append("</drivetest>");

        return ret_val.toString();
    }
}
