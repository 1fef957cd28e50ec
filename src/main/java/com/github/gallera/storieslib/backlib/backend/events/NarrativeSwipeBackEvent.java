package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Carries the id of the narrative left by a swipe back.
 */
public class NarrativeSwipeBackEvent {
    private int id;

    public NarrativeSwipeBackEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
