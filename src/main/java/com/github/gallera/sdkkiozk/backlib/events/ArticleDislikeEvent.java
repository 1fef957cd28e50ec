/*
 * Event carrying the numeric id of the article the user disliked.
 */
package com.github.gallera.sdkkiozk.backlib.events;

public class ArticleDislikeEvent {

    public int id = 0;

    public ArticleDislikeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
