package com.github.gallera.storieslib.backlib.backend.events;

/**
 * Carries the id and pager position of the narrative now shown.
 */
public class ChangeNarrativeEvent {
    private int id;
    private int index;

    public ChangeNarrativeEvent(int id, int index) {
        this.id = id;
        this.index = index;
    }

    public int getId() {
        return id;
    }

    public int getIndex() {
        return index;
    }
}
