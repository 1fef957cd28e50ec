// Stand-in for the MyTracker analytics SDK (see MyTracker): its settings, kept as given.
package com.my.tracker;

public final class MyTrackerConfig {
    private volatile int region;
    private volatile int bufferingPeriod;

    public void setRegion(int region) {
        this.region = region;
    }

    public int getRegion() {
        return region;
    }

    public void setBufferingPeriod(int seconds) {
        this.bufferingPeriod = seconds;
    }

    public int getBufferingPeriod() {
        return bufferingPeriod;
    }
}
