/*
 * Holds drawing state for one item in a pull-style game: a paint, a trail path, a starting rect, a
 * target rect and a finished flag. Each graphics object is created once and handed out by
 * reference, so callers change it in place. The coordinate getters read the two rects directly.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyGamePullItem implements Entity {

    /**
     * Final and created once; the getters return these same objects, so changes made through them
     * persist here.
     */
    private final Paint paint = new Paint();
    private final Path trailPath = new Path();
    private final Rect initialRect = new Rect();
    private final Rect targetRect = new Rect();

    private boolean reachedFinish;

    public Paint getPaint() {
        return paint;
    }

    public Path getTrailPath() {
        return trailPath;
    }

    public Rect getInitialRect() {
        return initialRect;
    }

    public Rect getTargetRect() {
        return targetRect;
    }

    public boolean hasReachedFinish() {
        return reachedFinish;
    }

    public void setReachedFinish(boolean reachedFinish) {
        this.reachedFinish = reachedFinish;
    }

    /**
     * Position is the top-left corner of each rect: after initialRect.set(10, 20, 60, 80) this
     * returns 10 and getInitialY returns 20.
     */
    public int getInitialX() {
        return initialRect.left;
    }

    public int getInitialY() {
        return initialRect.top;
    }

    public int getTargetX() {
        return targetRect.left;
    }

    public int getTargetY() {
        return targetRect.top;
    }

    /**
     * Size comes only from initialRect; with set(10, 20, 60, 80) width is 50 and height 60, as
     * right minus left and bottom minus top.
     */
    public int getWidth() {
        return initialRect.width();
    }

    public int getHeight() {
        return initialRect.height();
    }
}
