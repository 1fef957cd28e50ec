package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the narrative at this pager position to show its next slide.
 */
public class NextNarrativePageEvent {
    private int narrativeIndex;

    public NextNarrativePageEvent(int narrativeIndex) {
        this.narrativeIndex = narrativeIndex;
    }

    public int getNarrativeIndex() {
        return narrativeIndex;
    }
}
