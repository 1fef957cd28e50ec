package ru.ralrovik.mlk.storage.tracker.adapters;

import ru.quararo.tracker.storage.gateway.Tracker;

public class TrackerAuth {

    private static final String ENTRANCE_RICH_PUSH = "push";

    private static void entrance(String entraceType) {
        Tracker.entrance(entraceType);
        // Flushes right after recording, so the entrance event does not wait for a later send.
        Tracker.sendNow();
    }

    public static void logout() {
        Tracker.setUserId(null);
        Tracker.setSlaveId(false, null);
        Tracker.setSegment(null,null);
    }

    public static void entrancePush() {
        entrance(ENTRANCE_RICH_PUSH);
    }

}
