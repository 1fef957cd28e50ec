package com.bralatro.mcc.api.queue;

import java.util.ArrayList;

/**
 * A batch of queued events in their JSON form, with the uids of the events it holds.
 */
public class EventQueueString {
    private final String string;
    private final ArrayList<String> uids;

    public EventQueueString(String string, ArrayList<String> uids) {
        this.string = string;
        this.uids = uids;
    }

    public String getString() {
        return string;
    }

    public ArrayList<String> getUids() {
        return uids;
    }

    public int size() {
        return uids.size();
    }

    @Override
    public String toString() {
        return string;
    }
}
