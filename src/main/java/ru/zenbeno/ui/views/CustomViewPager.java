/*
 * Extends ViewPager with per-transition control of scroll speed, switches that stop swiping, and
 * two measuring modes that size the pager from its pages. At construction ViewPager's private
 * scroller is swapped by reflection for a ScrollerCustomDuration. The setCurrentItem overloads
 * configure that scroller, and onPageSelected resets it after each selection. Touch handling needs
 * both swipeEnabled, which callers set, and swipeable, which onMeasure recomputes in either
 * measuring mode by comparing the pager's width with the summed widths of its pages. setOffsets
 * adds a page transformer that pins the scroll position at both ends of the page range.
 */
package ru.zenbeno.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import ru.zenbeno.ui.interfaces.IPageSelectedListener;
import ru.zenbeno.utils.logs.Log;

public class CustomViewPager extends ViewPager {

    private static final String TAG = CustomViewPager.class.getSimpleName();

    /**
     * Set by the caller through setSwipeEnabled. The swipeable flag below is instead recomputed by
     * onMeasure, and it stays true when neither measuring mode runs.
     */
    private boolean swipeEnabled = true;
    private boolean swipeable = true;
    /**
     * Animation flag for the next setCurrentItem(int) call only; that method restores it to true
     * after use.
     */
    private boolean enableAnimation = true;
    private boolean expandToMaxChildHeight = false;
    private SparseIntArray heights = new SparseIntArray();
    /**
     * Stays null if the reflective swap in postInitViewPager fails, in which case the duration
     * setters do nothing.
     */
    private ScrollerCustomDuration mScroller = null;
    private int hrzOffset;
    /**
     * High offscreen limit set by setDynamicHeight so that many pages stay attached and are
     * measured by onMeasure.
     */
    private static final int NO_OFFSCREEN_PAGE_LIMIT = 100;
    private static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 1;
    private boolean dynamicHeight;
    private boolean scrollFixed = false;
    private volatile boolean lockManualScroll = false;
    private OnPageChangeListener pageChangeListener;

    public CustomViewPager(final Context context) {
        super(context);

        postInitViewPager();
    }

    public CustomViewPager(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        postInitViewPager();
    }

    private void postInitViewPager() {
        try {
            // Replaces ViewPager's private mScroller with a ScrollerCustomDuration built on
            // ViewPager's static sInterpolator, so page animations keep their easing but their
            // duration can be changed; a failure here is only logged.
            final Field scroller = ViewPager.class.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            final Field interpolator = ViewPager.class.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (final Exception e) {
            Log.e(TAG, e);
        }

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(final int state) {
                if (state == SCROLL_STATE_IDLE) {
                    lockManualScroll = false;
                }
            }

            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {
                if (scrollFixed && !lockManualScroll) {
                    if (position == getCurrentItem() && positionOffset > .2) {
                        lockManualScroll = true;
                        setCurrentItem(getCurrentItem() + 1, true);
                    } else if (position == getCurrentItem() - 1 && positionOffset < .7) {
                        lockManualScroll = true;
                        setCurrentItem(getCurrentItem() - 1, true);
                    }
                }
            }

            @Override
            public void onPageSelected(final int position) {
                // Each selection restores the default speed, so a factor or duration passed to
                // setCurrentItem applies to that one transition; an explicit duration left in
                // place would otherwise override every later scroll.
                setScrollDurationFactor(1d);
                setScrollDuration(null);
            }
        });
    }


    private void setScrollDuration(final Integer scrollDuration) {
        if (mScroller != null) {
            mScroller.setScrollDuration(scrollDuration);
        }
    }

    private void setScrollDurationFactor(final double scrollFactor) {
        if (mScroller != null) {
            mScroller.setScrollDurationFactor(scrollFactor);
        }
    }


    public void enableAnimation(boolean isEnable) {
        enableAnimation = isEnable;
    }

    public int getHrzOffset() {
        return hrzOffset;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent event) {
        // Both flags must be true before ViewPager may take the gesture; for example a single 1080
        // px page in a 1080 px pager makes swipeable false, and the pager then ignores drags.
        return swipeEnabled && swipeable && super.onInterceptTouchEvent(event);
    }

    /**
     * Reads the private position field of ViewPager.LayoutParams, the adapter position of a page;
     * decor views and any reflection failure give -1, which never equals the non-negative current
     * item.
     */
    private int getChildPosition(final View child) {
        try {
            final ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            if (lp.isDecor) {
                return -1;
            }
            final Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(lp);
        } catch (final Exception e) {
            return -1;
        }
    }

    @Override
    protected void onMeasure(final int widthMeasureSpec, int heightMeasureSpec) {

        if (dynamicHeight) {
            // height follows the currently selected child
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            // Dynamic height: every attached child is measured at the padded width with unbounded
            // height, and the pager takes the height of the child whose adapter position equals the
            // current item, plus vertical padding.
            final int width = getMeasuredWidth();
            int height = getMeasuredHeight();

            // Children are measured at the padded width, e.g. a width of 1080 with 16 px padding
            // on each side gives exactly 1048 px.
            final int wmSpec = MeasureSpec.makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY);
            final int hmSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            final int pos = getCurrentItem();
            int childrenWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                final View child = getChildAt(i);
                child.measure(wmSpec, hmSpec);
                childrenWidth += child.getMeasuredWidth();
                if (getChildPosition(child) == pos) {
                    height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                }
            }
            // Swiping is possible only when the attached pages together are wider than the pager.
            swipeable = width < childrenWidth;
            setMeasuredDimension(width, height);
        } else {
            if (expandToMaxChildHeight) {
                int childrenWidth = 0;
                int maxHeight = 0;
                // Raises the offscreen limit to the page count, or to the attached child count if
                // that is larger, so every page gets attached and counts toward the maximum
                // height; the first super.onMeasure gives them the measured widths used below.
                setOffscreenPageLimit(Math.max(getAdapter() != null ? getAdapter().getCount() : 0, getChildCount()));
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                for (int i = 0; i < getChildCount(); i++) {
                    final View view = getChildAt(i);
                    // Each page is re-measured with its width as an upper bound and unbounded
                    // height; the bare UNSPECIFIED constant is 0, so it acts as a spec of size 0
                    // in UNSPECIFIED mode.
                    view.measure(MeasureSpec.makeMeasureSpec(view.getMeasuredWidth(), MeasureSpec.AT_MOST),
                            MeasureSpec.UNSPECIFIED);
                    final int h = view.getMeasuredHeight();
                    heights.put(i, h);
                    if (h > maxHeight) {
                        maxHeight = h;
                    }
                    childrenWidth += view.getMeasuredWidth();
                }
                swipeable = getMeasuredWidth() < childrenWidth;
                // The tallest page fixes the pager's height, e.g. pages of 200, 350 and 300 px
                // give exactly 350 px; with no children the height becomes 0.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
            }
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        try {
            // Exceptions thrown by ViewPager's touch handling are logged, and the event is
            // reported as not handled.
            return swipeEnabled && swipeable && super.onTouchEvent(event);
        } catch (final Exception e) {
            Log.e(TAG, e.getMessage());
            return false;
        }
    }

    @Override
    public void setCurrentItem(final int item) {
        // enableAnimation is consumed here and reset to true, so enableAnimation(false) disables
        // animation for exactly one call of this overload.
        super.setCurrentItem(item, enableAnimation);

        enableAnimation = true;
    }

    /**
     * Scales ViewPager's own scroll duration for this transition, e.g. a factor of 2 turns 400 ms
     * into 800 ms; the factor stays in effect until onPageSelected resets it.
     */
    public void setCurrentItem(final int item, final double scrollFactor) {
        setScrollDurationFactor(scrollFactor);
        super.setCurrentItem(item, true);
    }

    /**
     * Uses a fixed duration in ms for this transition, ignoring both ViewPager's computed value
     * and any factor, until onPageSelected clears it.
     */
    public void setCurrentItem(final int item, final int scrollDuration) {
        setScrollDuration(scrollDuration);
        super.setCurrentItem(item, true);
    }

    public void setDynamicHeight(final boolean isEnabled) {
        // Returning on an unchanged value keeps a second listener from being registered.
        if (dynamicHeight == isEnabled) {
            return;
        }
        dynamicHeight = isEnabled;
        if (isEnabled) {
            setOffscreenPageLimit(NO_OFFSCREEN_PAGE_LIMIT);
            // The listener calls requestLayout, so onMeasure runs again and takes the height of
            // the newly current page; it is kept in pageChangeListener so it can be removed when
            // the mode is turned off.
            addOnPageChangeListener(pageChangeListener = (IPageSelectedListener) (position) -> requestLayout());
        } else {
            setOffscreenPageLimit(DEFAULT_OFFSCREEN_PAGE_LIMIT);
            if (pageChangeListener != null) {
                removeOnPageChangeListener(pageChangeListener);
            }
        }
    }

    public void setExpandToMaxChildHeight(boolean expandToMaxChildHeight) {
        this.expandToMaxChildHeight = expandToMaxChildHeight;
    }

    /**
     * hrzOffset only stores the value for getHrzOffset. The page transformer serves as a hook that
     * runs while pages scroll and clamps scrollX at both ends.
     */
    public void setOffsets(final int horizontalOffset, final int offsetBetweenPages) {
        hrzOffset = horizontalOffset;
        setPageMargin(offsetBetweenPages);
        setPageTransformer(false, (page, position) -> {
            if (getAdapter() != null) {
                final int count = getAdapter().getCount() - 1;
                // Example: horizontalOffset 40 and offsetBetweenPages 16 give start 24, so on the
                // first page any scroll at or left of 24 px is pinned to 24.
                final int start = horizontalOffset - offsetBetweenPages;

                if (getScrollX() <= start && getCurrentItem() == 0) {
                    scrollTo(start, 0);
                } else if (getCurrentItem() == count) {
                    // This is the scroll position of the last page minus start; with a 1000 px
                    // padded width, a 16 px margin and 5 pages (count 4) it is 1016 * 4 - 24 =
                    // 4040.
                    final int end = (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + offsetBetweenPages) * count - start;
                    if (getScrollX() >= end) {
                        scrollTo(end, 0);
                    }
                }
            }
        });
    }

    public void setSwipeEnabled(final boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Scroller whose startScroll replaces the requested duration: a non-null mDuration wins,
     * otherwise the duration is multiplied by mScrollFactor.
     */
    public static class ScrollerCustomDuration extends Scroller {

        private Integer mDuration;
        private double mScrollFactor = 1d;

        public ScrollerCustomDuration(final Context context) {
            super(context);
        }

        public ScrollerCustomDuration(final Context context, final Interpolator interpolator) {
            super(context, interpolator);
        }

        public ScrollerCustomDuration(final Context context, final Interpolator interpolator, final boolean flywheel) {
            super(context, interpolator, flywheel);
        }


        public void setScrollDuration(final Integer scrollDuration) {
            mDuration = scrollDuration;
        }

        public void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(final int startX, final int startY, final int dx, final int dy, final int duration) {
            // The product is truncated to int, e.g. 333 ms at factor 0.5 gives 166 ms; a factor of
            // 1 with a null duration leaves ViewPager's value unchanged.
            super.startScroll(startX, startY, dx, dy, mDuration != null ? mDuration : (int) (duration * mScrollFactor));
        }
    }
}
