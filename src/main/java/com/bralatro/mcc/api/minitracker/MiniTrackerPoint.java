package com.bralatro.mcc.api.minitracker;

import org.json.JSONObject;

/**
 * One point of the service tracker: the serving cell and states at one moment, read from the
 * service point JSON that DataSnapshotProvider builds.
 */
public class MiniTrackerPoint {
    private static final String[] KEYS = {"cid", "lac", "tac", "mcc", "mnc", "signal", "technology", "service_state", "call_state", "mobile_data_state"};

    private final JSONObject point;

    public MiniTrackerPoint(JSONObject point) {
        this.point = point;
    }

    public long getTimestamp() {
        return point.optLong("timestamp", 0);
    }

    /**
     * The point's values as XML elements; with includeTimestamp the time comes first.
     */
    public String toXmlString(boolean includeTimestamp) {
        StringBuilder xml = new StringBuilder();
        if (includeTimestamp) {
            xml.append("<timestamp>").append(getTimestamp()).append("</timestamp>");
        }
        for (String key : KEYS) {
            if (point.has(key)) {
                xml.append("<").append(key).append(">").append(xml(point.optString(key))).append("</").append(key).append(">");
            }
        }
        return xml.toString();
    }

    private static String xml(String value) {
        return com.bralatro.mcc.api.tools.BralatroTools.makeXmlSafe(value);
    }
}
