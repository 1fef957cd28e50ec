package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Tells whether the narratives list came back empty.
 */
public class ContentLoadedEvent {
    private boolean empty;

    public ContentLoadedEvent(boolean empty) {
        this.empty = empty;
    }

    public boolean isEmpty() {
        return empty;
    }
}
