package com.github.gallera.storieslib.backlib.backend.events;

/**
 * A slide (narrative id, index) finished loading in its web view.
 */
public class NarrativePageLoadedEvent {
    public int narrativeId;
    public int index;

    public NarrativePageLoadedEvent(int narrativeId, int index) {
        this.narrativeId = narrativeId;
        this.index = index;
    }
}
