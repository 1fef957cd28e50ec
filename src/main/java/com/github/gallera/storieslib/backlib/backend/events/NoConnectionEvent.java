package com.github.gallera.storieslib.backlib.backend.events;

/**
 * A request failed for want of a connection; type tells which.
 */
public class NoConnectionEvent {
    private int type;

    public NoConnectionEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
