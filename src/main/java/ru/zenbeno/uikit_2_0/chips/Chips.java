/*
 * Shows a horizontally scrolling row of selectable chips, one inflated view per item, inside a
 * single LinearLayout child with dividers between entries. An ItemBinder supplies each chip's
 * title, counter and icon, or marks the chip as a placeholder, and the theme int picks between two
 * sets of drawables and colors. Selecting a chip, by tap, by item or by position, swaps the
 * selected view, scrolls it into view or toward the center, and may notify the listener. A
 * one-time nudge animation, once requested, is posted when a selection needs no scroll or after a
 * scroll change, and any touch cancels it.
 */
package ru.zenbeno.uikit_2_0.chips;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.chips.helpers.ItemBinder;
import ru.zenbeno.uikit_2_0.chips.helpers.OnItemSelectedListener;
import ru.zenbeno.uikit_2_0.label.Label;

public final class Chips<T> extends HorizontalScrollView {

    /**
     * Counters above this value are shown as "999+".
     */
    private static final int COUNTER_MAX_VALUE = 999;
    /**
     * Direction passed to canScrollHorizontally when the chip is already centered, so that case
     * checks whether the row can scroll left.
     */
    private static final int DIRECTION_FROM_RIGHT_TO_LEFT = -1;

    private static final int ITEM_LAYOUT_RES_ID = R.layout.uikit_view_chip;
    private static final int SHIMMER_ITEM_LAYOUT_RES_ID = R.layout.uikit_shimmer_view_chip;

    private static final int ITEM_SPACING_RES_ID = R.dimen.uikit_chips_items_spacing;
    private static final int ELEVATION_RES_ID = R.dimen.uikit_chips_elevation;

    private static final int DIVIDER_DRAWABLE_RES_ID = R.drawable.uikit_bg_chip_item_divider;

    private static final int SELECTOR_BACKGROUND_DEFAULT = R.drawable.uikit_bg_chip_item_shape_selector;
    private static final int SELECTOR_BACKGROUND_WHITE  = R.drawable.uikit_bg_chip_item_shape_selector_white;

    private static final int SELECTOR_TITLE_DEFAULT = R.color.uikit_bg_chip_text_color_selector;
    private static final int SELECTOR_TITLE_WHITE = R.color.uikit_bg_chip_text_color_selector_white;

    private static final int ICON_COLOR_SELECTOR_DEFAULT = R.color.uikit_bg_chip_icon_color_selector;
    private static final int ICON_COLOR_SELECTOR_WHITE = R.color.uikit_bg_chip_icon_color_selector_white;

    private static final int COUNTER_TEXT_COLOR_DEFAULT = R.color.uikit_bg_chip_counter_color_selector;
    private static final int COUNTER_TEXT_COLOR_WHITE = R.color.uikit_bg_chip_counter_color_selector_white;

    private static final int COUNTER_TEXT_BACKGROUND_DEFAULT = R.drawable.uikit_bg_chip_counter_shape_selector;
    private static final int COUNTER_TEXT_BACKGROUND_WHITE = R.drawable.uikit_bg_chip_counter_shape_selector_white;

    /**
     * Demo timing is in milliseconds and the sideways offset is in pixels; "scrollX" is the
     * property the ObjectAnimator drives through setScrollX.
     */
    private static final int ANIMATION_DURATION = 1500;
    private static final int ANIMATION_DELAY = 100;
    private static final int ANIMATION_DX = 150;
    private static final String ANIMATION_PROPERTY = "scrollX";


    private LinearLayout container;

    private ItemBinder<T> binder;
    private OnItemSelectedListener<T> listener;
    /**
     * Chip currently shown as selected, or null; its elevation is 0 while selected and restored by
     * deselectView.
     */
    private View selectedItemView;

    /**
     * showDemoAnimation means a nudge is requested and still pending; demoAnimationShown makes it
     * run at most once per instance.
     */
    private boolean showDemoAnimation;
    private boolean demoAnimationShown;
    /**
     * Kept as one instance so removeCallbacks can cancel the exact Runnable posted earlier.
     */
    private Runnable demoRunnable = this::animateDemo;
    private ObjectAnimator animator;

    /**
     * Items in the same order as the container's children, so a list index is also a child index;
     * empty for shimmer rows.
     */
    private List<T> items = Collections.emptyList();

    /**
     * 0 selects the default selectors; any other value selects the white ones.
     */
    private int theme = 0;
    private boolean centerSelectedItem;

    public Chips(Context context) {
        this(context, null);
    }

    public Chips(Context context, AttributeSet attr) {
        this(context, attr, 0);
    }

    public Chips(Context context, AttributeSet attr, int styleAttr) {
        super(context, attr, styleAttr);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);
        setClipChildren(false);
        setClipToPadding(false);

        // HorizontalScrollView holds a single child, so chips go into this LinearLayout, which is
        // horizontal by default.
        container = new LinearLayout(getContext());
        container.setGravity(Gravity.CENTER_VERTICAL);
        container.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
        container.setDividerDrawable(ContextCompat.getDrawable(getContext(), DIVIDER_DRAWABLE_RES_ID));
        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
    }

    // Nudges the strip sideways and back once; scrolls left instead when already at the right end.
    private void animateDemo() {
        // Clearing the request first keeps onScrollChanged, which fires as the animator moves
        // scrollX, from posting the demo again.
        showDemoAnimation = false;
        demoAnimationShown = true;

        // At the right end means scrollX equals scroll range minus width; e.g. range 1000, width
        // 400, scrollX 600 gives values 600, 450, 600, while scrollX 0 gives 0, 150, 0.
        boolean atEnd = selectedItemView != null && getScrollX() == computeHorizontalScrollRange() - getWidth();
        int[] values = new int[] {getScrollX(), atEnd ? getScrollX() - ANIMATION_DX : getScrollX() + ANIMATION_DX, getScrollX()};

        animator = ObjectAnimator.ofInt(this, ANIMATION_PROPERTY, values);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    /**
     * A null resource hides the icon; otherwise it is shown with that image.
     */
    private void bind(ImageView v, Integer resId) {
        v.setVisibility(resId != null ? VISIBLE : GONE);

        if (resId != null) {
            v.setImageResource(resId);
        }
    }

    /**
     * Empty or null text hides the view. With trimLong, non-empty text must parse as a long
     * (parseLong throws NumberFormatException otherwise), and values of 1000 or more become
     * "999+".
     */
    private void bind(TextView v, String s, boolean trimLong) {
        boolean visible = !TextUtils.isEmpty(s);
        v.setVisibility(visible ? VISIBLE : GONE);

        if (trimLong && visible && Long.parseLong(s) > COUNTER_MAX_VALUE) {
            s = COUNTER_MAX_VALUE + "+";
        }

        v.setText(s);
    }

    private void create() {
        // Deselect first so selectedItemView never refers to a chip removed below.
        deselectView();

        container.removeAllViews();

        for (int i = 0; i < items.size(); i++) {
            T item = items.get(i);

            // Without a binder no item is a placeholder, and real chips keep their layout's
            // default content.
            boolean isShimmer = binder != null && binder.isShimmer(item);

            View v = inflate(getContext(), isShimmer ? SHIMMER_ITEM_LAYOUT_RES_ID : ITEM_LAYOUT_RES_ID, null);

            // Placeholders get no content, click handler or theme.
            if (!isShimmer) {

                if (binder != null) {
                    bind(v.findViewById(R.id.title), binder.getText(item), false);
                    bind(v.findViewById(R.id.counter), binder.getCount(item), true);
                    bind(v.findViewById(R.id.icon), binder.getIcon(item));
                }

                // Taps always notify the listener and report the selection as coming from the UI.
                v.setOnClickListener(v_ -> onItemSelected(item, v, true, true));
                updateTheme(v);
            }
            container.addView(v);
        }
    }

    private void deselectView() {
        if (selectedItemView != null) {
            selectedItemView.setSelected(false);
            // Unselected chips get the standard elevation back; selectView drops it to 0 for the
            // selected one.
            ViewCompat.setElevation(selectedItemView, getResources().getDimensionPixelSize(ELEVATION_RES_ID));
            selectedItemView = null;
        }
    }


    /**
     * Order: clear the old chip, mark the new one, scroll, then notify the listener only when
     * asked and a listener is set.
     */
    private void onItemSelected(T item, View v, boolean notifyListener, boolean selectedFromUi) {
        deselectView();
        selectView(v);

        if (centerSelectedItem) {
            scrollToViewCentered(v);
        } else {
            scrollToView(v);
        }

        if (notifyListener && listener != null) {
            listener.onItemSelected(item, v, selectedFromUi);
        }
    }

    /**
     * Scrolls just enough to reveal the chip plus one spacing; e.g. spacing 8 and viewport
     * 100..500: a chip starting at 50 scrolls to 42, and one ending at 560 scrolls to 100 + 560 -
     * 500 + 8 = 168.
     */
    private void scrollToView(View v) {
        int spacing = getResources().getDimensionPixelSize(ITEM_SPACING_RES_ID);

        int itemLeft = (int) v.getX();
        int viewPortLeft = getScrollX();

        if (itemLeft < viewPortLeft) {
            int scrollX = itemLeft - spacing;
            v.post(() -> smoothScrollTo(scrollX, 0));
            return;
        }

        int itemRight = itemLeft + v.getWidth();
        int viewPortRight = viewPortLeft + getWidth();

        if (itemRight > viewPortRight) {
            int scrollX = viewPortLeft + itemRight - viewPortRight + spacing;
            v.post(() -> smoothScrollTo(scrollX, 0));
        } else {

            // The chip is already fully visible, so no scroll is needed and a pending demo nudge
            // may run instead.
            startDemoAnimation();
        }
    }

    /**
     * Compares the chip's center with this view's center in screen coordinates; e.g. width 400 and
     * a chip center 300 px from the left edge gives dx 100, a smooth scroll right by 100 if
     * possible.
     */
    private void scrollToViewCentered(View tabView) {
        int[] l = new int[2];
        tabView.getLocationOnScreen(l);
        int[] own = new int[2];
        getLocationOnScreen(own);
        int cX = l[0] - own[0] + tabView.getWidth() / 2;
        int cX2 = getWidth() / 2;
        int dx = cX - cX2;

        // Offsets beyond half the width jump at once with scrollBy instead of animating.
        if (Math.abs(dx) > Math.abs(getWidth() / 2)) {
            tabView.post(() -> scrollBy(dx, 0));
            return;
        }

        // When the chip is already centered (dx 0), the check is for leftward scrolling; if the
        // row cannot scroll, the demo nudge is tried.
        int direction = dx == 0 ? DIRECTION_FROM_RIGHT_TO_LEFT : dx;
        boolean scrollable = canScrollHorizontally(direction);

        if (scrollable) {
            tabView.post(() -> smoothScrollBy(dx, 0));
        } else {
            startDemoAnimation();
        }
    }

    private void selectView(View v) {
        v.setSelected(true);
        ViewCompat.setElevation(v, 0);
        selectedItemView = v;
    }

    /**
     * Each theme setter skips a null view; theme 0 picks the default resources, and any other
     * value picks the white ones.
     */
    private void setBackgroundByTheme(View v) {
        if (v == null) {
            return;
        }
        View container = v.findViewById(R.id.item_container);
        container.setBackgroundResource(theme == 0 ? SELECTOR_BACKGROUND_DEFAULT : SELECTOR_BACKGROUND_WHITE);
    }

    private void setCounterTextBgColorByTheme(View v) {
        if (v == null) {
            return;
        }
        Label counter = v.findViewById(R.id.counter);
        counter.setTextColor(ContextCompat.getColorStateList(getContext(), theme == 0 ? COUNTER_TEXT_COLOR_DEFAULT : COUNTER_TEXT_COLOR_WHITE));
        counter.setBackgroundResource(theme == 0 ? COUNTER_TEXT_BACKGROUND_DEFAULT: COUNTER_TEXT_BACKGROUND_WHITE);
    }

    private void setIconColorByTheme(View v) {
        if (v == null) {
            return;
        }
        ImageView icon = v.findViewById(R.id.icon);
        icon.setImageTintList(ContextCompat.getColorStateList(getContext(), theme == 0 ? ICON_COLOR_SELECTOR_DEFAULT: ICON_COLOR_SELECTOR_WHITE));
    }

    private void setTitleColorByTheme(View v) {
        if (v == null) {
            return;
        }
        Label title = v.findViewById(R.id.title);
        title.setTextColor(ContextCompat.getColorStateList(getContext(), theme == 0 ? SELECTOR_TITLE_DEFAULT : SELECTOR_TITLE_WHITE));
    }

    private void startDemoAnimation() {
        // Only a requested, not yet shown nudge is posted, after ANIMATION_DELAY ms.
        if (showDemoAnimation && !demoAnimationShown) {
            postDelayed(demoRunnable, ANIMATION_DELAY);
        }
    }

    /**
     * Cancels a running nudge and any pending post but leaves the flags, so a request whose post
     * was removed before running can be posted again by a later scroll or selection.
     */
    private void stopDemoAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }
        removeCallbacks(demoRunnable);
    }

    /**
     * Re-themes the chips already in the container when the theme changes.
     */
    private void updateTheme() {
        for (int i = 0; i <= container.getChildCount(); i++) {
            updateTheme(container.getChildAt(i));
        }
    }

    private void updateTheme(View v) {
        setBackgroundByTheme(v);
        setTitleColorByTheme(v);
        setIconColorByTheme(v);
        setCounterTextBgColorByTheme(v);
    }

    /**
     * Copies the list, so later changes to the caller's list do not affect the chips, then
     * rebuilds every view and clears the selection.
     */
    public void init(List<T> items, ItemBinder<T> binder) {
        this.items = new ArrayList<>(items);
        this.binder = binder;
        create();
    }

    /**
     * Replaces all chips with count placeholders and clears items, so selection only deselects
     * until the next init. A count of 0 or less leaves the row empty.
     */
    public void initShimmers(int count) {
        deselectView();
        items = Collections.emptyList();

        container.removeAllViews();

        for (int i = 0; i < count; i++) {
            View v = inflate(getContext(), SHIMMER_ITEM_LAYOUT_RES_ID, null);
            container.addView(v);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch reaching either handler cancels the demo nudge before normal scrolling handles
        // it.
        stopDemoAnimation();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int offsetX, int offsetY, int oldOffsetX, int oldOffsetY) {
        super.onScrollChanged(offsetX, offsetY, oldOffsetX, oldOffsetY);

        // While a nudge is requested, each scroll change re-posts it, so it runs ANIMATION_DELAY
        // ms after the last scroll change.
        if (!showDemoAnimation) {
            return;
        }

        removeCallbacks(demoRunnable);
        startDemoAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        stopDemoAnimation();
        return super.onTouchEvent(ev);
    }

    public void selectItem(T item, boolean notifyListener) {
        // indexOf matches by equals; an item not in the list gives -1, which deselects.
        selectItemAt(items.indexOf(item), notifyListener);
    }

    public void selectItemAt(int position, boolean notifyListener) {
        // An out-of-range position only deselects, without scrolling or notifying.
        if (position < 0 || position >= items.size()) {
            deselectView();
            return;
        }

        T item = items.get(position);
        View v = container.getChildAt(position);
        // Selections made from code report selectedFromUi as false.
        onItemSelected(item, v, notifyListener, false);
    }

    /**
     * Takes effect on the next selection and chooses centered scrolling over the minimal scroll.
     */
    public void setCenterSelectedItem(boolean centerSelected) {
        this.centerSelectedItem = centerSelected;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        this.listener = listener;
    }

    public void setTheme(int theme) {
        // Applies at once to existing chips; chips built later pick it up in create.
        this.theme = theme;
        updateTheme();
    }

    public void showDemoAnimation() {
        // Ignored once the nudge has run; otherwise the request waits for a selection needing no
        // scroll or for a scroll change.
        if (!demoAnimationShown) {
            showDemoAnimation = true;
        }
    }
}
