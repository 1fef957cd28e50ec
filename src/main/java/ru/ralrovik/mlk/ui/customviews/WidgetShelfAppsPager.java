/*
 * ViewPager for a shelf of apps. A trailing blank page fills the leftover width so that the last
 * real page can be scrolled fully into view. Pages outside a narrow position band fade to half
 * alpha, and forward swipes are refused once the last real page is current.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import ru.zenbeno.uikit.adapters.AdapterViewPager;
import ru.zenbeno.uikit.customviews.CustomViewPager;

public class WidgetShelfAppsPager extends CustomViewPager {
    private final static float POSITION_MAX_BOUNDARY = 0.3f;
    private final static float ALPHA_SECONDARY_ITEM = 0.5f;

    private float initialXValue;

    public WidgetShelfAppsPager(Context context) {
        this(context, null);
    }

    public WidgetShelfAppsPager(Context context, AttributeSet attrs) {
        super(context, attrs);

        setExpandToMaxChildHeight(true);
        // Only positions strictly between 0 and 0.3 are opaque. A page at 0.1 gets alpha 1, while
        // a page at 0, at 0.3 or at a negative position gets 0.5.
        setPageTransformer(false, (page, position) -> {
            // уменьшаем прозрачность крайних элементов View
            page.setAlpha(position > 0f && position < POSITION_MAX_BOUNDARY ? 1f : ALPHA_SECONDARY_ITEM);
        });
    }

    public WidgetShelfAppsPager init(AdapterViewPager adapter) {

        // виртуальный элемент в конце, заполняющий оставшуюся ширину
        adapter.addPage(new View(getContext(), null));

        // Call this after the real pages are added, since index count-2 must be the last real
        // page. For example, if that page's width is 0.8, the spacer gets 0.2, and the two
        // together fill the pager.
        adapter.setPageWidth(adapter.getCount() - 1, 1f - adapter.getPageWidth(adapter.getCount() - 2));

        return this;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false drops the event without passing it to the pager.
        return isSwipeAllowed(event) ? super.onTouchEvent(event) : false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return isSwipeAllowed(event) ? super.onInterceptTouchEvent(event) : false;
    }

    // запрещает свайп вперёд, когда открыт последний реальный элемент
    private boolean isSwipeAllowed(MotionEvent event) {

        if(event.getAction() == MotionEvent.ACTION_DOWN) {
            initialXValue = event.getX();
            return true;
        }

        // A negative delta means the finger moved left, which is a forward swipe. The adapter
        // count includes the spacer, so with 4 real pages the count is 5, and forward movement is
        // blocked at item 3 because 3 + 2 = 5.
        boolean scrollForwardImpossible = event.getAction() == MotionEvent.ACTION_MOVE
                && (event.getX() - initialXValue) < 0
                && (getCurrentItem() + 2) == getAdapter().getCount();

        return !scrollForwardImpossible;
    }
}
