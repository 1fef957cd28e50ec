package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the stories reader screen to close.
 */
public class CloseStoriesReaderEvent {
    public CloseStoriesReaderEvent() {
    }
}
