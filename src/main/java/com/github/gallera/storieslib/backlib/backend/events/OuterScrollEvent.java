package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The screen around the list scrolled.
 */
public class OuterScrollEvent {
    public OuterScrollEvent() {
    }
}
