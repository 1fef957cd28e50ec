package com.github.gallera.storieslib.widgets.stories;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * One bar per slide of a narrative; the bar of the current slide fills over the slide's duration
 * (ms, 5 s when unknown). When it is full the listener is told to go on: onNext within the
 * narrative, onComplete and onNextNarrative after its last slide. A bar runs only while the view
 * is active and the listener reports the slide's page loaded.
 */
public class StoriesProgressView extends LinearLayout {
    private static final int MAX = 1000;
    private static final long DEFAULT_DURATION = 5000;

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();

        void onNextNarrative();

        void onPrevNarrative();

        boolean webViewLoaded(int position);
    }

    public int current = 0;
    /**
     * True while the current slide is meant to play; a page that loads later then starts it.
     */
    public boolean started = false;
    private boolean active = false;
    private final List<CoreProgressBar> bars = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private StoriesListener storiesListener;
    private ValueAnimator animator;

    public StoriesProgressView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    public StoriesListener getStoriesListener() {
        return storiesListener;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setStoriesCount(int count) {
        cancel();
        removeAllViews();
        bars.clear();
        for (int i = 0; i < count; i++) {
            CoreProgressBar bar = new CoreProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.setMargins(2, 0, 2, 0);
            addView(bar, params);
            bars.add(bar);
        }
        current = Math.min(current, Math.max(count - 1, 0));
        setCurrentCounter(current);
        started = true;
    }

    public void setStoryDurations(List<Integer> durations) {
        this.durations.clear();
        if (durations == null) return;
        for (Integer duration : durations) {
            this.durations.add(duration != null ? duration.longValue() : DEFAULT_DURATION);
        }
    }

    public void setSlideDuration(int index, long duration) {
        while (durations.size() <= index) durations.add(DEFAULT_DURATION);
        durations.set(index, duration);
    }

    /**
     * Bars before counter are full, the others empty; nothing starts.
     */
    public void setCurrentCounter(int counter) {
        cancel();
        current = counter;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < counter ? MAX : 0);
        }
    }

    public void setCurrentCounterAndRestart(int counter) {
        setCurrentCounter(counter);
        startProgress();
    }

    /**
     * Puts the bar at index back to what the current slide implies: full before it, else empty.
     */
    public void clearAnimation(int index) {
        if (index >= 0 && index < bars.size() && index != current) {
            bars.get(index).setProgress(index < current ? MAX : 0);
        }
    }

    /**
     * Starts the current slide's bar from empty, if the view is active and the page loaded.
     */
    public void startProgress() {
        started = true;
        if (!active || (storiesListener != null && !storiesListener.webViewLoaded(current))) return;
        forceStartProgress();
    }

    public void forceStartProgress() {
        started = true;
        if (current < 0 || current >= bars.size()) return;
        cancel();
        final CoreProgressBar bar = bars.get(current);
        bar.setProgress(0);
        animator = ValueAnimator.ofInt(0, MAX);
        animator.setDuration(current < durations.size() ? durations.get(current) : DEFAULT_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> bar.setProgress((Integer) animation.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled) next();
            }
        });
        animator.start();
    }

    /**
     * Goes to the next slide. False after the last slide: then the listener goes to the next
     * narrative.
     */
    public boolean skip() {
        return next();
    }

    /**
     * Goes to the previous slide. False on the first slide: then the listener goes to the
     * previous narrative.
     */
    public boolean reverse() {
        if (current > 0) {
            setCurrentCounter(current - 1);
            if (storiesListener != null) storiesListener.onPrev();
            startProgress();
            return true;
        }
        if (storiesListener != null) storiesListener.onPrevNarrative();
        return false;
    }

    private boolean next() {
        if (current < bars.size() - 1) {
            setCurrentCounter(current + 1);
            if (storiesListener != null) storiesListener.onNext();
            startProgress();
            return true;
        }
        cancel();
        if (!bars.isEmpty()) bars.get(bars.size() - 1).setProgress(MAX);
        if (storiesListener != null) {
            storiesListener.onComplete();
            storiesListener.onNextNarrative();
        }
        return false;
    }

    /**
     * Restarts the current slide.
     */
    public void same() {
        setCurrentCounter(current);
        startProgress();
    }

    public void pause(boolean withBackground) {
        if (animator != null && animator.isRunning()) animator.pause();
    }

    /**
     * Carries on a paused bar where it stopped; one that never ran starts.
     */
    public void resumeWithoutRestart(boolean withBackground) {
        if (animator != null && animator.isPaused()) {
            animator.resume();
        } else if (animator == null && started) {
            startProgress();
        }
    }

    public void resume() {
        resumeWithoutRestart(false);
    }

    /**
     * The current slide is to play, but waits, empty, until its page has loaded.
     */
    public void resumeWithPause() {
        setCurrentCounter(current);
        started = true;
        if (storiesListener != null && storiesListener.webViewLoaded(current)) startProgress();
    }

    public void destroy() {
        cancel();
        started = false;
    }

    private void cancel() {
        if (animator != null) {
            animator.removeAllUpdateListeners();
            animator.cancel();
            animator = null;
        }
    }
}
