/*
 * Tracks slide progress for a Timeline of progress bars. start(from) fills every bar before the
 * chosen slide, clears those after it, resets the chosen bar, marks that slide active and starts
 * the timeline's shared animation. next() and prev() call start() relative to activeInd. On KitKat
 * and later, pause() and resume() use the animation's own pause and resume; on older versions they
 * save the play time, cancel, and later restart and seek back.
 */
package com.galvevo.sdk.stories.ui.widgets.progresstimeline;

import android.os.Build;

public class TimelineManager {
    Timeline timeline;
    /**
     * Play time saved by pause() on versions before KitKat and restored by resume(); it holds a
     * usable value only after pause() has run.
     */
    private long mAnimationTime;

    public void next() {
        start(timeline.activeInd + 1);
    }

    public void pause() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            timeline.curAnimation.pause();
        } else {
            mAnimationTime = timeline.curAnimation.getCurrentPlayTime();
            timeline.curAnimation.cancel();
        }
    }

    public void prev() {
        start(timeline.activeInd - 1);
    }

    public void resume() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            timeline.curAnimation.resume();
        } else {
            timeline.curAnimation.start();
            timeline.curAnimation.setCurrentPlayTime(mAnimationTime);
        }

    }

    public void start(int from) {
        // Out-of-range indexes leave everything unchanged, so prev() on the first slide and next()
        // on the last are no-ops. For example, with slidesCount 3 and activeInd 2, next() calls
        // start(3), which returns here.
        if (from < 0) return;
        if (from >= timeline.slidesCount) return;
        for (int i = 0; i < from; i++) {
            timeline.progressBars.get(i).setMax();
        }
        for (int i = from + 1; i < timeline.slidesCount; i++) {
            timeline.progressBars.get(i).clear();
        }
        // The active bar is reset only after the others are filled or cleared, so every bar is in
        // a defined state before the animation restarts.
        timeline.progressBars.get(from).setMin();
        timeline.setActive(from);
        timeline.curAnimation.start();
    }

    public void stop() {

    }
}
