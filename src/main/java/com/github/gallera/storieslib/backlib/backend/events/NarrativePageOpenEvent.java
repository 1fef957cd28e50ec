package com.github.gallera.storieslib.backlib.backend.events;

/**
 * A slide (narrative id, index) came on screen.
 */
public class NarrativePageOpenEvent {
    public int narrativeId;
    public int index;

    public NarrativePageOpenEvent(int narrativeId, int index) {
        this.narrativeId = narrativeId;
        this.index = index;
    }
}
