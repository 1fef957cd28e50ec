package com.github.gallera.storieslib.backlib.backend.events;

/**
 * A narrative cell of a list was tapped.
 */
public class WidgetTapEvent {
    public WidgetTapEvent() {
    }
}
