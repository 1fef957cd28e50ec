package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the viewer to go to the previous narrative.
 */
public class PrevNarrativeEvent {
    public PrevNarrativeEvent() {
    }
}
