/*
 * Shows a list as child views of a given LinearLayout, without recycling, putting optional
 * separator or spacer views between items and optionally before the first and after the last.
 * Builder-style setters set separator colour, size, offsets and flags, and must come before init,
 * which copies the items and builds every child once. Each item view is bound through ItemBinder
 * when it attaches to a window. Both refresh and getItemView rely on the same child order:
 * optional start separator, then item and separator pairs, then optional end separator.
 */
package ru.zenbeno.uikit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.tools.KitViewHelper;
import ru.zenbeno.uikit_2_0.common.utils.display.KitUtilDisplay;

/**
 * Adapter to display simple list of linear layout
 */
@SuppressWarnings("all")
public class AdapterLinear<T> {

	/**
	 * Default separator thickness in dp; the constructor converts it to pixels.
	 */
	public static final int SEPARATOR_SIZE_PX = 1;
	public static final int SEPARATOR_SIZE_ZERO = 0;

	/********/

	private Context context;
	private LayoutInflater inflater;
	private LinearLayout container;

	/**
	 * Null means no separators at all; setItemSpace sets it to 0, which is a fully transparent
	 * ARGB colour, so gaps become invisible spacer views.
	 */
	private Integer separatorColor = null;
	/**
	 * When true, a separator gets 0 instead of MATCH_PARENT across the layout's axis, so only its
	 * margins take up space.
	 */
	private boolean shrinkSpace = false;
	private boolean separatorStart = false;
	private boolean separatorEnd = false;
	private KitViewHelper.Offsets separatorOffsets;
	/**
	 * When true, item layouts are inflated against the container so their XML layout_* attributes
	 * produce LinearLayout params.
	 */
	private boolean useParentLp = false;

	/**
	 * Separator thickness in pixels along the container's orientation.
	 */
	private int separatorSize;
	private int itemLayoutId;
	private List<T> items;
	private ItemBinder<T> itemBinder;

	/* ****************************** LOGIC *********************************** */

	public AdapterLinear(Context context, LinearLayout container) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.container = container;

		separatorSize = KitUtilDisplay.dpToPx(context, SEPARATOR_SIZE_PX);
	}

	/**
	 * Builds all children in order: optional start separator, then each item followed by a
	 * separator except after the last, then optional end separator.
	 */
	private void create() {
		if (hasStartSeparator())
			container.addView(createSeparator(separatorColor));

		for (int i = 0; i < items.size(); i++) {
			final int finalIndex = i;
			final View view = inflate(itemLayoutId);

			// Binding waits until the view attaches and repeats on every re-attach. It reads the
			// items field at that time, so after refresh it binds the current list's entry at this
			// index.
			view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {

				@Override
				public void onViewAttachedToWindow(View v) {
					itemBinder.bind(items.get(finalIndex), view);
				}

				@Override
				public void onViewDetachedFromWindow(View v) {
				}
			});

			container.addView(view);

			if (i + 1 < items.size() && separatorColor != null)
				container.addView(createSeparator(separatorColor));
		}

		if (hasEndSeparator())
			container.addView(createSeparator(separatorColor));
	}

	private View createSeparator(int color) {
		View separator;
		int width;
		int height;

		separator = new View(context);
		separator.setBackgroundColor(color);

		// In a horizontal row the separator is a vertical bar separatorSize wide. In a column it
		// is a horizontal bar separatorSize tall.
		if (container.getOrientation() == LinearLayout.HORIZONTAL) {
			width = separatorSize;
			height = shrinkSpace ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
		} else {
			width = shrinkSpace ? 0 : ViewGroup.LayoutParams.MATCH_PARENT;
			height = separatorSize;
		}

		if (separatorOffsets == null)
			KitViewHelper.setLp(separator, width, height);
		else
			KitViewHelper.setLpMargin(separator, width, height, separatorOffsets);

		return separator;
	}

	private boolean hasEndSeparator() {
		return separatorEnd && separatorColor != null;
	}

	private boolean hasStartSeparator() {
		return separatorStart && separatorColor != null;
	}

	private View inflate(int layoutId) {
		// With attachToRoot false, the container only supplies layout params and the caller adds
		// the view itself.
		return inflater.inflate(layoutId, useParentLp ? container : null, false);
	}

	public T getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	/**
	 * Maps an item index to a child index. With a start separator and separators on, item 2 is
	 * child 1 + 2 * 2 = 5.
	 */
	public View getItemView(int position) {
		int startOffset = 0;
		int next = 1;

		if (hasStartSeparator()) startOffset++;
		if (separatorColor != null) next++;

		return container.getChildAt(startOffset + position * next);
	}

	/* ****************************** ACTIONS *********************************** */

	public AdapterLinear<T> init(List<T> items, int itemLayoutId, ItemBinder<T> binder) {
		// The list is copied, so later changes to the caller's list do not reach the adapter until
		// refresh.
		this.items = new ArrayList<>(items);
		this.itemLayoutId = itemLayoutId;
		this.itemBinder = binder;

		create();

		return this;
	}

	/**
	 * Bad practice
	 */
	public void refresh(List<T> newItems) {
		// Reuses existing item views, trims surplus views and appends new ones, keeping the child
		// order create builds. Items at positions below the child count are rebound directly
		// instead of waiting for attach.
		int startOffset = hasStartSeparator() ? 1 : 0;
		boolean hasSeparators = separatorColor != null;
		int next = hasSeparators ? 2 : 1;
		int newItemCount = newItems.size();
		int oldItemCount = items.size();
		int count = container.getChildCount();

		if (newItemCount < oldItemCount) {
			int removeFirst;
			int removeCount;
			int start;
			boolean allItemsRemoved = newItemCount == 0;

			if (allItemsRemoved) {
				start = startOffset - 1;
				removeFirst = start + 1;
				// All items go, but the start and end separators stay. With separators there are
				// one fewer separator than items, so 4 old items remove 4 * 2 - 1 = 7 views.
				removeCount = oldItemCount * next - (hasSeparators ? 1 : 0);
			} else {
				// Child index of the last kept item. With no start separator, 4 old items and 2
				// new: 2 * 2 + 0 - 2 = 2. Removing 4 views from index 3 leaves item, separator,
				// item, and the end separator shifts down.
				start = newItemCount * next + startOffset - next;
				removeFirst = start + 1;
				removeCount = (oldItemCount - newItemCount) * next;
			}

			for (int i = 0; i < removeCount; i++)
				container.removeViewAt(removeFirst);

			count = container.getChildCount();
		}

		// When the list grows, the end separator is detached so new items can be appended before
		// it. It is added back afterwards.
		boolean addEndSeparator = newItemCount > oldItemCount && hasEndSeparator();
		if (addEndSeparator) {
			container.removeViewAt(count - 1);
			count--;
		}

		for (int i = 0; i < newItemCount; i++) {
			int position = i * next + startOffset;

			if (position < count) {
				View view = container.getChildAt(position);
				itemBinder.bind(newItems.get(i), view);
			} else {
				if (hasSeparators) {
					// The first item gets no leading separator, because the start separator, if
					// any, is already in place.
					if (position > startOffset)
						container.addView(createSeparator(separatorColor));
				}
				View view = inflate(itemLayoutId);
				itemBinder.bind(newItems.get(i), view);
				container.addView(view);
			}
		}

		if (addEndSeparator)
			container.addView(createSeparator(separatorColor));

		items = new ArrayList<>(newItems);
	}

	public void refreshItemView(int position) {
		if (position < items.size())
			itemBinder.bind(items.get(position), getItemView(position));
	}

	public AdapterLinear<T> setItemSpace(int dimenResId) {
		return setItemSpace(dimenResId, false);
	}

	public AdapterLinear<T> setItemSpace(int dimenResId, boolean shrinkSpace) {
		// Turns spacing into separators drawn in transparent colour, so the same separator logic
		// places the gaps.
		this.separatorColor = 0;
		this.separatorSize = context.getResources().getDimensionPixelSize(dimenResId);
		this.shrinkSpace = shrinkSpace;

		// Shrunk spacing needs the items' own layout params, so parent params are enabled.
		if (shrinkSpace) useParentLp();

		return this;
	}

	public AdapterLinear<T> setSeparator(@ColorInt int color) {
		separatorColor = color;
		return this;
	}

	public AdapterLinear<T> setSeparator(@ColorInt int color, boolean start, boolean end) {
		separatorColor = color;
		separatorStart = start;
		separatorEnd = end;
		return this;
	}

	public AdapterLinear<T> setSeparator(boolean start, boolean end) {
		separatorStart = start;
		separatorEnd = end;
		return this;
	}

	public AdapterLinear<T> setSeparatorOffsets(KitViewHelper.Offsets separatorOffsets) {
		this.separatorOffsets = separatorOffsets;
		return this;
	}

	public AdapterLinear<T> useParentLp() {
		useParentLp = true;
		return this;
	}

	/* ****************************** INNER CLASS *********************************** */

	public interface ItemBinder<T> {

		void bind(T element, View view);
	}
}
