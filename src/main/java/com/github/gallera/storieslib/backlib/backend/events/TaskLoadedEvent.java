package com.github.gallera.storieslib.backlib.backend.events;

/**
 * The content of one slide (narrative id, slide index) was downloaded.
 */
public class TaskLoadedEvent {
    private int narrativeId;
    private int index;

    public TaskLoadedEvent(int narrativeId, int index) {
        this.narrativeId = narrativeId;
        this.index = index;
    }

    public int getNarrativeId() {
        return narrativeId;
    }

    public int getIndex() {
        return index;
    }
}
