package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the stories screen to go to the next page.
 */
public class StoriesNextPageEvent {
    public StoriesNextPageEvent() {
    }
}
