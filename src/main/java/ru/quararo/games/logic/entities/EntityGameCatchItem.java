/*
 * Mutable per-item state for the catch game, written and read by InteractorGameCatch: the item's
 * size, speed, the rectangle its position is kept within, its previous and next target points, and
 * its heading. The interactor fills movementBounds and speed once in startItems. Each new leg then
 * moves nextPoint into prevPoint, stores a freshly generated nextPoint, and updates rotation and
 * rotationBy. The cracked flag makes a touch count only once per item.
 */
package ru.quararo.games.logic.entities;

import android.graphics.PointF;
import android.graphics.Rect;

import ru.quararo.components.logic.entities.Entity;

public class EntityGameCatchItem implements Entity {

    /**
     * Final and returned by reference, so callers edit its sides in place instead of replacing it.
     */
    private final Rect movementBounds = new Rect();

    private int height;
    private int width;
    /**
     * Null until the first leg is planned; while it is null, the next point is chosen without
     * keeping any earlier direction.
     */
    private PointF prevPoint;
    private PointF nextPoint;
    /**
     * Absolute heading in degrees, in [0, 360), where 0 means moving toward smaller y.
     */
    private float rotation;
    /**
     * Signed turn from the previous heading, wrapped to at most 180 degrees either way; for
     * example, going from 350 to 10 gives +20.
     */
    private float rotationBy;
    /**
     * Distance units per second; a leg's duration is its length divided by this value, so it must
     * be positive.
     */
    private float speed;
    private boolean isCracked;

    private int crackedRes;
    private int crackedMarginHrz;
    private int crackedMarginVrt;

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public Rect getMovementBounds() {
        return movementBounds;
    }

    public PointF getPrevPoint() {
        return prevPoint;
    }

    public void setPrevPoint(PointF prevPoint) {
        this.prevPoint = prevPoint;
    }

    public PointF getNextPoint() {
        return nextPoint;
    }

    public void setNextPoint(PointF nextPoint) {
        this.nextPoint = nextPoint;
    }

    public float getRotation() {
        return rotation;
    }

    public void setRotation(float rotation) {
        this.rotation = rotation;
    }

    public float getRotationBy() {
        return rotationBy;
    }

    public void setRotationBy(float rotationBy) {
        this.rotationBy = rotationBy;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public boolean isCracked() {
        return isCracked;
    }

    public void setCracked(boolean cracked) {
        isCracked = cracked;
    }

    public int getCrackedRes() {
        return crackedRes;
    }

    public void setCrackedRes(int crackedRes) {
        this.crackedRes = crackedRes;
    }

    public int getCrackedMarginHrz() {
        return crackedMarginHrz;
    }

    public void setCrackedMarginHrz(int crackedMarginHrz) {
        this.crackedMarginHrz = crackedMarginHrz;
    }

    public int getCrackedMarginVrt() {
        return crackedMarginVrt;
    }

    public void setCrackedMarginVrt(int crackedMarginVrt) {
        this.crackedMarginVrt = crackedMarginVrt;
    }
}
