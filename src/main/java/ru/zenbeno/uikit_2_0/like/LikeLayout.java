/*
 * Pairs a like and a dislike button so that at most one stays active after a user tap, and reports
 * the combined state as a LikeLayoutState int. Each button's own listener calls fixState with the
 * opposite button, which switches that one off with a color fade and then reports. The setState
 * methods set both buttons directly, without animation or button listeners, and report only when
 * sendEvent is true.
 */
package ru.zenbeno.uikit_2_0.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.common.interfaces.KitValueListener;
import ru.zenbeno.uikit_2_0.like.helpers.LikeLayoutState;

public final class LikeLayout extends LinearLayout {

    private Like dislike;
    private KitValueListener<Integer> onStateChangeListener;
    private Like like;

    public LikeLayout(Context context) {
        this(context, null);
    }

    public LikeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Runs only after a Like reports a change. Example: state LIKE, user taps dislike; both are
     * now active, so like is turned off with useListener false, which keeps it from calling back
     * here, and the layout then reports DISLIKE. A tap that only deactivates a button reports
     * NONE.
     */
    private void fixState(Like otherLike) {
        if (like.isActive() && dislike.isActive()) {
            otherLike.setActive(false, false, Like.AnimationMode.COLOR_ANIMATION);
        }
        onStateChange(true);
    }

    /**
     * Like takes priority if both are active, though fixState keeps that from lasting.
     */
    private @LikeLayoutState int getState() {
        if (like.isActive()) {
            return LikeLayoutState.LIKE;
        }
        if (dislike.isActive()) {
            return LikeLayoutState.DISLIKE;
        }
        return LikeLayoutState.NONE;
    }

    private void init() {
        inflate(getContext(), R.layout.uikit_like_layout, this);

        like = findViewById(R.id.like);
        dislike = findViewById(R.id.dislike);

        // Each listener names the other button, the one to clear when both end up active.
        like.setOnStateChangeListener($ -> fixState(dislike));
        dislike.setOnStateChangeListener($ -> fixState(like));
    }

    private void onStateChange(boolean sendEvent) {
        if (sendEvent && onStateChangeListener != null) {
            onStateChangeListener.value(getState());
        }
    }

    private void setState(@LikeLayoutState int state, boolean sendEvent) {
        like.setActive(state == LikeLayoutState.LIKE, false, Like.AnimationMode.NO_ANIMATION);
        dislike.setActive(state == LikeLayoutState.DISLIKE, false, Like.AnimationMode.NO_ANIMATION);
        onStateChange(sendEvent);
    }

    public void resetState() {
        resetState(false);
    }

    public void resetState(boolean sendEvent) {
        setState(LikeLayoutState.NONE, sendEvent);
    }

    public void setOnStateChangeListener(KitValueListener<Integer> onStateChangeListener) {
        this.onStateChangeListener = onStateChangeListener;
    }

    public void setStateDislike() {
        setStateDislike(false);
    }

    public void setStateDislike(boolean sendEvent) {
        setState(LikeLayoutState.DISLIKE, sendEvent);
    }

    public void setStateLike() {
        setStateLike(false);
    }

    public void setStateLike(boolean sendEvent) {
        setState(LikeLayoutState.LIKE, sendEvent);
    }
}
