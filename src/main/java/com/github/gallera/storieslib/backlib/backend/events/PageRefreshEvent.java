package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the narrative with this id to reload its slides.
 */
public class PageRefreshEvent {
    private int narrativeId;

    public PageRefreshEvent(int narrativeId) {
        this.narrativeId = narrativeId;
    }

    public int getNarrativeId() {
        return narrativeId;
    }
}
