/*
 * Extends ViewPager with swipe gating, adjustable page-scroll duration, two content-sized height
 * modes and edge clamping for pages inset by side offsets. At construction, reflection swaps the
 * pager's internal scroller for ScrollerCustomDuration. The setCurrentItem overloads set its
 * duration or factor before a smooth scroll, and the selection listener resets them afterwards. In
 * the dynamic or max-child height modes, onMeasure also recomputes swipeable from the total child
 * width, and both touch methods check it together with swipeEnabled. Dynamic height relies on
 * setDynamicHeight keeping pages attached and requesting a layout on each page selection.
 */
package ru.zenbeno.uikit_2_0.common.custom_views;

import android.content.Context;
import android.support.annotation.LoggingProperties;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import ru.zenbeno.uikit_2_0.common.interfaces.KitPageSelectedListener;

public class KitCustomViewPager extends ViewPager {

    private static final String TAG = KitCustomViewPager.class.getSimpleName();
    private static final int DEFAULT_OFFSCREEN_PAGE_LIMIT = 1;
    private static final int NO_OFFSCREEN_PAGE_LIMIT = 100;
    private boolean swipeEnabled = true;
    /**
     * Recomputed only by onMeasure in the dynamic-height and max-child-height modes, and true when
     * the children together are wider than the pager, so content that fits is not swiped; in the
     * plain mode it stays true.
     */
    private boolean swipeable = true;
    /**
     * Consumed by the single-argument setCurrentItem, which sets it back to true after one use.
     */
    private boolean enableAnimation = true;
    private boolean dynamicHeight;
    private boolean expandToMaxChildHeight = false;
    private int hrzOffset;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private SparseIntArray heights = new SparseIntArray();

    private ScrollerCustomDuration mScroller = null;
    private boolean scrollFixed = false;
    /**
     * Set while an automatic snap started from onPageScrolled is running, so the scroll callbacks
     * that follow do not start another one; cleared when the pager returns to idle.
     */
    private volatile boolean lockManualScroll = false;

    public KitCustomViewPager(Context context) {
        super(context);
        postInitViewPager();
    }

    public KitCustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        postInitViewPager();
    }

    /**
     * Replaces ViewPager's private mScroller with a ScrollerCustomDuration built on the pager's
     * own static interpolator, so the easing stays the same and only the duration changes; if the
     * reflection fails, mScroller stays null and the duration setters do nothing.
     */
    private void postInitViewPager() {
        try {
            Class<?> viewpager = ViewPager.class;
            Field scroller = viewpager.getDeclaredField("mScroller");
            scroller.setAccessible(true);
            Field interpolator = viewpager.getDeclaredField("sInterpolator");
            interpolator.setAccessible(true);
            mScroller = new ScrollerCustomDuration(getContext(),
                    (Interpolator) interpolator.get(null));
            scroller.set(this, mScroller);
        } catch (Exception e) {
            LoggingProperties.DisableLogging();
        }

        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                // скролл закончен, разрешаем пользовательский
                if (state == SCROLL_STATE_IDLE) {
                    lockManualScroll = false;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // при скроле влево смещаем к следующей после текущей,
                //  как только контент пролистает от текущей более чем на BIT_TO_NEXT;
                //  при скроле вправо смещаем к предыдущей, как только контент пролистает от текущей к предыдущей так, что смещение меньше FROM_PREV
                if (scrollFixed) {
                    if (!lockManualScroll) {
                        final double BIT_TO_NEXT = 0.2;
                        final double FROM_PREV = 0.7;
                        // Example: with current item 3, a callback with position 3 and offset 0.25
                        // snaps to item 4, while position 2 with offset 0.6 snaps to item 2.
                        if (position == getCurrentItem() && positionOffset > BIT_TO_NEXT)
                        {
                            // скрол влево
                            lockManualScroll = true;
                            setCurrentItem(getCurrentItem() + 1, true);
                        }
                        else if (position == getCurrentItem() - 1 && positionOffset < FROM_PREV)
                        {
                            // скрол вправо
                            lockManualScroll = true;
                            setCurrentItem(getCurrentItem() - 1, true);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                // Restores factor 1 and clears the fixed duration so an override from a
                // setCurrentItem overload does not carry over to later scrolls.
                setScrollDurationFactor(1);
                setScrollDuration(null);
            }
        });
    }

    private void setScrollDuration(Integer duration) {
        if (mScroller != null)
            mScroller.setScrollDuration(duration);
    }

    private void setScrollDurationFactor(double scrollFactor)
    {
        if (mScroller != null)
            mScroller.setScrollDurationFactor(scrollFactor);
    }

    /**
     * Reads the adapter position that ViewPager keeps in a private LayoutParams field; decor views
     * and any reflection failure give -1, which never matches a current item, so such children
     * never set the height in onMeasure.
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

    public void enableAnimation(boolean enabled) {
        this.enableAnimation = enabled;
    }

    public int getHrzOffset()
    {
        return hrzOffset;
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception needs all three: swipes enabled by the caller, content wider than the
        // pager, and ViewPager's own decision.
        return swipeEnabled && swipeable && super.onInterceptTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The child whose adapter position equals getCurrentItem() sets the height, with padding added. The
        // early return skips the final super.onMeasure.
        if (dynamicHeight) {
            // Measured first to get the width, and a fallback height that stays in use when no
            // child holds the current item.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int width = getMeasuredWidth();
            int height = getMeasuredHeight();
            int childLen = 0;

            // the current measure spec for the child within this view should
            //   always stay the same since the width of the child should
            //   always match the width of this view (never-changing)
            int childWidthMeasureSpec = MeasureSpec
                    .makeMeasureSpec(width - getPaddingLeft() - getPaddingRight(),
                            MeasureSpec.EXACTLY);

            // ditto the child height yet ViewPager needs this set to 0 as well
            int childHeightMeasureSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);

            // we should measure once so we can get height and then update the
            //   current measure spec
            int currentItem = getCurrentItem();
            for (int i = 0; i < getChildCount(); i++)
            {
                View child = getChildAt(i);
                child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
                childLen += child.getMeasuredWidth();
                if (getChildPosition(child) == currentItem)
                {
                    // Example: a current page measuring 300 pixels with top and bottom padding of
                    // 8 each makes the pager 316 pixels tall.
                    height = child.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
                }
            }
	        // если совокупная ширина фрагментов меньше установленной, то скролл запрещаем
	        swipeable = width < childLen;

            setMeasuredDimension(width, height);
            return;

        } else if (expandToMaxChildHeight) {

            // Raises the offscreen limit to the adapter page count or the current child count,
            // whichever is larger, so that all pages are attached as children and their heights
            // can be compared.
            setOffscreenPageLimit(Math.max(getAdapter() != null
                    ? getAdapter().getCount()
                    : 0, getChildCount()));

            super.onMeasure(widthMeasureSpec, heightMeasureSpec);

            int childrenCount = getChildCount();
            int maxHeight = 0;
            int childLen = 0;

            for (int i = 0; i < childrenCount; i++) {
                View child = getChildAt(i);
                // Each child is measured again with its current width as an upper bound and an
                // unconstrained height, which gives its natural content height.
                int childMeasureSpec = MeasureSpec.makeMeasureSpec(
                        child.getMeasuredWidth(),
                        MeasureSpec.AT_MOST
                );
                child.measure(childMeasureSpec, MeasureSpec.UNSPECIFIED);
                int h = child.getMeasuredHeight();
                heights.put(i, h);
                if (h > maxHeight) {
                    maxHeight = h;
                }
                childLen += child.getMeasuredWidth();
            }

	        // если совокупная ширина фрагментов меньше установленной, то скролл запрещаем
	        swipeable = getMeasuredWidth() < childLen;

            // The tallest child height becomes an exact height for the final super.onMeasure, so
            // every page gets the same height and the pager does not resize between pages; for
            // example, children of 200, 350 and 280 pixels give 350.
            int containerMeasureSpec = MeasureSpec.makeMeasureSpec(
                    maxHeight,
                    MeasureSpec.EXACTLY
            );
            heightMeasureSpec = containerMeasureSpec;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Exceptions thrown by ViewPager's touch handling are caught here, and the event is then
        // reported as not consumed.
        try {
            return (swipeEnabled && swipeable && super.onTouchEvent(event));
        } catch (Exception e) {
            LoggingProperties.DisableLogging();
        }
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // enableAnimation applies to this one call only: after enableAnimation(false),
        // setCurrentItem(2) jumps without scrolling, and the next setCurrentItem(3) animates
        // again.
        super.setCurrentItem(item, enableAnimation);
        enableAnimation = true;
    }

    // с произвольным коэффициентом длительности
    public void setCurrentItem(int item, double scrollDurationFactor) {
        // The factor multiplies the duration ViewPager would choose, and it goes back to 1 when
        // the page is selected.
        setScrollDurationFactor(scrollDurationFactor);
        super.setCurrentItem(item, true);
    }

    // с произвольной длительностью
    public void setCurrentItem(int item, int duration) {
        // A fixed duration in milliseconds overrides any factor until onPageSelected clears it.
        setScrollDuration(duration);
        super.setCurrentItem(item, true);
    }

    public void setDynamicHeight(boolean dynamicHeight) {
        // Repeating the current value returns early, so the page listener is never added twice.
        if (this.dynamicHeight == dynamicHeight) {
            return;
        }
        this.dynamicHeight = dynamicHeight;
        if (dynamicHeight) {
            // A limit of 100 keeps pages attached so the current page is a child when onMeasure
            // looks for it; each selection then requests a layout, so the height follows the new
            // page.
            setOffscreenPageLimit(NO_OFFSCREEN_PAGE_LIMIT);
            addOnPageChangeListener(pageChangeListener = (KitPageSelectedListener) (position -> requestLayout()));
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

	public void setOffsets(int leftRightOffset, int pageMargin) {
		hrzOffset = leftRightOffset;
		setPageMargin(pageMargin);
		// The page transformer serves as a hook that runs on every scroll step to clamp scrollX at
		// both ends, so the side offsets stay visible instead of being scrolled away.
		setPageTransformer(false, (view, position) -> {
			if (this.getAdapter() != null) {
				// контроль классического swipe-а вправо на первой
				int maxIdx = this.getAdapter().getCount() - 1;
				// Example: offset 40 and margin 10 give a minimum scrollX of 30 while the first
				// page is current.
				if (this.getScrollX() <= (leftRightOffset - pageMargin) &&
						this.getCurrentItem() == 0) {
					this.scrollTo((leftRightOffset - pageMargin), 0);
				} else if (getCurrentItem() == maxIdx) {
					// контроль классического swipe-а влево на последней
					int maxScrollX = ((this.getMeasuredWidth()
							- this.getPaddingLeft()
							- this.getPaddingRight()
							+ pageMargin) * maxIdx) - (leftRightOffset - pageMargin);
					// Example: width 400, padding 40 on each side, margin 10 and three pages
					// (maxIdx 2) give (400 - 80 + 10) * 2 - 30 = 630 as the largest allowed
					// scrollX.
					if (this.getScrollX() >= maxScrollX) {
						this.scrollTo(maxScrollX, 0);
					}
				}
			}
		});
	}

	// регулировка скорости скрола смены страниц
	public static class ScrollerCustomDuration extends Scroller {

		public ScrollerCustomDuration(Context context) {
			super(context);
		}

		/**
		 * Multiplies the duration ViewPager passes to startScroll; 1 keeps it unchanged.
		 */
		private double mScrollFactor = 1;
		/**
		 * When non-null, used as the whole duration, and the factor is ignored.
		 */
		private Integer mDuration;

		public ScrollerCustomDuration(Context context, Interpolator interpolator) {
			super(context, interpolator);
		}

		public ScrollerCustomDuration(Context context, Interpolator interpolator, boolean flywheel) {
			super(context, interpolator, flywheel);
		}

		public void setScrollDuration(Integer duration) {
			mDuration = duration;
		}

		public void setScrollDurationFactor(double sf)
		{
			mScrollFactor = sf;
		}

		@Override
		public void startScroll(int startX, int startY, int dx, int dy, int duration) {
			// Example: if ViewPager asks for 600 ms, factor 2 makes the scroll last 1200 ms, while
			// mDuration 300 makes it last 300 ms whatever the factor.
			super.startScroll(startX, startY, dx, dy, mDuration != null ? mDuration : (int) (duration * mScrollFactor));
		}
	}

	public void setSwipeEnabled(boolean swipeEnabled) {
		this.swipeEnabled = swipeEnabled;
	}
}
