/*
 * Drives a drag-and-drop game in which each item must be dropped on its own target rectangle
 * inside a picture scaled to crop the screen. onMoveStart records where the touch grabbed the
 * item, onMove turns each touch into a clamped position and reports a plain move, a correct drop
 * or a wrong drop through the callback, and onMoveEnd sends the item back. itemsLeft counts items
 * still to place; moves are ignored once it reaches zero, while touches are disabled, or for an
 * item already on its target.
 */
package ru.quararo.games.logic.interactors;

import android.graphics.PointF;
import android.graphics.Rect;

import java.util.ArrayList;

import ru.quararo.games.logic.entities.EntityGamePullItem;
import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorGamePull extends InteractorGameWithScale<InteractorGamePull.Callback> {

    public interface Callback extends InteractorGameWithScale.Callback {
        void onItemNewPosition(EntityGamePullItem item, float newX, float newY);
        void onItemReset(EntityGamePullItem item, boolean failed);
        void onItemReachedFinish(EntityGamePullItem item, boolean finished);
    }

    /**
     * Rects tested for a wrong drop; an item's own target is checked before this list.
     */
    private final ArrayList<Rect> targets = new ArrayList<>();

    private float touchOffsetX;
    private float touchOffsetY;
    /**
     * Bounds of the visible picture area in scaled coordinates, derived from the crop offsets in
     * onScalePrepared.
     */
    private int minX;
    private int minY;
    private int maxX;
    private int maxY;
    private int itemsLeft;
    private boolean touchesEnabled = true;

    public InteractorGamePull(int pullItemsAmount, TasksDisposer disposer, Callback callback) {
        init(disposer, callback, ScaleType.CROP);
        itemsLeft = pullItemsAmount;
    }

    /**
     * Clamps the item's left or top edge so the whole item stays within min and max; e.g. min 60,
     * max 1020, size 100 and coordinate 980 give 920, and if max - viewSize falls below min, min
     * wins.
     */
    private float fitCoordinateToScreen(float coordinate, float viewSize, int min,
            int max) {
        return Math.max(Math.min(coordinate, max - viewSize), min);
    }

    /**
     * Shifts a touch point by the cropped-off margin to map screen coordinates into scaled picture
     * coordinates.
     */
    private PointF getRealCoordinates(float x, float y) {
        return new PointF(x + minX, y + minY);
    }

    private boolean isGameFinished() {
        return itemsLeft <= 0;
    }

    private boolean movesDisabled(EntityGamePullItem item) {
        return isGameFinished()
                || !touchesEnabled
                || item == null
                || item.hasReachedFinish();
    }

    private void prepareEdgeCoordinates(int wResult, int hResult, int x, int y) {
        minX = Math.abs(x);
        minY = Math.abs(y);
        maxX = wResult - Math.abs(x);
        maxY = hResult - Math.abs(y);
    }

    private boolean reachedFinish(EntityGamePullItem item, float newX, float newY) {
        return rectContainsItem(item.getTargetRect(), item, newX, newY);
    }

    private boolean reachedWrongFinish(EntityGamePullItem item, float newX, float newY) {

        for (Rect rect : targets) {
            if (rectContainsItem(rect, item, newX, newY)) return true;
        }

        return false;
    }

    private boolean rectContainsItem(Rect rect, EntityGamePullItem item, float newX, float newY) {
        // Only the item's centre, truncated to int, is tested, so a drop counts once its middle
        // enters the rect.
        return rect.contains((int) (newX + item.getWidth() / 2), (int) (newY + item.getHeight() / 2));
    }

    public void addTarget(Rect rect) {
        targets.add(rect);
    }

    public void onMove(EntityGamePullItem item, float x, float y) {
        if (movesDisabled(item)) return;

        restartTimer();

        PointF coordinates = getRealCoordinates(x, y);
        // Subtracting the grab offset keeps the item under the same point of the finger.
        float newX = coordinates.x - touchOffsetX;
        float newY = coordinates.y - touchOffsetY;

        newX = fitCoordinateToScreen(newX, item.getWidth(), minX, maxX);
        newY = fitCoordinateToScreen(newY, item.getHeight(), minY, maxY);

        // The own-target check comes first, so an item's own target never counts as wrong for it
        // even if it is also in targets.
        if (reachedFinish(item, newX, newY)) {
            itemsLeft--;
            item.setReachedFinish(true);
            boolean gameFinished = isGameFinished();
            if (gameFinished) {
                resetTimer();
            }
            callback.onItemReachedFinish(item, gameFinished);
        } else if (reachedWrongFinish(item, newX, newY)) {
            // failed is true here, while onMoveEnd sends false for a plain release.
            callback.onItemReset(item, true);
        } else {
            callback.onItemNewPosition(item, newX, newY);
        }
    }

    public void onMoveEnd(EntityGamePullItem item) {
        if (movesDisabled(item)) return;

        restartTimer();

        callback.onItemReset(item, false);
    }

    public void onMoveStart(EntityGamePullItem item, float x, float y) {
        if (movesDisabled(item)) return;

        restartTimer();

        PointF coordinates = getRealCoordinates(x, y);
        // Offset measured from the item's initial position, not its current one.
        touchOffsetX = coordinates.x - item.getInitialX();
        touchOffsetY = coordinates.y - item.getInitialY();
    }

    @Override
    protected void onScalePrepared(int wResult, int hResult, int x, int y) {

        // Edges are set before super calls onSizesReady, so the callback runs with bounds ready.
        prepareEdgeCoordinates(wResult, hResult, x, y);

        super.onScalePrepared(wResult, hResult, x, y);
    }

    /**
     * Scales a rect given in picture units by scale, truncating each edge; valid only after
     * prepareScale has set scale.
     */
    public void prepareRect(Rect rect, float left, float top, int w, int h) {
        rect.left = (int) (scale * left);
        rect.top = (int) (scale * top);
        rect.right = (int) (scale * (left + w));
        rect.bottom = (int) (scale * (top + h));
    }

    /**
     * Undoes a finish, returning the item to itemsLeft; items not on their target are left alone.
     */
    public void revertItem(EntityGamePullItem item) {
        if (item.hasReachedFinish()) {
            itemsLeft++;
            item.setReachedFinish(false);
        }
    }

    public void setTouchesEnabled(boolean touchesEnabled) {
        this.touchesEnabled = touchesEnabled;
    }
}
