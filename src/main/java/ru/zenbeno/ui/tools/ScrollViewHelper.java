/*
 * Static helpers that scroll a ScrollView through postDelayed after a fixed 500 ms delay, plus
 * helpers that switch AppBarLayout children between scrolling and fixed.
 */
package ru.zenbeno.ui.tools;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.google.android.material.appbar.AppBarLayout;

public class ScrollViewHelper {

	private static final int POST_DELAY = 500;

	private static int calcScrollOffset(
		final ScrollView scrollView,
		final View viewItem
	) {
		// Sums the tops of the item and of each ancestor below scrollView, giving the item's y
		// within the scroll content; for example, top 40 inside a group at 120 yields 160.
		// viewItem must be inside scrollView, or the walk up the parents fails with a cast or null
		// error.
		int offset = viewItem.getTop();

		for (ViewGroup itemParent = (ViewGroup)viewItem.getParent();
				!itemParent.equals(scrollView);
				itemParent = (ViewGroup)itemParent.getParent()) {
			offset += itemParent.getTop();
		}

		return offset;
	}

	public static void scrollDown(final ScrollView scrollView) {
		scrollView.postDelayed(
				() -> scrollView.fullScroll(View.FOCUS_DOWN),
				POST_DELAY
		);
	}

	public static void scrollToBottom(
			final ScrollView scrollView,
			final View viewItem
	) {
		// The decision is made now and the scroll happens later; for example, height 800 plus
		// scrollY 200 shows content up to 1000, so an item bottom at 1100 triggers a full scroll
		// down.
		boolean scrollDown =
				(scrollView.getHeight() + scrollView.getScrollY()) < viewItem.getBottom();

		if (scrollDown) {
			scrollView.postDelayed(
					() -> scrollView.fullScroll(View.FOCUS_DOWN),
					POST_DELAY
			);
		}
	}

	public static void scrollToChild(
			final ScrollView scrollView,
			final View viewItem
	) {
		scrollView.postDelayed(
				() -> scrollView.smoothScrollTo(0, calcScrollOffset(scrollView, viewItem)),
				POST_DELAY
		);
	}

	public static void scrollUp(final ScrollView scrollView) {
		scrollView.postDelayed(
				() -> scrollView.fullScroll(View.FOCUS_UP),
				POST_DELAY
		);
	}

	public static void setAppBarChildScrollable(final View view, boolean scrollable) {
		AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) view.getLayoutParams();
		// Replaces all of the scroll flags with either SCROLL alone or none, and the cast requires
		// the view to be an AppBarLayout child.
		int flag = scrollable ? AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL : 0;
		params.setScrollFlags(flag);
		view.requestLayout();
	}

	public static void setAppBarScrollable(final AppBarLayout appBar, boolean scrollable) {
		for (int i = 0; i < appBar.getChildCount(); i++) {
			setAppBarChildScrollable(appBar.getChildAt(i), scrollable);
		}
	}

	/**
	 * Unlike the other helpers, this one is an instance method.
	 */
	public void scrollToTop(final ScrollView scrollView) {
		scrollView.postDelayed(
				() -> scrollView.scrollTo(0, 0),
				POST_DELAY
		);
	}
	
}
