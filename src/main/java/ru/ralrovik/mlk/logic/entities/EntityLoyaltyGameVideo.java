package ru.ralrovik.mlk.logic.entities;

import android.net.Uri;

import ru.quararo.components.logic.entities.Entity;

/**
 * The video of a loyalty game: its raw resource and its uri, and the part (start to end, ms) that loops while the game waits.
 */
public class EntityLoyaltyGameVideo implements Entity {

    private int gameResourceId;
    private Uri uri;
    private int startLoopTime;
    private int endLoopTime;

    public int getEndLoopTime() {
        return endLoopTime;
    }

    public int getGameResourceId() {
        return gameResourceId;
    }

    public int getStartLoopTime() {
        return startLoopTime;
    }

    public Uri getUri() {
        return uri;
    }

    public void setEndLoopTime(int endLoopTime) {
        this.endLoopTime = endLoopTime;
    }

    public void setGameResourceId(int gameResourceId) {
        this.gameResourceId = gameResourceId;
    }

    public void setStartLoopTime(int startLoopTime) {
        this.startLoopTime = startLoopTime;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }
}
