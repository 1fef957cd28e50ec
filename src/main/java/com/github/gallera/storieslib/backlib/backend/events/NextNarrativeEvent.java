package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the viewer to go to the next narrative.
 */
public class NextNarrativeEvent {
    public NextNarrativeEvent() {
    }
}
