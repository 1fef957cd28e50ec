package ru.ralrovik.mlk.widget.crossfader;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * A menu beside the content that slides between two views: the second (a narrow rail, always showing)
 * while closed and the first (the full menu, over the content) while open, crossfading as it slides. The
 * builder's calls may be made again and {@link #build()} again, to change the views, their widths or the
 * sliding.
 *
 * @param <T> kept for the callers' form {@code new Crossfader<>()}
 */
public class Crossfader<T> {

    private View mContent;
    private View mFirst;
    private View mSecond;
    private int mFirstWidth;
    private int mSecondWidth;
    private boolean mCanSlide = true;
    private CrossFadeSlidingPaneLayout mSlidingPaneLayout;
    private FrameLayout mPane;

    public Crossfader<T> withContent(View content) {
        mContent = content;
        return this;
    }

    public Crossfader<T> withFirst(View first, int width) {
        mFirst = first;
        mFirstWidth = width;
        return this;
    }

    public Crossfader<T> withSecond(View second, int width) {
        mSecond = second;
        mSecondWidth = width;
        return this;
    }

    /** The content stays in place while the menu slides over it. */
    public Crossfader<T> withGmailStyleSwiping() {
        return this;
    }

    public Crossfader<T> withCanSlide(boolean canSlide) {
        mCanSlide = canSlide;
        return this;
    }

    /** Nothing of the crossfader is saved in the state, so a new one starts closed. */
    public Crossfader<T> withSavedInstance(Bundle savedInstanceState) {
        return this;
    }

    public Crossfader<T> build() {
        if (mSlidingPaneLayout == null) {
            ViewGroup parent = (ViewGroup) mContent.getParent();
            int index = parent.indexOfChild(mContent);
            ViewGroup.LayoutParams params = mContent.getLayoutParams();
            parent.removeView(mContent);
            mSlidingPaneLayout = new CrossFadeSlidingPaneLayout(mContent.getContext());
            mSlidingPaneLayout.setSliderFadeColor(0);
            mPane = new FrameLayout(mContent.getContext());
            mSlidingPaneLayout.addView(mPane, new ViewGroup.LayoutParams(mFirstWidth, ViewGroup.LayoutParams.MATCH_PARENT));
            mSlidingPaneLayout.addView(mContent, new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            parent.addView(mSlidingPaneLayout, index, params);
            mSlidingPaneLayout.setPanelSlideListener(new android.support.v4.widget.SlidingPaneLayout.SimplePanelSlideListener() {
                @Override
                public void onPanelSlide(View panel, float slideOffset) {
                    fixOffset(slideOffset);
                }
            });
        }
        mPane.removeAllViews();
        mPane.getLayoutParams().width = mFirstWidth;
        addToPane(mFirst, mFirstWidth);
        addToPane(mSecond, mSecondWidth);
        ((ViewGroup.MarginLayoutParams) mContent.getLayoutParams()).leftMargin = mSecondWidth;
        mSlidingPaneLayout.setCanSlide(mCanSlide);
        mSlidingPaneLayout.requestLayout();
        fixOffset(isCrossFaded() ? 1f : 0f);
        return this;
    }

    private void addToPane(View view, int width) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mPane.addView(view, new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** Shows the first view as far as the menu is open (0 closed, 1 open) and the second as far as it is closed. */
    public void fixOffset(float offset) {
        if (mFirst != null && mSecond != null) {
            mFirst.setAlpha(offset);
            mFirst.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
            mSecond.setAlpha(1 - offset);
            mSecond.setVisibility(offset < 1 ? View.VISIBLE : View.GONE);
        }
    }

    /** Whether the menu is open (the first view showing). */
    public boolean isCrossFaded() {
        return mSlidingPaneLayout != null && mSlidingPaneLayout.isOpen();
    }

    /** Opens the menu when it is closed, closes it when it is open. */
    public void crossFade() {
        if (isCrossFaded()) {
            mSlidingPaneLayout.closePane();
        } else {
            mSlidingPaneLayout.openPane();
        }
    }

    public CrossFadeSlidingPaneLayout getCrossFadeSlidingPaneLayout() {
        return mSlidingPaneLayout;
    }
}
