/*
 * Fills a LinearLayout with one inflated view per list item, with optional plain View separators
 * between items and before the first or after the last. The builder-style setters configure
 * separators and inflation, init copies the list and builds the children, and refresh later
 * rebinds, adds or removes children to match a new list. Item views and separators sit interleaved
 * in the container, so an item position maps to a child index by a fixed stride, and every index
 * calculation here depends on that arrangement. The configuration is read when children are built
 * and when indices are computed, so setters belong before init.
 */
package ru.zenbeno.uikit_2_0.common.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

@SuppressWarnings("unused")
public class KitAdapterLinear<T> {

    public static final int SEPARATOR_SIZE_ZERO = 0;
    public static final int SEPARATOR_SIZE_PX = 1;

    private Context context;
    private LayoutInflater inflater;
    private LinearLayout container;
    private List<T> items;
    private int itemLayoutId;
    private ItemBinder<T> itemBinder;
    /**
     * Null means no separators at all; setItemSpace sets it to 0, a fully transparent color, so
     * the separators act as blank gaps.
     */
    private Integer separatorColor = null;
    private int separatorSize;
    private boolean shrinkSpace = false;
    private boolean separatorStart = false;
    private boolean separatorEnd = false;
    private KitViewHelper.Offsets separatorOffsets;
    private boolean useParentLp = false;

    public KitAdapterLinear(Context context, LinearLayout container) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.container = container;
        // Default separator thickness is SEPARATOR_SIZE_PX passed through KitUtilDisplay.dpToPx;
        // setItemSpace replaces it with a dimension resource.
        this.separatorSize = KitUtilDisplay.dpToPx(context, SEPARATOR_SIZE_PX);
    }

    /**
     * Appends children in order: the optional start separator, then each item view followed by a
     * separator when a color is set and another item follows, then the optional end separator. For
     * three items with start and end separators the children are S I0 S I1 S I2 S.
     */
    private void create() {
        if (hasStartSeparator()) container.addView(createSeparator(separatorColor));

        for (int position = 0; position < items.size(); position++) {
            final View view = inflate(itemLayoutId);
            int finalPosition = position;

            // Binding is deferred to each attach to a window and reads the items field at that
            // moment, so a view attached after refresh is bound from the current list at its
            // original position.
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    itemBinder.bind(items.get(finalPosition), view);
                }

                @Override
                public void onViewDetachedFromWindow(View v) {

                }
            });

            container.addView(view);

            if ((position + 1 < items.size()) && (separatorColor != null))
                container.addView(createSeparator(separatorColor));
        }

        if (hasEndSeparator()) container.addView(createSeparator(separatorColor));
    }

    /**
     * Thickness goes on the axis of the container's orientation; the other axis stays -1
     * (MATCH_PARENT) unless shrinkSpace sets it to 0.
     */
    private View createSeparator(int color) {
        View separator = new View(context);

        separator.setBackgroundColor(color);

        int w = -1;
        int h = -1;

        if (container.getOrientation() == LinearLayout.HORIZONTAL) {
            w = separatorSize;
            if (shrinkSpace) h = 0;
        } else {
            if (shrinkSpace) w = 0;
            h = separatorSize;
        }

        if (separatorOffsets == null) KitViewHelper.setLp(separator, w, h);
        else KitViewHelper.setLpMargin(separator, w, h, separatorOffsets);

        return separator;
    }

    private boolean hasEndSeparator() {
        return separatorEnd && (separatorColor != null);
    }

    private boolean hasStartSeparator() {
        return separatorStart && (separatorColor != null);
    }

    private View inflate(int layoutId) {
        // With useParentLp the container only supplies layout params for the inflated root;
        // attachToRoot is false because create and refresh add each view themselves.
        return inflater.inflate(layoutId, useParentLp ? container : null, false);
    }

    public T getItem(int position) {
        return (items != null) ? items.get(position) : null;
    }

    /**
     * Child index is the start offset plus position times the stride, which is 2 with separators
     * and 1 without. Example: with a start separator and separators on, position 2 gives 1 + 2×2 =
     * 5.
     */
    public View getItemView(int itemPosition) {
        int startChildIndex = hasStartSeparator() ? 1 : 0;
        int separatorPlusItemCount = separatorColor == null ? 1 : 2;
        return container.getChildAt(startChildIndex + itemPosition * separatorPlusItemCount);
    }

    /**
     * Copies the list so later changes to the caller's list do not shift positions. create appends
     * to whatever the container already holds, so this runs once, after configuration.
     */
    public KitAdapterLinear<T> init(List<T> items, int itemLayoutId, ItemBinder<T> itemBinder) {
        this.items = new ArrayList<>(items);
        this.itemLayoutId = itemLayoutId;
        this.itemBinder = itemBinder;

        create();

        return this;
    }

    /**
     * Rebinds existing item views, trims surplus children from the tail when the list shrinks and
     * appends separator/item pairs when it grows. Views added here are bound immediately rather
     * than on attach. Assumes the container holds exactly the children that create and earlier
     * refreshes produced.
     */
    public void refresh(List<T> newItems) {
        int startChildIndex = hasStartSeparator() ? 1 : 0;
        boolean hasSeparators = separatorColor != null;
        int separatorPlusItemCount = hasSeparators ? 2 : 1;
        int newCount = newItems.size();
        int oldCount = items.size();
        int childCount = container.getChildCount();

        boolean toAdd = newCount > oldCount;

        if (newCount < oldCount) {
            boolean toDelete = newCount == 0;
            int startIndex = toDelete ? 0 : newCount;

            // Removal starts right after the last kept item. Example with separators, no start
            // separator, 3 old and 1 new items: children I0 S I1 S I2 give a start of 1×2 + 0 − 2
            // = 0, and four removals at index 1 drop S I1 S I2.
            int startRemoveChildIndex = startIndex * separatorPlusItemCount + startChildIndex -
                    (toDelete ? 1 : separatorPlusItemCount);
            // Emptying the list removes every item and inner separator: 3 items with separators
            // give 3×2 − 1 = 5 removals, leaving only the start and end separators if present.
            int removeCount = toDelete
                    ? oldCount * separatorPlusItemCount - (hasSeparators ? 1 : 0)
                    : (oldCount - newCount) * separatorPlusItemCount;

            for (int i = 0; i < removeCount; i++) {
                container.removeViewAt(startRemoveChildIndex + 1);
            }

            childCount = container.getChildCount();
        }

        boolean removeEndSeparator = false;
        // When growing, the end separator is taken off first so that new pairs append after the
        // last item; it is added back after the loop.
        if (toAdd && hasEndSeparator()) {
            container.removeViewAt(childCount - 1);
            childCount -= 1;
            removeEndSeparator = true;
        }

        for (int i = 0; i < newCount; i++) {
            int viewIndex = i * separatorPlusItemCount + startChildIndex;

            // Children still in place are rebound; indices past the current children are new
            // positions.
            if (viewIndex < childCount) itemBinder.bind(newItems.get(i), container.getChildAt(viewIndex));
            else {
                // A separator precedes each appended item except one landing in the first item
                // slot, as happens when refreshing from an empty list.
                if (hasSeparators && (viewIndex > startChildIndex)) {
                    container.addView(createSeparator(separatorColor));
                }
                View childView = inflate(itemLayoutId);
                itemBinder.bind(newItems.get(i), childView);
                container.addView(childView);
            }
        }

        if (removeEndSeparator) container.addView(createSeparator(separatorColor));

        items = new ArrayList<>(newItems);
    }

    public void refreshItemView(int position) {
        // Positions past the stored list are ignored.
        if (position < items.size()) itemBinder.bind(items.get(position), getItemView(position));
    }

    public KitAdapterLinear<T> setItemSpace(int dimenResId) {
        return setItemSpace(dimenResId, false);
    }

    public KitAdapterLinear<T> setItemSpace(int dimenResId, boolean shrinkSpace) {
        // Setting color 0 also turns separators on, so items get transparent gaps sized by the
        // resource.
        this.separatorColor = 0;
        this.separatorSize = context.getResources().getDimensionPixelSize(dimenResId);
        this.shrinkSpace = shrinkSpace;
        // shrinkSpace also turns on useParentLp, and no setter turns it off again.
        if (shrinkSpace) useParentLp();
        return this;
    }

    public KitAdapterLinear<T> setSeparator(int separatorColor) {
        this.separatorColor = separatorColor;
        return this;
    }

    public KitAdapterLinear<T> setSeparator(int separatorColor, boolean hasStart, boolean hasEnd) {
        this.separatorColor = separatorColor;
        this.separatorStart = hasStart;
        this.separatorEnd = hasEnd;
        return this;
    }

    /**
     * Only toggles the start and end flags; they take effect only when a separator color is set.
     */
    public KitAdapterLinear<T> setSeparator(boolean hasStart, boolean hasEnd) {
        this.separatorStart = hasStart;
        this.separatorEnd = hasEnd;
        return this;
    }

    public KitAdapterLinear<T> setSeparatorOffsets(KitViewHelper.Offsets separatorOffsets) {
        this.separatorOffsets = separatorOffsets;
        return this;
    }

    public KitAdapterLinear<T> useParentLp() {
        this.useParentLp = true;
        return this;
    }

    public interface ItemBinder<T> {
        void bind(T item, View view);
    }
}
