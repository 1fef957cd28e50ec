package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The viewer was swiped left.
 */
public class SwipeLeftEvent {
    public SwipeLeftEvent() {
    }
}
