/*
 * Scrolls a ScrollView to its top, its bottom, a given child or a tagged nested group, and toggles
 * scrolling for AppBarLayout children. Most scroll actions are posted with a 500 ms delay, so they
 * run after pending layout work. scrollToTag runs at once and relies on positions that are already
 * laid out.
 */
package ru.zenbeno.uikit_2_0.common.tools;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class KitScrollViewHelper {
    private final static int POST_DELAY = 500;

    /**
     * Adds the child's top to the top of each ancestor up to scrollView, giving its offset within
     * the scrolled content. targetView must lie inside scrollView, because the walk climbs parents
     * until it meets it.
     */
    private static int calcScrollOffset(ScrollView scrollView, View targetView) {
        int top = targetView.getTop();
        ViewGroup p = (ViewGroup) targetView.getParent();
        while (!p.equals(scrollView)) {
            top += p.getTop();
            p = (ViewGroup) p.getParent();
        }
        return top;
    }

    /**
     * Depth-first search among ViewGroups only, so plain views are never matched. Returning up the
     * path, point.y collects the top of the match and of each group above it, except the starting group.
     */
    private static View getDeepChildOffsetByTag(ViewGroup aGroup, String targetTag, Point point) {
        View child = aGroup;
        if (targetTag.equals(aGroup.getTag())) return child;
        for (int i = 0; i < aGroup.getChildCount(); i++) {
            View v = aGroup.getChildAt(i);
            if (v instanceof ViewGroup) {
                View match = getDeepChildOffsetByTag((ViewGroup) v, targetTag, point);
                if (match != null) {
                    // Adding v's top converts the match's offset from v's coordinates into
                    // aGroup's.
                    point.y += v.getTop();
                    return match;
                }
            }
        }
        return null;
    }

    public static void scrollDown(ScrollView scrollView) {
        scrollView.postDelayed(
                () -> scrollView.fullScroll(View.FOCUS_DOWN),
                POST_DELAY
        );
    }

    public static void scrollToBottom(ScrollView scrollView, View targetView) {
        // Scrolls only when the target's bottom lies below the visible area. With height 800 and
        // scrollY 200, content up to 1000 is visible, so a bottom of 1100 triggers the scroll.
        boolean scroll = scrollView.getHeight() + scrollView.getScrollY() < targetView.getBottom();
        if (scroll) {
            scrollView.postDelayed(
                    () -> scrollView.fullScroll(View.FOCUS_DOWN),
                    POST_DELAY
            );
        }
    }

    public static void scrollToChild(ScrollView scrollView, View targetView) {
        scrollView.postDelayed(
                () -> scrollView.smoothScrollTo(0, calcScrollOffset(scrollView, targetView)),
                POST_DELAY
        );
    }

    public static void scrollToTag(ScrollView scrollView, String targetTag) {
        scrollToTag(scrollView, targetTag, 0);
    }

    public static void scrollToTag(ScrollView scrollView, String targetTag, int offs) {
        Point point = new Point();
        View childView = getDeepChildOffsetByTag(scrollView, targetTag, point);
        // offs shifts the final position; a negative value leaves room above the target.
        if (childView != null) scrollView.smoothScrollTo(0, point.y + offs);
    }

    public static void scrollToTop(ScrollView scrollView) {
        scrollView.postDelayed(
                () -> scrollView.scrollTo(0, 0),
                POST_DELAY
        );
    }

    public static void scrollUp(ScrollView scrollView) {
        scrollView.postDelayed(
                () -> scrollView.fullScroll(View.FOCUS_UP),
                POST_DELAY
        );
    }

    /**
     * Enabling sets SCROLL_FLAG_SCROLL alone and disabling sets 0, so any other flags the view had
     * are replaced. The view must be a direct AppBarLayout child for the cast to hold.
     */
    public static void setAppBarChildScrollable(View view, boolean scrollable) {
        ((AppBarLayout.LayoutParams) view.getLayoutParams()).setScrollFlags(scrollable ?
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0
        );
        // A new layout pass lets the AppBarLayout pick up the changed flags.
        view.requestLayout();
    }

    public static void setAppBarScrollable(AppBarLayout appBarLayout, boolean scrollable) {
        for (int i = 0; i < appBarLayout.getChildCount(); i++) {
            View child = appBarLayout.getChildAt(i);
            setAppBarChildScrollable(child, scrollable);
        }
    }
}
