package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The statistics session could not be opened.
 */
public class OpenSessionErrorEvent {
    public OpenSessionErrorEvent() {
    }
}
