package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The viewer was swiped down.
 */
public class SwipeDownEvent {
    public SwipeDownEvent() {
    }
}
