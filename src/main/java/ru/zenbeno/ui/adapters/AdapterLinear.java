/*
 * Fills a LinearLayout with one inflated view per list item, with no recycling, and can put a
 * coloured or blank separator view between items and at the start or end. Separator settings must
 * be set through the fluent setters before init, because init builds all children at once. refresh
 * and getItemView then rely on the fixed child order (optional start separator, then item,
 * separator, item and so on, then optional end separator) to find item views by index. refresh
 * rebinds existing item views, trims surplus children or appends new ones, and keeps its own copy
 * of the list.
 */
package ru.zenbeno.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.tools.ViewHelper;
import ru.zenbeno.utils.display.UtilDisplay;

public class AdapterLinear<T> {
	/**
	 * Separator thickness used until setItemSpace is called; the constructor passes it through
	 * UtilDisplay.dpToPx.
	 */
	public static final int SEPARATOR_SIZE_PX = 1;

	private LinearLayout container;
	private LayoutInflater inflater;
	private Context context;

	private List<T> items;
	private int itemLayoutId;

	/**
	 * Null means no separators of any kind; the start and end flags only take effect once this is
	 * set.
	 */
	private Integer separatorColor = null;
	private ViewHelper.Offsets separatorOffsets;
	private int separatorSize;
	private boolean separatorStart = false;
	private boolean separatorEnd = false;
	private boolean useParentLp = false;

	private ItemBinder<T> itemBinder;


	public interface ItemBinder<T> {
		void bind(T item, View view);
	}

	public AdapterLinear(Context context, LinearLayout container) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.container = container;
		separatorSize = UtilDisplay.dpToPx(context, SEPARATOR_SIZE_PX);
	}

	private void create() {
		if (hasStartSeparator()) {
			container.addView(createSeparator(separatorColor));
		}
		for (int i = 0; i < items.size(); i++) {
			View view = inflate(itemLayoutId);
			itemBinder.bind(items.get(i), view);
			container.addView(view);
			// Inner separators go only between items, so n items get n - 1 of them.
			if ((i + 1 < items.size()) && (separatorColor != null)) {
				container.addView(createSeparator(separatorColor));
			}
		}
		if (hasEndSeparator()) {
			container.addView(createSeparator(separatorColor));
		}
	}

	/**
	 * A separator fills the cross axis (-1 is MATCH_PARENT) and is separatorSize thick along the
	 * orientation; a vertical container gets full-width rows that are separatorSize tall.
	 */
	private View createSeparator(int color) {
		View view = new View(context);
		view.setBackgroundColor(color);
		int w = separatorSize;
		int h = separatorSize;
		switch (container.getOrientation()) {
			case LinearLayout.HORIZONTAL:
				h = -1;
				break;

			default:
				w = -1;
				break;
		}

		if (separatorOffsets == null) {
			ViewHelper.setLp(view, w, h);
		} else {
			ViewHelper.setLpMargin(view, w, h, separatorOffsets);
		}
		return view;
	}

	private boolean hasEndSeparator() {
		return (separatorEnd) && (separatorColor != null);
	}

	private boolean hasStartSeparator() {
		return (separatorStart) && (separatorColor != null);
	}

	private View inflate(int layoutId) {
		// With the container as root but not attached, the layout's own layout_ attributes become
		// params for the container; with a null root they are dropped.
		return inflater.inflate(layoutId, useParentLp ? container : null, false);
	}

	public T getItem(int position) {
		return items != null ? items.get(position) : null;
	}

	/**
	 * Items sit every s children after the optional start separator; with separators and a start
	 * separator, position 2 is child 1 + 2*2 = 5.
	 */
	public View getItemView(int position) {
		int s = 2;
		if (separatorColor == null) {
			s--;
		}
		int iStart = 0;
		if (hasStartSeparator()) {
			iStart++;
		}
		return container.getChildAt(iStart + position * s);
	}

	public AdapterLinear<T> init(List<T> items, int itemLayoutId, ItemBinder<T> itemBinder) {
		// Copied so that later changes to the caller's list cannot put the children out of step
		// with items.
		this.items = new ArrayList<>(items);
		this.itemLayoutId = itemLayoutId;
		this.itemBinder = itemBinder;
		create();
		return this;
	}

	public void refresh(List<T> newItems) {
		int iStart = 0;
		if (hasStartSeparator()) {
			iStart++;
		}

		boolean needSeparators = separatorColor != null;
		int s = needSeparators ? 2 : 1;

		int newSize = newItems.size();
		int oldSize = items.size();
		int viewsCount = container.getChildCount();

		if (newSize < oldSize) {
			boolean clear = newSize == 0;
			// Trace with separators, no start separator, 4 old and 2 new items: start = 2 (item
			// 1), and 4 removals at index 3 drop a separator, item 2, a separator and item 3,
			// leaving any end separator in place. Clearing starts at iStart - 1 so that removals
			// hit iStart and take all items and inner separators, 2*4 - 1 = 7 views.
			int start = clear ? iStart - 1 : iStart + newSize * s - s;
			int lim = clear ? oldSize * s - (needSeparators ? 1 : 0) : (oldSize - newSize) * s;
			for (int i = 0; i < lim; i++) {
				container.removeViewAt(start + 1);
			}
			viewsCount = container.getChildCount();
		}

		// When the list grows, the end separator is taken off so new items append right after the
		// last item, and it is added back after the loop.
		boolean addEndSep = (newSize > oldSize) && hasEndSeparator();
		if (addEndSep) {
			container.removeViewAt(viewsCount -1);
			viewsCount--;
		}

		for (int i = 0; i < newSize; i++) {
			int viewIndex = iStart + i * s;
			// Indexes below the child count are existing item views and are only rebound; past
			// that, views are appended in order.
			if (viewIndex < viewsCount) {
				View view = container.getChildAt(viewIndex);
				itemBinder.bind(newItems.get(i), view);
			} else {
				if (needSeparators) {
					// No separator goes before the first item when the list was empty.
					if (viewIndex > iStart) {
						container.addView(createSeparator(separatorColor));
					}
				}

				View view = inflate(itemLayoutId);
				itemBinder.bind(newItems.get(i), view);
				container.addView(view);
			}
		}

		if (addEndSep) {
			container.addView(createSeparator(separatorColor));
		}

		items = new ArrayList<>(newItems);
	}

	/**
	 * Out-of-range positions are ignored; the stored item is rebound, which redraws a view after
	 * its item object changed.
	 */
	public void refreshItemView(int id) {
		if (id < items.size()) {
			itemBinder.bind(items.get(id), getItemView(id));
		}
	}

	public AdapterLinear<T> setItemSpace(int id) {
		// Zero is a fully transparent colour, so separators become blank gaps as thick as the
		// dimension resource in pixels.
		separatorColor = 0;
		separatorSize = context.getResources().getDimensionPixelSize(id);
		return this;
	}

	public AdapterLinear<T> setSeparator(int color) {
		separatorColor = color;
		return this;
	}

	public AdapterLinear<T> setSeparator(int color, boolean start, boolean end) {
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

	public AdapterLinear<T> setSeparatorOffsets(ViewHelper.Offsets offsets) {
		separatorOffsets = offsets;
		return this;
	}

	public AdapterLinear<T> useParentLp() {
		useParentLp = true;
		return this;
	}
}
