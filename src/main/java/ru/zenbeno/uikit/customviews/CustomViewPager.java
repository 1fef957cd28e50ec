/*
 * A ViewPager that can block swiping, override the scroll duration of a page change, size itself
 * to the current or the tallest page, and clamp scrolling for side offsets. At construction,
 * ViewPager's private scroller is swapped by reflection for ScrollerCustomDuration. The
 * setCurrentItem overloads set that scroller's duration or factor, and an internal page listener
 * resets both on each page selection, so an override lasts for one transition. Measuring and touch
 * handling share the swipeable flag: measuring sets it from the total width of the children. Touch
 * events reach ViewPager only when both swipeable and swipeEnabled are true.
 */
package ru.zenbeno.uikit.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import ru.zenbeno.uikit.interfaces.IPageSelectedListener;
import ru.zenbeno.uikit_2_0.common.utils.KitUtilLog;

public class CustomViewPager extends ViewPager {

    private static final String TAG = "CustomViewPager";

    /**
     * Offscreen limits used by setDynamicHeight; the large one keeps pages attached so each of
     * them can be measured.
     */
    private static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 1;
    private static final int NO_OFFSCREEN_PAGE_LIMIT = 100;

    private boolean swipeEnabled = true;
    private boolean swipeable = true;
    private boolean enableAnimation = true;
    private boolean expandToMaxChildHeight = false;
    private SparseIntArray heights = new SparseIntArray();

    private OnPageChangeListener pageChangeListener;
    private boolean dynamicHeight;

    private int hrzOffset;

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }

    /**
     * Affects only the next one-argument setCurrentItem, which sets it back to true.
     */
    public void enableAnimation(boolean b) {
        enableAnimation = b;
    }

    public CustomViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }


    private ScrollerCustomDuration mScroller = null;
    private boolean scrollFixed = false;

    /**
     * Set when the scroll-fixed snap starts a page change and cleared when the pager goes idle, so
     * one drag starts at most one snap.
     */
    private volatile boolean lockManualScroll = false;

    private void postInitViewPager() {
        try {
            Class<?> viewpager = ViewPager.class;
            // Replaces ViewPager's private scroller, keeping its interpolator, so startScroll runs
            // through ScrollerCustomDuration; if a field is missing, the error is logged,
            // mScroller stays null and the duration setters do nothing.
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = viewpager.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);

            mScroller = new ScrollerCustomDuration(getContext(), (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
        }


        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // With scrollFixed set, a drag more than 20% toward the next page, or more than
                // 30% back toward the previous one, finishes the change on its own.
                if (scrollFixed && !lockManualScroll) {
                    if (position == getCurrentItem() && positionOffset > 0.2) {
                        lockManualScroll = true;
                        //left
                        setCurrentItem(getCurrentItem() + 1, true);
                    } else if (position == getCurrentItem() - 1 && positionOffset < .7) {
                        lockManualScroll = true;
                        //right
                        setCurrentItem(getCurrentItem() - 1, true);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // State 0 is SCROLL_STATE_IDLE.
                if (state == 0) lockManualScroll = false;
            }

            @Override
            public void onPageSelected(int position) {
                // Clears both overrides after a selection, so a custom duration affects only the
                // transition it was requested for.
                setScrollDurationFactor(1);
                setScrollDuration(null);
            }
        });
    }

    private void setScrollDuration(Integer duration) {
        if (mScroller != null) {
            mScroller.setScrollDuration(duration);
        }
    }

    private void setScrollDurationFactor(double factor) {
        if (mScroller != null) {
            mScroller.setScrollDurationFactor(factor);
        }
    }

    public static class ScrollerCustomDuration extends Scroller {

        private double mScrollFactor = 1;
        private Integer mDuration = null;

        public ScrollerCustomDuration(Context context) {
            super(context);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator) {
            super(context, interpolator);
        }

        public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
            super(context, interpolator, flywheel);
        }

        public void setScrollDuration(Integer scrollDuration) {
            this.mDuration = scrollDuration;
        }

        public void setScrollDurationFactor(double scrollFactor) {
            mScrollFactor = scrollFactor;
        }

        @Override
        public void startScroll(int startX, int startY, int dx, int dy, int duration) {
            // A fixed duration wins over the factor; otherwise ViewPager's own duration is scaled,
            // so 300 ms with a factor of 1.5 gives 450 ms.
            super.startScroll(startX, startY, dx, dy,
                    this.mDuration != null ? this.mDuration : (int) (duration * mScrollFactor));
        }
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, enableAnimation);
        enableAnimation = true;
    }

    /**
     * Here the duration is a factor on ViewPager's default duration; a double argument selects
     * this overload, while an int argument selects the next one, which sets milliseconds.
     */
    public void setCurrentItem(int item, double duration) {
        setScrollDurationFactor(duration);
        super.setCurrentItem(item, true);
    }


    public void setCurrentItem(int item, int duration) {
        setScrollDuration(duration);
        super.setCurrentItem(item, true);
    }

    /**
     * Reads ViewPager's private adapter position from the layout params by reflection; decor views
     * and any reflection failure return -1.
     */
    private int getChildPosition(View child) {
        try {
            ViewPager.LayoutParams lp = (ViewPager.LayoutParams) child.getLayoutParams();
            if (lp.isDecor) {
                return -1;
            }
            Field position = ViewPager.LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position.getInt(lp);
        } catch (Exception e) {
            return -1;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the current page: each child is measured at the inner width with
        // unbounded height, and the child at the current adapter position sets the height, plus
        // vertical padding; if no child matches, ViewPager's own measured height is kept.
        if (dynamicHeight) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            int measuredWidth = width - getPaddingLeft() - getPaddingRight();
            int measuredMode = View.MeasureSpec.EXACTLY;
            int measuredHeight = 0;
            int measureSpecH = View.MeasureSpec.UNSPECIFIED;

            int i = 0;
            int hrzWidth = 0;
            int curItem = getCurrentItem();

            while (i < getChildCount()) {
                View child = getChildAt(i);
                child.measure(
                        View.MeasureSpec.makeMeasureSpec(measuredWidth, measuredMode),
                        View.MeasureSpec.makeMeasureSpec(measuredHeight, measureSpecH));

                hrzWidth += child.getMeasuredWidth();
                if (getChildPosition(child) == curItem) {
                    height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                }
                i++;
            }
            // Swiping is allowed only when the children together are wider than the pager: three
            // 1000 px pages in a 1080 px pager give 3000 > 1080, while a single page does not.
            swipeable = width < hrzWidth;

            setMeasuredDimension(width, height);
            return;
        } else if (expandToMaxChildHeight) {
            int height = 0;
            int childCount = getAdapter() != null ? getAdapter().getCount() : 0;
            // Keeps every page attached so the tallest can be found; the tallest measured child
            // height becomes an exact height spec for the final ViewPager measure below.
            setOffscreenPageLimit(Math.max(childCount, getChildCount()));

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int hrzWidth = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.measure(View.MeasureSpec.makeMeasureSpec(child.getMeasuredWidth(), View.MeasureSpec.AT_MOST), View.MeasureSpec.UNSPECIFIED);
                int h = child.getMeasuredHeight();
                heights.put(i, h);
                if (h > height) height = h;

                hrzWidth += child.getMeasuredWidth();
            }

            swipeable = getMeasuredWidth() < hrzWidth;

            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setDynamicHeight(boolean b) {
        // Acts only on a change, so repeated calls never add a second requestLayout listener;
        // while enabled, each page selection remeasures to the new page's height.
        if (dynamicHeight != b) {
            dynamicHeight = b;
            if (b) {
                setOffscreenPageLimit(NO_OFFSCREEN_PAGE_LIMIT);
                addOnPageChangeListener(pageChangeListener = (IPageSelectedListener) position -> requestLayout());
            } else {
                setOffscreenPageLimit(DEFAULT_OFFSCREEN_PAGE_LIMIT);
                if (pageChangeListener != null) removeOnPageChangeListener(pageChangeListener);
            }
        }
    }

    public void setOffsets(final int hrzOffset, final int pageMargin) {
        this.hrzOffset = hrzOffset;
        setPageMargin(pageMargin);
        // The transformer serves as a per-frame hook that clamps scrollX: on the first page it
        // cannot go below hrzOffset - pageMargin, and on the last page it cannot go past scrX.
        setPageTransformer(false, (page, position) -> {

            if (getAdapter() != null) {
                int size = getAdapter().getCount();

                if (getScrollX() <= hrzOffset - pageMargin && getCurrentItem() == 0) {
                    scrollTo(hrzOffset - pageMargin, 0);
                } else if (getCurrentItem() == (size - 1)) {
                    // With 3 pages, width 1080, padding 40 on each side, pageMargin 20 and
                    // hrzOffset 60, this gives 2 * (1000 + 20) - 60 + 20 = 2000.
                    int scrX = (size - 1) * (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() + pageMargin)
                            - hrzOffset + pageMargin;
                    if (getScrollX() >= scrX) {
                        scrollTo(scrX, 0);
                    }
                }
            }
        });
    }

    public int getHrzOffset() {
        return hrzOffset;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The caller's switch and the width-based swipeable flag must both be on before ViewPager
        // sees the event.
        return swipeEnabled && swipeable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        try {
            // Exceptions from ViewPager's touch handling are logged and the event is reported as
            // not handled.
            return swipeEnabled && swipeable && super.onTouchEvent(event);
        } catch (Exception e) {
            KitUtilLog.e(TAG, e);
            return false;
        }
    }

    public void setExpandToMaxChildHeight(boolean value) {
        this.expandToMaxChildHeight = value;
    }
}
