/*
 * A horizontal LinearLayout of TimelineItem bars, one per slide, paired with a TimelineManager
 * whose timeline field points back at this view. setSlidesCount() rebuilds the bars and calls
 * setActive(0). setActive() sets up a linear animator that writes its value into the active bar
 * and calls manager.next() when it ends; curAnimation holds only the latest animator.
 */
package com.galvevo.sdk.stories.ui.widgets.progresstimeline;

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
 * The row of bars over a story, one a slide. The active bar fills during the slide's duration;
 * when it is full the manager moves on to the next slide.
 */
public class Timeline extends LinearLayout {
    final List<TimelineItem> progressBars = new ArrayList<>();
    final TimelineManager manager = new TimelineManager();
    int slidesCount;
    int activeInd;
    ValueAnimator curAnimation;
    private long slideDuration = 5000;

    public Timeline(Context context) {
        this(context, null);
    }

    public Timeline(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        manager.timeline = this;
    }

    public TimelineManager getManager() {
        return manager;
    }

    public void setSlidesCount(int count, long slideDuration) {
        removeAllViews();
        progressBars.clear();
        this.slidesCount = count;
        this.slideDuration = slideDuration;
        for (int i = 0; i < count; i++) {
            TimelineItem item = new TimelineItem(getContext());
            // Width 0 with weight 1 gives each bar an equal share of the row; for example, four
            // slides split the width four ways, less the gaps.
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f);
            // The gap is 4 pixels, not dp, and the first bar gets none, so the row starts flush.
            lp.setMarginStart(i == 0 ? 0 : 4);
            addView(item, lp);
            progressBars.add(item);
        }
        setActive(0);
    }

    void setActive(int index) {
        activeInd = index;
        // Listeners are removed before cancel() because cancelling a ValueAnimator also calls
        // onAnimationEnd, which would otherwise call manager.next() and skip a slide.
        if (curAnimation != null) {
            curAnimation.removeAllListeners();
            curAnimation.cancel();
        }
        final TimelineItem bar = progressBars.get(index);
        curAnimation = ValueAnimator.ofFloat(0f, 1f);
        curAnimation.setDuration(slideDuration);
        // Linear timing keeps progress proportional to time: 2500 ms into a 5000 ms slide, the bar
        // is half full.
        curAnimation.setInterpolator(new LinearInterpolator());
        curAnimation.addUpdateListener(a -> bar.setProgress((Float) a.getAnimatedValue()));
        curAnimation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                manager.next();
            }
        });
    }
}
