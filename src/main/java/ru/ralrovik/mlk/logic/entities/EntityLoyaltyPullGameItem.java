/*
 * Holds the drawing state of one pull-game item: a Paint, a trail Path, a start rectangle, a
 * target rectangle and a flag for reaching the finish.
 */
package ru.ralrovik.mlk.logic.entities;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

public class EntityLoyaltyPullGameItem extends Entity {

    /**
     * Getters return these mutable objects themselves, so callers change the item's drawing state
     * in place; the fields are final and are never replaced.
     */
    private final Paint paint = new Paint();
    private final Path trailPath = new Path();
    private final Rect initialRect = new Rect();
    private final Rect targetRect = new Rect();

    private boolean reachedFinish;

    /**
     * Width and height come only from initialRect; the size of targetRect is never read here.
     */
    public int getHeight() {
        return initialRect.height();
    }

    public Rect getInitialRect() {
        return initialRect;
    }

    public int getInitialX() {
        return initialRect.left;
    }

    public int getInitialY() {
        return initialRect.top;
    }

    public Paint getPaint() {
        return paint;
    }

    public Rect getTargetRect() {
        return targetRect;
    }

    public int getTargetX() {
        return targetRect.left;
    }

    public int getTargetY() {
        return targetRect.top;
    }

    public Path getTrailPath() {
        return trailPath;
    }

    public int getWidth() {
        return initialRect.width();
    }

    public boolean hasReachedFinish() {
        return reachedFinish;
    }

    public void setReachedFinish(boolean reachedFinish) {
        this.reachedFinish = reachedFinish;
    }
}
