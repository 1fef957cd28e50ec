package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Restarts one slide of a narrative with a new duration in ms.
 */
public class RestartNarrativeEvent {
    private int id;
    private int index;
    private long newDuration;

    public RestartNarrativeEvent(int id, int index, long newDuration) {
        this.id = id;
        this.index = index;
        this.newDuration = newDuration;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }

    public long getNewDuration() {
        return newDuration;
    }
}
