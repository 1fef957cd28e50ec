/*
 * Event pairing an id with a like status; the field's 0 initializer runs first, so the constructor
 * argument replaces it.
 */
package com.galvevo.sdk.stories.serviceevents;

public class LikeDislikeEvent {
    int id;

    public LikeDislikeEvent(int id, int likeStatus) {
        this.id = id;
        this.likeStatus = likeStatus;
    }

    public int getId() {
        return id;
    }

    public int getLikeStatus() {
        return likeStatus;
    }

    public int likeStatus = 0;
}
