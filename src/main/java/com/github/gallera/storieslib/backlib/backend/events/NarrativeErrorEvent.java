package com.github.gallera.storieslib.backlib.backend.events;

/**
 * A narrative request failed; type tells which request (0 list, 1 favorites, 2 single, 3 onboarding, 4 other).
 */
public class NarrativeErrorEvent {
    private int type;

    public NarrativeErrorEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
