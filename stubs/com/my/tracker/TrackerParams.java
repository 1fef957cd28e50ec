// Stand-in for the MyTracker analytics SDK (see MyTracker): whether tracking is on.
package com.my.tracker;

public class TrackerParams {
    private volatile boolean trackingEnabled = true;

    public boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public void setTrackingEnabled(boolean trackingEnabled) {
        this.trackingEnabled = trackingEnabled;
    }
}
