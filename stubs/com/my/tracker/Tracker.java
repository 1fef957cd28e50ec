// Stand-in for the MyTracker analytics SDK (see MyTracker): the tracker instance. Events, beacon events
// included, are kept in memory until flush; nothing is sent.
package com.my.tracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Tracker {
    private final String sdkKey;
    private final TrackerParams params;
    private final List<Map<String, String>> events = Collections.synchronizedList(new ArrayList<>());

    Tracker(String sdkKey, TrackerParams params) {
        this.sdkKey = sdkKey;
        this.params = params;
    }

    public TrackerParams getParams() {
        return params;
    }

    void track(String name, Map<String, String> eventParams) {
        if (!params.isTrackingEnabled()) return;
        final Map<String, String> event = eventParams == null ? new HashMap<>() : new HashMap<>(eventParams);
        event.put("event", name);
        events.add(event);
    }

    /** A beacon seen nearby: its base64 content is tracked, then the callback runs. */
    public void trackBeaconEvent(String content, Runnable finishCallback) {
        final Map<String, String> event = new HashMap<>();
        event.put("beacon", content);
        track("beacon", event);
        if (finishCallback != null) finishCallback.run();
    }

    /** The events kept since the last flush. */
    public List<Map<String, String>> getEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    void flush() {
        TrackerLog.log("Tracker: flush " + events.size() + " events for " + sdkKey);
        events.clear();
    }
}
