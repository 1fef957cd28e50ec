package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The viewer was swiped right.
 */
public class SwipeRightEvent {
    public SwipeRightEvent() {
    }
}
