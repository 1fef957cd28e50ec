package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Asks the narrative at this pager position to show its previous slide.
 */
public class PrevNarrativePageEvent {
    private int narrativeIndex;

    public PrevNarrativePageEvent(int narrativeIndex) {
        this.narrativeIndex = narrativeIndex;
    }

    public int getNarrativeIndex() {
        return narrativeIndex;
    }
}
