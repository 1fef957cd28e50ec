/*
 * Shows one of two inflated child views and swaps them with a card-flip animation. setView
 * inflates the front and back layouts and hides the inactive one by alpha. flip loads a pair of
 * animator sets, points the in-animation at the hidden view and the out-animation at the shown
 * one, and switches visibleSide at once. isFlipping stays true from the start of a flip until the
 * out-animation ends, so flip calls made in that window are dropped. Touch input reaches flip only
 * after setGestures has created the gesture detector.
 */
package ru.zenbeno.uikit.common;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.interfaces.IAnimationEnd;
import ru.zenbeno.uikit.interfaces.IValueListener;
import ru.zenbeno.uikit.tools.GestureListener;

public class FlipView extends FrameLayout {
    private AnimatorSet animIn;
    private AnimatorSet animOut;

    private View backView;
    private View frontView;
    private IValueListener<Integer> flipListener;

    private GestureDetector gestureDetector;

    /**
     * Set just before the animators start and cleared only by the out-animation's end listener;
     * while it is true, flip returns without doing anything.
     */
    private boolean isFlipping;
    private boolean handleSwipe;
    private boolean handleClick;

    /**
     * Which side is shown, FRONT after construction; flip changes it before its animation runs, so
     * the flip listener and later calls see the side being revealed.
     */
    @Side
    private int visibleSide;

    public FlipView(Context context) {
        super(context);
        isFlipping = false;
        handleSwipe = false;
        handleClick = false;
        visibleSide = Side.FRONT;
        init();
    }

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        isFlipping = false;
        handleSwipe = false;
        handleClick = false;
        visibleSide = Side.FRONT;
        init();
    }

    public FlipView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        isFlipping = false;
        handleSwipe = false;
        handleClick = false;
        visibleSide = Side.FRONT;
        init();
    }

    /**
     * Both layouts are inflated without a parent and then added, front first and back second, so
     * the back is drawn above the front. Earlier children are removed first, so calling this again
     * replaces both sides. flip animates these two views.
     */
    public FlipView setView(@LayoutRes int layoutResFront, @LayoutRes int layoutResBack) {
        frontView = LayoutInflater.from(getContext()).inflate(layoutResFront, null);
        backView = LayoutInflater.from(getContext()).inflate(layoutResBack, null);

        // The hidden side starts fully transparent
        if (visibleSide == Side.FRONT) {
            backView.setAlpha(0F);
        } else if (visibleSide == Side.BACK) {
            frontView.setAlpha(0F);
        }

        removeAllViews();
        addView(frontView);
        addView(backView);

        return this;
    }

    public FlipView setFlipListener(IValueListener<Integer> listener) {
        flipListener = listener;
        return this;
    }

    /**
     * The detector is created on the first call only. Later calls just change the two flags, which
     * the gesture listener reads when a gesture happens, so passing false, false still consumes
     * touches but makes every gesture do nothing.
     */
    public FlipView setGestures(boolean swipeEnable, boolean clickEnable) {
        handleSwipe = swipeEnable;
        handleClick = clickEnable;

        if (gestureDetector == null) {
            gestureDetector = createGestureDetector();
        }

        return this;
    }

    public View getFrontView() {
        return frontView;
    }

    public View getBackView() {
        return backView;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        // Touches are consumed only once gestures have been enabled
        return !(gestureDetector == null);
    }

    private void init() {
        setClipChildren(false);
        setClipToPadding(false);
    }

    /**
     * 2 is the value of Side.BACK, so this flips only while the back is shown, and it uses the
     * FRONT (right-hand) animators.
     */
    public void showFrontView() {
        if (visibleSide == 2) {
            flip(Side.FRONT);
        }
    }

    /**
     * flipDirection only picks the animator pair: FRONT loads the right-hand sets and BACK the
     * left-hand ones. The shown side toggles whatever direction is passed, e.g. flip(BACK) while
     * the back is visible reveals the front.
     */
    public void flip(@Side int flipDirection) {
        if (isFlipping) {
            return;
        }

        switch (flipDirection) {
            case Side.FRONT:
                animIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_right_in);
                animOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_right_out);
                break;
            case Side.BACK:
                animIn = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_left_in);
                animOut = (AnimatorSet) AnimatorInflater.loadAnimator(getContext(), R.animator.flip_card_left_out);
                break;
            default:
                break;
        }

        // The view about to appear gets the in-animation and the shown one gets the out-animation;
        // visibleSide is switched here, before the animation starts, to the side being revealed.
        switch (visibleSide) {
            case Side.FRONT:
                animIn.setTarget(backView);
                animOut.setTarget(frontView);
                visibleSide = Side.BACK;
                break;
            case Side.BACK:
                animIn.setTarget(frontView);
                animOut.setTarget(backView);
                visibleSide = Side.FRONT;
                break;
        }

        // The end of the out-animation is the only thing that releases the flip lock and reports
        // the new side. The animator sets are loaded afresh on every flip, so each set carries one
        // listener.
        animOut.addListener((IAnimationEnd) animation -> {
            isFlipping = false;
            if (flipListener != null) {
                flipListener.value(visibleSide);
            }
        });

        // The lock is taken before starting, so a touch that arrives while the animation runs is
        // ignored.
        isFlipping = true;
        animOut.start();
        animIn.start();
    }

    private GestureDetector createGestureDetector() {
        return new GestureDetector(getContext(), new GestureListener() {
            @Override
            public void onSwipeRight() {
                if (handleSwipe) {
                    FlipView.this.flip(Side.FRONT);
                }
            }

            @Override
            public void onSwipeLeft() {
                if (handleSwipe) {
                    FlipView.this.flip(Side.BACK);
                }
            }

            // A click flips with the right-hand animators while the front shows and with the
            // left-hand ones while the back shows.
            @Override
            public void onClick() {
                if (handleClick) {
                    if (Side.FRONT == visibleSide) {
                        FlipView.this.flip(Side.FRONT);
                    } else {
                        FlipView.this.flip(Side.BACK);
                    }
                }
            }
        });
    }

    /**
     * Source-retained int constants for visibleSide and for flip's argument; IntDef lets lint
     * check that callers pass FRONT or BACK.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({Side.FRONT, Side.BACK})
    public @interface Side {
        int FRONT = 1;
        int BACK = 2;
    }


    /**
     * Source-retained int constants 1 and 2 for a swipe direction, checked by lint through IntDef.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SwipeDirection.LEFT_TO_RIGHT, SwipeDirection.RIGHT_TO_LEFT})
    public @interface SwipeDirection {
        int LEFT_TO_RIGHT = 1;
        int RIGHT_TO_LEFT = 2;
    }
}
