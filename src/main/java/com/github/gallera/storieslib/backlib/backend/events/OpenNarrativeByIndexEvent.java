package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the list to open the narrative at this position.
 */
public class OpenNarrativeByIndexEvent {
    private int index;

    public OpenNarrativeByIndexEvent(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
