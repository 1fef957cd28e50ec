// Stand-in for the MyTracker analytics SDK (see MyTracker): the user's parameters.
package com.my.tracker;

public final class MyTrackerParams extends TrackerParams {
    private volatile String customUserId;

    public void setCustomUserId(String customUserId) {
        this.customUserId = customUserId;
    }

    public String getCustomUserId() {
        return customUserId;
    }
}
