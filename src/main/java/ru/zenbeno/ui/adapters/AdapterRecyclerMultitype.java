package ru.zenbeno.ui.adapters;

import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.List;

/**
 * Items of different rows in one list: each item names its layout, which is also its view type,
 * and the creator of its holder.
 */
public class AdapterRecyclerMultitype extends AdapterRecyclerBase<AdapterRecyclerMultitype, AdapterRecyclerMultitype.Item> {

	/**
	 * Keyed by layout id; the first creator given for a layout serves every item of it.
	 */
	private final SparseArray<Creator> creators = new SparseArray<>();

	@Override
	protected void bindHolder(RecyclerHolder holder, int position) {
		holder.init(getItem(position).object);
	}

	@Override
	protected RecyclerHolder createHolder(ViewGroup parent, int viewType) {
		return creators.get(viewType).create(inflate(parent.getContext(), viewType, parent));
	}

	@Override
	protected int getItemType(int position) {
		// Asked from getItemViewType, so the item is found here and not through getItem: with a
		// header, position 1 is item 0.
		return items.get(header != null ? (position - 1) : position).layoutId;
	}

	@Override
	protected void prepareChanges(List<Item> newItems) {
		super.prepareChanges(newItems);
		if (newItems != null) {
			for (Item item : newItems) {
				if (creators.indexOfKey(item.layoutId) < 0) {
					creators.put(item.layoutId, item.creator);
				}
			}
		}
	}

	public static class Item<T> {
		private final int layoutId;
		private final T object;
		private final Creator<T> creator;

		public Item(int layoutId, T object, Creator<T> creator) {
			this.layoutId = layoutId;
			this.object = object;
			this.creator = creator;
		}

		public T getObject() {
			return object;
		}
	}
}
