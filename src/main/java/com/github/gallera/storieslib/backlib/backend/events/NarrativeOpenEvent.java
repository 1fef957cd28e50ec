package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Carries the id of the narrative that was opened.
 */
public class NarrativeOpenEvent {
    private int id;

    public NarrativeOpenEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
