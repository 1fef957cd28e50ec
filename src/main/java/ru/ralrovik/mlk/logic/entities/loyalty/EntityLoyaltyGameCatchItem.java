/*
 * Holds mutable state for one moving item in a catch-style game: two positions, a rotation and a
 * per-step rotation amount, size, speed, the bounds it moves within, and a cracked state with its
 * own resource id and margins. Other code reads and writes every field through plain getters and
 * setters, so the object carries no logic of its own. The only field fixed at construction is the
 * movement bounds rectangle, which callers fill in place.
 */
package ru.ralrovik.mlk.logic.entities.loyalty;

import android.graphics.PointF;
import android.graphics.Rect;

import ru.quararo.components.logic.entities.Entity;

public class EntityLoyaltyGameCatchItem implements Entity {

    /**
     * The setters store the given PointF references, so a caller that keeps and later changes the
     * same PointF also moves this item.
     */
    private PointF prevPoint;
    private PointF nextPoint;

    /**
     * Current rotation plus a separate amount, rotationBy; nothing here applies one to the other,
     * so callers combine them.
     */
    private float rotation;
    private float rotationBy;

    private int width;
    private int height;
    private float speed;

    /**
     * Final and created once: getMovementBounds returns this same Rect, so callers fill it in
     * place (for example with Rect.set) rather than replacing it.
     */
    private final Rect movementBounds = new Rect();

    /**
     * Resource id and margins used for the cracked state; these are only stored here and are
     * independent of the isCracked flag.
     */
    private int crackedRes;
    private boolean isCracked;
    private int crackedMarginVrt;
    private int crackedMarginHrz;

    public EntityLoyaltyGameCatchItem() {
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public float getSpeed() {
        return speed;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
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

    public int getCrackedRes() {
        return crackedRes;
    }

    public void setCrackedRes(int crackedRes) {
        this.crackedRes = crackedRes;
    }

    public boolean isCracked() {
        return isCracked;
    }

    public void setCracked(boolean cracked) {
        isCracked = cracked;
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
