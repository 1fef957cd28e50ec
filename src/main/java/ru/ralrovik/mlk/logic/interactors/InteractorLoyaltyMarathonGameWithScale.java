/*
 * Computes a view size and offset with the view's aspect ratio, fitted against an image, and
 * reports them through onSizesReady. CROP gives the smallest such box that contains the image,
 * with negative offsets. FIT gives the largest such box inside the image, with positive offsets.
 */
package ru.ralrovik.mlk.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorLoyaltyMarathonGameWithScale<C extends InteractorLoyaltyMarathonGameWithScale.Callback> extends InteractorLoyaltyMarathonGameBase<C> {

    private ScaleType scaleType;

    public InteractorLoyaltyMarathonGameWithScale(TasksDisposer disposer, C callback, ScaleType scaleType) {
        this.disposer = disposer;
        this.callback = callback;
        this.scaleType = scaleType;
    }

    /**
     * Example: image 100x50 (ratio 2) and view 100x100 (ratio 1). CROP gives 100x100 with offsetY
     * -25 and offsetX 0. FIT gives 50x50 with offsetY 0 and offsetX 25. A zero height makes a
     * ratio infinite or NaN. All results are truncated to int.
     */
    public void prepareScale(float imageWidth, float imageHeight, float viewWidth, float viewHeight) {
        float imageRatio = imageWidth / imageHeight;
        float viewRatio = viewWidth / viewHeight;

        int newViewWidth = (int) imageWidth;
        int newViewHeight = (int) imageHeight;
        int offsetX;
        int offsetY;

        if (scaleType == ScaleType.CROP) {
            if (imageRatio > viewRatio) {
                newViewHeight = (int) (imageWidth / viewRatio);
            } else {
                newViewWidth = (int) (imageHeight * viewRatio);
            }
            // The cast applies to the difference before integer division. Math.abs then negation
            // keeps both crop offsets zero or negative.
            offsetY = -Math.abs((int) (newViewHeight - imageHeight) / 2);
            offsetX = -Math.abs((int) (newViewWidth - imageWidth) / 2);
        } else {
            if (imageRatio < viewRatio) {
                newViewHeight = (int) (imageWidth / viewRatio);
            } else {
                newViewWidth = (int) (imageHeight * viewRatio);
            }
            offsetY = (int) (imageHeight - newViewHeight) / 2;
            offsetX = (int) (imageWidth - newViewWidth) / 2;
        }
        if (callback != null) {
            // Arguments are passed height first, then width, then offsetY and offsetX, matching
            // the interface order.
            callback.onSizesReady(newViewHeight, newViewWidth, offsetY, offsetX);
        }
    }

    public interface Callback extends GameBaseCallback {
        void onSizesReady(int viewHeight, int viewWidth, int offsetY, int offsetX);
    }

    public enum ScaleType {
        FIT, CROP
    }
}
