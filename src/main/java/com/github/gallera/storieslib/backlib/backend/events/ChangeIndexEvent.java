package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Carries the slide index the narrative now shows.
 */
public class ChangeIndexEvent {
    private int index;

    public ChangeIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
