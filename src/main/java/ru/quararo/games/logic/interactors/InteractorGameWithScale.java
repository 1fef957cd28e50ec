/*
 * Computes how a picture is scaled and placed on a screen, covering it for CROP or fitting inside
 * it for FIT, and passes size and offset to onScalePrepared, which subclasses extend.
 */
package ru.quararo.games.logic.interactors;

import ru.zenbeno.async.tasks.TasksDisposer;

public class InteractorGameWithScale<C extends InteractorGameWithScale.Callback> extends InteractorGameBase<C> {

    public interface Callback extends InteractorGameBase.GameBaseCallback {
        void onSizesReady(int wResult, int hResult);
    }

    public enum ScaleType {
        FIT,
        CROP
    }

    protected float scale;
    private ScaleType scaleType;

    public InteractorGameWithScale<C> init(TasksDisposer disposer, C callback, ScaleType scaleType) {
        this.disposer = disposer;
        this.callback = callback;
        this.scaleType = scaleType;
        return this;
    }

    protected void onScalePrepared(int wResult, int hResult, int x, int y) {
        if (callback != null) callback.onSizesReady(wResult, hResult);
    }

    /**
     * Takes heights before widths.
     */
    public void prepareScale(float hScr, float wScr, float hPic, float wPic) {

        float scrAspect = hScr / wScr;
        float picAspect = hPic / wPic;

        // Example: screen 1080x1920, picture 1000x1000; CROP gives 1920x1920 at x -420, y 0, scale
        // 1.92, and FIT gives 1080x1080 at x 0, y 420, scale 1.08.
        int x, y, wResult = (int) wScr, hResult = (int) hScr;

        if (scaleType == ScaleType.CROP) {
            if (scrAspect > picAspect) {
                wResult = (int) (hScr / picAspect);
            } else {
                hResult = (int) (wScr * picAspect);
            }

            x = -Math.abs((int) (wResult - wScr) / 2);
            y = -Math.abs((int) (hResult - hScr) / 2);
        } else {
            if (scrAspect < picAspect) {
                wResult = (int) (hScr / picAspect);
            } else {
                hResult = (int) (wScr * picAspect);
            }

            x = (int) (wScr - wResult) / 2;
            y = (int) (hScr - hResult) / 2;
        }

        scale = (float) hResult / hPic;

        onScalePrepared(wResult, hResult, x, y);
    }
}
