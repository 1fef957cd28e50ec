/*
 * Computes how to scale an image of the given resource size so it fully covers a view of the given
 * size while keeping its aspect ratio, then reports the scaled height, width and centering offsets
 * to the callback, in that order.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorLoyaltyMarathonGameChoose<C extends InteractorLoyaltyMarathonGameChoose.Callback> extends InteractorLoyaltyMarathonGameBase<C> {

    public InteractorLoyaltyMarathonGameChoose(TasksDisposer disposer, C callback) {
        this.disposer = disposer;
        this.callback = callback;
    }

    public void prepareScale(float width, float height, float resourceWidth, float resourceHeight) {
        float currentAspectRatio;
        float resourceAspectRatio = resourceWidth / resourceHeight;
        int newWidth = (int) width;
        int newHeight = (int) height;
        currentAspectRatio = width / height;
        // Example: a 1000x500 view (ratio 2) with a 1000x1000 resource (ratio 1) takes this
        // branch, giving height 1000, width 1000, yOffset -250 and xOffset 0, so the overflow is
        // cropped evenly on both sides.
        if (currentAspectRatio > resourceAspectRatio) {
            newHeight = (int) (width / resourceAspectRatio);
        } else {
            newWidth = (int) (height * resourceAspectRatio);
        }
        int deltaYOffset = -Math.abs((int) (newHeight - height) / 2);
        int deltaXOffset = -Math.abs((int) (newWidth - width) / 2);
        if (callback != null) callback.onSizesReady(newHeight, newWidth, deltaYOffset, deltaXOffset);
    }

    public interface Callback extends GameBaseCallback {
        void onSizesReady(int h, int w, int yOffset, int xOffset);
    }

}
