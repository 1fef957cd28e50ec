/*
 * Scrolls a ScrollView to its top, its bottom or a descendant view, each posted 500 ms later
 * through postDelayed. Also switches whether AppBarLayout children scroll away.
 */
package ru.zenbeno.uikit.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollViewHelper {
    /**
     * Delay in milliseconds shared by every posted scroll.
     */
    private static final int POST_DELAY = 500;

    public static void scrollUp(@NonNull ScrollView scrollContainer) {
        scrollContainer.postDelayed(() ->
            scrollContainer.fullScroll(ScrollView.FOCUS_UP), POST_DELAY
        );
    }

    public static void scrollDown(@NonNull ScrollView scrollContainer) {
        scrollContainer.postDelayed(() ->
            scrollContainer.fullScroll(ScrollView.FOCUS_DOWN), POST_DELAY
        );
    }

    public void scrollToTop(@NonNull ScrollView scrollView) {
        scrollView.postDelayed(() -> scrollView.scrollTo(0, 0), POST_DELAY);
    }

    public static void scrollToBottom(@NonNull ScrollView scrollView, @NonNull View scrollContainer) {
        // Scrolls only when the visible bottom edge, height plus scrollY, sits above the
        // container's bottom; height 800, scrollY 200 and bottom 1200 give 1000 < 1200, so it
        // scrolls.
        boolean needScrollDown = (scrollView.getHeight() + scrollView.getScrollY()) < scrollContainer.getBottom();
        if (needScrollDown) {
            scrollView.postDelayed(() -> scrollView.fullScroll(ScrollView.FOCUS_DOWN), POST_DELAY);
        }
    }

    public static void scrollToChild(@NonNull ScrollView scrollView, @NonNull View child) {
        scrollView.postDelayed(
            () -> scrollView.smoothScrollTo(0, calcScrollOffset(scrollView, child)),POST_DELAY
        );
    }

    /**
     * Adds each ancestor's top while walking up from the child, which must lie inside
     * scrollContainer; every ancestor is cast to ViewGroup.
     */
    private static int calcScrollOffset(@NonNull ScrollView scrollContainer, @NonNull View child) {
        int offset = child.getTop();
        ViewGroup parent = (ViewGroup) child.getParent();
        while (!parent.equals(scrollContainer)) {
            offset += parent.getTop();
            parent = (ViewGroup) parent.getParent();
        }
        return offset;
    }



    public static void setAppBarScrollable(@NonNull AppBarLayout appBar, boolean scrollable) {
        for (int i = 0; i < appBar.getChildCount(); i++) {
            setAppBarChildScrollable(appBar.getChildAt(i), scrollable);
        }
    }

    public static void setAppBarChildScrollable(@NonNull View appBarChild, boolean scrollable) {
        AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) appBarChild
            .getLayoutParams();
        // Scrollable replaces all flags with SCROLL_FLAG_SCROLL alone; otherwise the flags are
        // cleared to 0, and requestLayout applies the change.
        params.setScrollFlags(scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0);
        appBarChild.requestLayout();
    }
}
