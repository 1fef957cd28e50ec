/*
 * Shows an image that spins forever around its centre in discrete steps, starting as soon as the
 * view is built. A stepping interpolator turns the smooth 0–360 rotation into mFrameCount jumps.
 * The styled attributes set the step count and the cycle length, and visibility changes start or
 * clear the animation.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import ru.ralrovik.mlk.R;

public class ProgressView extends ImageView {

    private int mDuration;
    private int mFrameCount = 1;
    private Interpolator mInterpolator = new Interpolator() {
        @Override
        public float getInterpolation(float input) {
            // Rounds progress down to the last whole step. With mFrameCount 8 and input 0.3,
            // floor(2.4)/8 = 0.25, so the image sits at 90 degrees. With the default of 1 it stays
            // at 0 for the whole cycle.
            return (float) Math.floor(mFrameCount * input) / mFrameCount;
        }
    };
    private Animation mAnimation = new RotateAnimation(0.0f,
            360.0f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f);

    public ProgressView(Context context) {
        this(context, null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            TypedArray a;
            a = this.getContext().obtainStyledAttributes(attrs, R.styleable.ProgressBar);
            if (a != null) {
                mFrameCount = a.getInt(0, mFrameCount);
                // Without this attribute the duration stays at 0.
                setDuration(a.getInt(2, mDuration));
                a.recycle();
            }
        }
        mAnimation.setRepeatCount(Animation.INFINITE);
        mAnimation.setInterpolator(mInterpolator);
        startAnimation(mAnimation);
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == VISIBLE) {
            startAnimation(mAnimation);
        } else {
            clearAnimation();
        }
    }

    public void setDuration(int duration) {
        mDuration = duration;
        mAnimation.setDuration(mDuration);
    }

    public void startProgress() {
        mAnimation.start();
    }

    public void stopProgress() {
        mAnimation.cancel();
    }
}
