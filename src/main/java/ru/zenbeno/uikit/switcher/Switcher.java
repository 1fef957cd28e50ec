/*
 * A horizontal strip of selectable items, built by AdapterLinear inside a LinearLayout container.
 * Subclasses call configure, and optionally set spacing and padding, before setItems, which builds
 * the item views on its first call and refreshes them afterwards. A selection, by tap or through
 * selectItem and selectItemAt, deselects the previous view, marks the new one and scrolls it into
 * view, or centres it when centring is on. When no scroll is needed, an optional demo animation
 * nudges the strip and back. Touches cancel the demo, and a static flag keeps it from running
 * again in any Switcher.
 */
package ru.zenbeno.uikit.switcher;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.Collections;
import java.util.List;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.adapters.AdapterLinear;

public abstract class Switcher<T> extends HorizontalScrollView {
    public interface IScrollListener {
        void onScroll(int y);
    }

    public interface ScrollableFixed {
        void setOnScrollListener(IScrollListener listener);
        void setContentMarginTop(int topMargin);
    }

    public interface OnItemSelectedListener<T> {
        void onItemSelected(T item, View view, boolean isUserTriggered);
    }

    /**
     * Negative direction for canScrollHorizontally, checking whether the strip can still scroll
     * toward its left end.
     */
    private static final int DIRECTION_FROM_RIGHT_TO_LEFT = -1;
    /**
     * Animated through the view's setScrollX, so the animator moves the scroll position directly.
     */
    private static final String ANIMATION_PROPERTY = "scrollX";
    private static final int ANIMATION_DURATION = 1500;
    private static final int ANIMATION_DELAY = 100;
    /**
     * Nudge distance of the demo, in pixels.
     */
    private static final int ANIMATION_DX = 150;

    private AdapterLinear<T> adapter;
    private LinearLayout container;
    /**
     * Empty until setItems, so selectItem before then finds index -1 and clears the selection.
     */
    private List<T> items = Collections.emptyList();
    private View selectedItemView;
    private OnItemSelectedListener<T> onItemSelectedListener = null;
    private ObjectAnimator animator;
    private int itemSpaceResId;
    private int itemLayoutId;
    /**
     * A single Runnable instance, so removeCallbacks cancels exactly the message posted by
     * startDemoAnimation.
     */
    private Runnable demoRunnable = this::animateDemo;
    private AdapterLinear.ItemBinder<T> binder;
    /**
     * Static, so once any instance plays the demo, no instance in the process plays it again.
     */
    private static boolean demoAnimationShown;
    private boolean centerSelectedItem = false; // центрировать выбранный элемент при прокрутке
    private boolean showDemoAnimation = false;

    @SuppressWarnings("WeakerAccess")
    public Switcher(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        setHorizontalScrollBarEnabled(false);
        setVerticalScrollBarEnabled(false);

        container = new LinearLayout(context);
        container.setClipToPadding(false);
        container.setGravity(Gravity.CENTER_VERTICAL);

        addView(container, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public Switcher(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Switcher(Context context) {
        this(context, null);
    }

    /**
     * Both flags are cleared first, so the animation's own scroll changes return early in
     * onScrollChanged. Scroll goes out and back: from 0 it runs 0 to 150 to 0. When a selection
     * exists and the strip is already at its right end, for example range 600, width 400 and
     * scrollX 200, it goes 200 to 50 to 200.
     */
    private void animateDemo() {
        showDemoAnimation = false;
        demoAnimationShown = true;

        boolean lastItem = selectedItemView != null && getScrollX() == computeHorizontalScrollRange() - getWidth();
        int scrollX = getScrollX();

        animator = ObjectAnimator.ofInt(
                this,
                ANIMATION_PROPERTY,
                scrollX,
                !lastItem ? getScrollX() + ANIMATION_DX : getScrollX() - ANIMATION_DX,
                scrollX
        );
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
     * smooth only decides whether the listener is called; the view is always selected with
     * smoothScroll set to true.
     */
    private void onItemSelected(T item, View itemView, boolean smooth, boolean isUserTriggered) {
        if (selectedItemView != null) {
            deselectView(selectedItemView);
        }

        selectView(itemView, true);
        selectedItemView = itemView;

        if (smooth && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(item, itemView, isUserTriggered);
        }
    }

    /**
     * padding is the item spacing and extra a fixed margin, added so the item does not land flush
     * with the edge. Width 400, scrollX 0, an item at x 350 that is 100 wide: max 450 exceeds min
     * 400, so it scrolls to 50 plus padding and extra.
     */
    private void scrollToView(View itemView) {
        int padding = itemSpaceResId == 0 ? 0 : getResources().getDimensionPixelSize(itemSpaceResId);
        int extra = getResources().getDimensionPixelSize(R.dimen.uikit_old_switcher_margin);
        int x = (int) itemView.getX();
        int scrollX = getScrollX();

        if (x < scrollX) {
            // нужно прокрутить к левому краю
            itemView.post(() -> smoothScrollTo(x - padding - extra, 0));
        } else {
            int min = scrollX + getWidth();
            int max = x + itemView.getWidth();

            if (max > min) {
                // элемент выходит за правый край - прокручиваем к нему
                itemView.post(() -> smoothScrollTo(scrollX + (max - min) + padding + extra, 0));
            } else {
                // элемент виден целиком - запускаем демо-анимацию
                startDemoAnimation();
            }
        }
    }

    /**
     * offset is the distance from the item's center, measured from the switcher's left edge on
     * screen, to half the switcher width. Width 400 and an item at x 300 from that edge, 100 wide,
     * give 350 - 200 = 150.
     */
    private void scrollToViewCentered(View itemView) {
        // Screen coordinates of both views are used, so the current scroll is already included in
        // the difference.
        int[] xySelectedItem = new int[2];
        itemView.getLocationOnScreen(xySelectedItem);
        int[] xySwitcher = new int[2];
        getLocationOnScreen(xySwitcher);
        int offset = (xySelectedItem[0] - xySwitcher[0] + itemView.getWidth() / 2) - getWidth() / 2;

        // With width 400, an offset of 150 is within 200, so it smooth-scrolls, while an offset of
        // 250 jumps at once. A zero offset tests leftward scrolling before falling back to the
        // demo.
        if (Math.abs(offset) > Math.abs(getWidth() / 2)) {
            // элемент далеко от центра - прокручиваем мгновенно
            itemView.post(() -> scrollBy(offset, 0));
        } else {
            // если не получается прокрутить элемент к центру - запускаем демо-анимацию
            if (!canScrollHorizontally(offset == 0 ? DIRECTION_FROM_RIGHT_TO_LEFT : offset)) {
                startDemoAnimation();
            } else {
                itemView.post(() -> smoothScrollBy(offset, 0));
            }
        }
    }

    /**
     * The demo needs both the per-instance request and the static not-yet-shown flag, and starts
     * after a 100 ms delay.
     */
    private void startDemoAnimation() {
        if (showDemoAnimation && !demoAnimationShown) {
            postDelayed(demoRunnable, ANIMATION_DELAY);
        }
    }

    /**
     * Cancels both a running animation and one still waiting in the queue.
     */
    private void stopDemoAnimation() {
        if (animator != null && animator.isRunning()) {
            animator.cancel();
        }

        removeCallbacks(demoRunnable);
    }

    protected void configure(int itemLayoutId, AdapterLinear.ItemBinder<T> binder) {
        this.itemLayoutId = itemLayoutId;
        this.binder = binder;
    }

    protected void deselectView(View itemView) {
        itemView.setSelected(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Intercepting and handling touches both stop the demo, so any touch on the strip or its
        // items cancels it.
        stopDemoAnimation();

        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Each scroll step reposts the runnable, so the demo starts only after scrolling has
        // paused for 100 ms.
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

    public void selectItem(T item, boolean animated) {
        // indexOf compares with equals, and an item missing from the list gives -1, which clears
        // the selection.
        int pos = items.indexOf(item);
        selectItemAt(pos, animated);
    }

    /**
     * Выбирает и выделяет визуально элемент с позицией position.
     * Если позиция вне списка - выделение снимается.
     *
     * @param position позиция в списке элементов
     * @param animated если установлен в true - вызывается OnItemSelectedListener
     */
    public void selectItemAt(int position, boolean animated) {
        if (position >= 0 && position < items.size()) {
            // Programmatic selection always reports isUserTriggered as false.
            onItemSelected(adapter.getItem(position), adapter.getItemView(position), animated, false);
        } else {
            clearSelection();
        }
    }

    protected void selectView(final View itemView, boolean smoothScroll) {
        itemView.setSelected(true);

        // A zero width means the item is not laid out yet, so the check repeats once after 500 ms,
        // as long as the item is still selected.
        if (smoothScroll && itemView.getWidth() == 0) {
            // элемент еще не измерен - повторяем позже
            postDelayed(() -> {
                if (itemView.isSelected()) {
                    selectView(itemView, false);
                }
            }, 500);
        } else {
            if (centerSelectedItem) {
                scrollToViewCentered(itemView);
            } else {
                scrollToView(itemView);
            }
        }
    }

    public void setCenterSelectedItem(boolean centerSelectedItem) {
        this.centerSelectedItem = centerSelectedItem;
    }

    protected void setContainerPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        container.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    protected void setItemSpaceResId(int itemSpaceResId) {
        this.itemSpaceResId = itemSpaceResId;
    }

    /**
     * configure must have been called before the first call, because the layout id and binder are
     * captured then. Item spacing is applied to the adapter only when it is created, although
     * scrollToView reads itemSpaceResId on every scroll.
     */
    public void setItems(List<T> items) {
        this.items = items;

        clearSelection();

        if (adapter == null) {
            adapter = new AdapterLinear<>(getContext(), container);

            if (itemSpaceResId != 0) {
                adapter.setItemSpace(itemSpaceResId);
            }

            adapter.init(items, itemLayoutId, (item, itemView) -> {
                binder.bind(item, itemView);
                // A tap always calls the listener, as a user-triggered selection.
                itemView.setOnClickListener(view1 -> onItemSelected(item, itemView, true, true));
            });
        } else {
            adapter.refresh(items);
        }
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    /**
     * Выставляет маркер демо-анимации.
     * Анимация сдвигает полосу и возвращает ее обратно,
     * показывая что на полосе можно выбрать и другие значения.
     * Демо-анимация показывается только один раз.
     *
     * @param showDemoAnimation значение false чтобы анимация не выполнялась
     */
    public void showSwitcherDemo(boolean showDemoAnimation) {
        // Once the demo has run, later calls leave showDemoAnimation unchanged.
        if (!demoAnimationShown) {
            this.showDemoAnimation = showDemoAnimation;
        }
    }

    /**
     * Lets a caller start the pending demo without selecting any item.
     */
    public void skipSelection() {
        startDemoAnimation();
    }

}
