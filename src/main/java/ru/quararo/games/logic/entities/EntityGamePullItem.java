/*
 * Drawing and position state for one pull item: a paint, the path of its trail, the rectangle
 * where it starts, the rectangle it should reach, and a flag for whether it got there. All four
 * objects are final and handed out by reference, so callers change them in place.
 */
package ru.quararo.games.logic.entities;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;

import ru.quararo.components.logic.entities.Entity;

public class EntityGamePullItem implements Entity {

    private final Paint paint = new Paint();
    private final Path trailPath = new Path();
    private final Rect initialRect = new Rect();
    private final Rect targetRect = new Rect();

    private boolean reachedFinish;

    public boolean hasReachedFinish() {
        return reachedFinish;
    }

    public void setReachedFinish(boolean reachedFinish) {
        this.reachedFinish = reachedFinish;
    }

    public Paint getPaint() {
        return paint;
    }

    public Path getTrailPath() {
        return trailPath;
    }

    /**
     * Width and height come from the initial rectangle only; the target rectangle's size is not
     * used here.
     */
    public int getHeight() {
        return initialRect.height();
    }

    public int getWidth() {
        return initialRect.width();
    }

    public int getInitialX() {
        return initialRect.left;
    }

    public int getInitialY() {
        return initialRect.top;
    }

    public Rect getInitialRect() {
        return initialRect;
    }

    public int getTargetX() {
        return targetRect.left;
    }

    public int getTargetY() {
        return targetRect.top;
    }

    public Rect getTargetRect() {
        return targetRect;
    }
}
