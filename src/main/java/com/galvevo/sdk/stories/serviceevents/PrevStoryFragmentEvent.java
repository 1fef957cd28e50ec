/*
 * Event carrying one int id, set at construction.
 */
package com.galvevo.sdk.stories.serviceevents;

public class PrevStoryFragmentEvent {
    int id;

    public int getId() {
        return id;
    }

    public PrevStoryFragmentEvent(int id) {
        this.id = id;
    }
}
