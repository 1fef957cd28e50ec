/*
 * Event carrying the numeric id of an article the user liked.
 */
package com.github.gallera.sdkkiozk.backlib.events;

public class ArticleLikeEvent {

    public int id = 0;

    public ArticleLikeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
