/*
 * Horizontally scrolling row of selectable items; subclasses call configure with an item layout
 * and binder before setItems fills an inner LinearLayout through AdapterLinear. Selecting an item,
 * by tap or by index, marks its view selected and scrolls it into view, either to the nearest edge
 * or to the centre. When nothing needs scrolling, an optional one-time demo nudges the row
 * sideways and back; touches cancel it, and the static flag recording that it ran is shared by
 * every Switcher in the process.
 */
package ru.ralrovik.mlk.ui.customviews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

import ru.zenbeno.ui.adapters.AdapterLinear;
import ru.zenbeno.ui.interfaces.IValueListener;
import ru.ralrovik.mlk.R;

public abstract class Switcher<T> extends HorizontalScrollView {

    private LinearLayout container;

    private AdapterLinear<T> adapter;
    private AdapterLinear.ItemBinder<T> binder;
    private List<T> items = Collections.emptyList();
    private OnItemSelectedListener<T> onItemSelectedListener = null;

    private int itemLayoutId;
    private int itemSpaceResId;

    private View selectedItemView;

    private boolean centerSelectedItem = false;
    /**
     * Armed by showSwitcherDemo and cleared when the demo runs, so the demo's own scrolling does
     * not restart it.
     */
    private boolean showDemoAnimation = false;

    private ObjectAnimator animator;

    private static boolean demoAnimationShown = false;
    private Runnable demoRunnable = this::animateDemo;

    private static final String ANIMATION_PROPERTY = "scrollX";
    private static final int ANIMATION_DURATION = 1500;
    private static final int ANIMATION_DELAY = 100;
    private static final int ANIMATION_DX = 150;
    private static final int DIRECTION_FROM_RIGHT_TO_LEFT = -1;

    public Switcher(Context context) {
        this(context, null);
    }

    public Switcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switcher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        container = new LinearLayout(context);
        container.setClipToPadding(false);
        container.setGravity(Gravity.CENTER_VERTICAL);
        addView(container, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    private void animateDemo() {
        showDemoAnimation = false;
        demoAnimationShown = true;

        // At the right end of the content there is no room to scroll further right, so the nudge
        // goes left instead.
        boolean hideLast = selectedItemView != null && getScrollX() == computeHorizontalScrollRange() - getWidth();

        int startScrollX = getScrollX();

        // Scrolls 150 px away and back over 1.5 s; e.g. from scrollX 200 it runs 200, 350, 200.
        animator = ObjectAnimator.ofInt(this, ANIMATION_PROPERTY,
                startScrollX,
                hideLast ? getScrollX() - ANIMATION_DX : getScrollX() + ANIMATION_DX,
                startScrollX);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(ANIMATION_DURATION);
        animator.start();
    }

    private void clearSelection() {
        if (selectedItemView != null) {
            deselectView(selectedItemView);
            selectedItemView = null;
        }
    }

    /**
     * Shared by taps (notify and byUser true) and selectItemAt (byUser false).
     */
    private void onItemSelected(T item, View view, boolean notify, boolean byUser) {
        if (selectedItemView != null) {
            deselectView(selectedItemView);
        }

        selectView(view, true);

        selectedItemView = view;

        if (notify && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item, view, byUser);
        }
    }

    private void scrollToView(View view) {
        // A zero resource id means no extra spacing beside items.
        int violentItemMargin = itemSpaceResId == 0 ? 0 : getResources().getDimensionPixelSize(itemSpaceResId);

        // to guarantee margins, scrolling additionally to the size of parent view until the edges of the content are reached
        int additionalPadding = getResources().getDimensionPixelSize(R.dimen.item_spacing_3x);

        int leftPos = (int) view.getX();
        int currentPos = getScrollX();

        // A view left of the visible part is scrolled to its left edge minus spacing and padding;
        // e.g. leftPos 40, scrollX 120, spacing 16, padding 24 gives 0.
        if (leftPos < currentPos) {
            // scroll left
            view.post(() -> smoothScrollTo(leftPos - violentItemMargin - additionalPadding, 0));
        } else {
            int rightPos = leftPos + view.getWidth();
            int rightEdge = currentPos + getWidth();

            // Right overflow scrolls by the overflow plus spacing and padding, so the view's right
            // edge lands inside with a margin.
            if (rightPos > rightEdge) {
                // scroll right
                view.post(() -> smoothScrollTo(currentPos + rightPos - rightEdge + violentItemMargin + additionalPadding, 0));
            } else {
                // Already fully visible, so nothing scrolls and the demo may start instead.
                startDemoAnimation();
            }
        }
    }

    private void scrollToViewCentered(View view) {
        int[] pos = new int[2];
        view.getLocationOnScreen(pos);
        int[] posSwitcher = new int[2];
        getLocationOnScreen(posSwitcher);

        // Compares the view's centre, measured from this view's left edge on screen, with half
        // this view's width.
        int destination = pos[0] - posSwitcher[0] + view.getWidth() / 2 - getWidth() / 2;

        // A centre more than half the width away lies off screen, so the row jumps without
        // animation; nearer centres scroll smoothly when the row can move that way, otherwise the
        // demo is offered.
        if (Math.abs(destination) > Math.abs(getWidth()/2)) {
            view.post(() -> scrollBy(destination, 0));
        } else if (canScrollHorizontally(destination == 0 ? DIRECTION_FROM_RIGHT_TO_LEFT : destination)) {
            // a centered item is checked as a scroll to the left
            view.post(() -> smoothScrollBy(destination, 0));
        } else {
            startDemoAnimation();
        }
    }

    private void startDemoAnimation() {
        // Runs only while armed and never after any Switcher has shown it; the 100 ms delay lets
        // scrolling settle.
        if (showDemoAnimation && !demoAnimationShown) {
            postDelayed(demoRunnable, ANIMATION_DELAY);
        }
    }

    private void stopDemoAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        // Also drops a pending delayed start; showDemoAnimation stays set, so a later scroll
        // change can post it again.
        removeCallbacks(demoRunnable);
    }

    protected void configure(int layoutId, AdapterLinear.ItemBinder<T> itemBinder) {
        itemLayoutId = layoutId;
        binder = itemBinder;
    }

    protected void deselectView(View view) {
        view.setSelected(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        stopDemoAnimation();
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        if (!showDemoAnimation) {
            return;
        }

        // Each scroll step reposts the delayed start, so the demo begins 100 ms after scrolling
        // stops.
        removeCallbacks(demoRunnable);
        startDemoAnimation();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        stopDemoAnimation();
        return super.onTouchEvent(ev);
    }

    public void selectItem(T item, boolean notifyListeners) {
        // An item missing from the list gives index -1, which clears the selection.
        selectItemAt(items.indexOf(item), notifyListeners);
    }

    public void selectItemAt(int index, boolean notifyListeners) {
        if (index >= 0 && index < items.size()) {
            onItemSelected(adapter.getItem(index), adapter.getItemView(index), notifyListeners, false);
        } else {
            clearSelection();
        }
    }

    protected void selectView(View view, boolean checkWidth) {
        view.setSelected(true);

        // Zero width means the view has not been laid out; selection is retried once after 500 ms
        // with the check off, and only if the view is still selected then.
        if (checkWidth && view.getWidth() == 0) {
            // item is not inflated
            postDelayed(() -> {
                if (view.isSelected()) {
                    selectView(view, false);
                }
            }, 500);
        } else if (centerSelectedItem) {
            scrollToViewCentered(view);
        } else {
            scrollToView(view);
        }
    }

    public void setCenterSelectedItem(boolean centerSelectedItem) {
        this.centerSelectedItem = centerSelectedItem;
    }

    protected void setContainerPadding(int left, int top, int right, int bottom) {
         container.setPadding(left, top, right, bottom);
    }

    protected void setItemSpaceResId(int width) {
        itemSpaceResId = width;
    }

    /**
     * configure and setItemSpaceResId must run before the first call, because layout, binder and
     * spacing are read only when the adapter is created; later calls just refresh it.
     */
    public void setItems(List<T> newItems) {
        items = newItems;
        clearSelection();

        if (adapter == null) {
            adapter = new AdapterLinear<T>(getContext(), container);

            if (itemSpaceResId != 0) {
                adapter.setItemSpace(itemSpaceResId);
            }

            // Each bound view gets a click listener that selects it as a user action and notifies
            // the listener.
            adapter.init(items, itemLayoutId, (item, view) -> {
                binder.bind(item, view);
                view.setOnClickListener(v -> onItemSelected(item, view, true, true));
            });
        } else {
            adapter.refresh(items);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    public void showSwitcherDemo(boolean show) {
        // Ignored once the demo has run in any instance.
        if (!demoAnimationShown) {
            showDemoAnimation = show;
        }
    }

    /**
     * Offers the demo when no item will be selected, since the selection paths otherwise start it.
     */
    public void skipSelection() {
        startDemoAnimation();
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, View view, boolean byUser);
    }

    /**
     * Implemented by scrolling content under a fixed switcher; SwitcherFilter uses it to push
     * content below itself and to follow the scroll offset.
     */
    public interface ScrollableFixed {

        void setContentMarginTop(int dimension);

        void setOnScrollListener(IValueListener<Integer> listener);
    }
}
