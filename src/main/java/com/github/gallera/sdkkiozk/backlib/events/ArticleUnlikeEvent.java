/*
 * Event carrying the numeric id of the article whose like was removed.
 */
package com.github.gallera.sdkkiozk.backlib.events;

public class ArticleUnlikeEvent {

    public int id = 0;

    public ArticleUnlikeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
