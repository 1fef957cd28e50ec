/*
 * Base RecyclerView adapter that holds a list of items between an optional header view at position
 * 0 and an optional footer view after the last item. Each change to the list goes through
 * refreshIndexes, which recomputes the count and the first and last item positions used by
 * getItemViewType, getItem and onBindViewHolder to tell the header, items and footer apart.
 * Subclasses supply the item view types, holders and binding. Paging is driven by binding: showing
 * an item near the end fires the paging listener once, and the next addItems or addItemsFirst call
 * ends that load and advances the page offset.
 */
package ru.zenbeno.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.ui.interfaces.IEventListener;
import ru.zenbeno.utils.collections.UtilCollections;

/**
 * T is the concrete adapter type, so the fluent methods can return it by casting this.
 */
public abstract class AdapterRecyclerBase<T extends AdapterRecyclerBase, I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	public abstract static class RecyclerHolder<T> extends RecyclerView.ViewHolder {
		public View view;
		/**
		 * Hidden when the holder is bound at the last item position and shown at any other
		 * position.
		 */
		protected View separatorBottom;

		public RecyclerHolder(View rootView) {
			super(rootView);
			view = rootView;
		}

		public abstract void init(T item);
	}

	@FunctionalInterface
	public interface Creator<T> {
		RecyclerHolder<T> create(View root);
	}

	protected View header;

	private View footer;
	protected List<I> items;
	private LayoutInflater inflater;
	private int itemsCount = 0;
	private int firstItemPos = 0;
	private int lastItemPos = 0;
	/**
	 * Set when the paging listener fires and cleared by stopUpdating, so only one load is
	 * requested at a time.
	 */
	private boolean isUpdating;
	private IEventListener pagingListener;
	private int pageSize;
	/**
	 * Number of items covered by loaded pages, kept a multiple of pageSize by setBottomPaging and
	 * onPageAdded.
	 */
	private int offset = 0;

	private final static int START_UPDATE_OFFSET = 5;
	private final static int TYPE_HEADER = 0;
	private final static int TYPE_FOOTER = 1;

	private void checkPaging(int position) {
		// Fires when a bound position is within START_UPDATE_OFFSET of the last item; a last item
		// position of 39 triggers on positions 35 to 39.
		if ((pagingListener != null) && !items.isEmpty() && !isUpdating && (position > lastItemPos - START_UPDATE_OFFSET)) {
			isUpdating = true;
			if (footer != null) {
				footer.setVisibility(View.VISIBLE);
			}
			pagingListener.event();
		}
	}

	private void onPageAdded() {
		stopUpdating();
		if (footer != null) {
			footer.setVisibility(View.GONE);
		}
		offset += pageSize;
		// A page that leaves the list short of the offset marks the end: with pageSize 20, an
		// offset of 80 against 65 items stops paging, while 60 items against 60 keeps it on.
		if (offset > items.size()) {
			pagingListener = null;
		}
	}

	private void refreshIndexes() {
		if (items == null) {
			items = new ArrayList<>();
		}

		itemsCount = items.size();
		if (header != null) {
			itemsCount++;
		}
		if (footer != null) {
			itemsCount++;
		}
		firstItemPos = header != null ? 1 : 0;
		// A header, a footer and 10 items give a count of 12, with the items at positions 1 to 10.
		lastItemPos = footer != null ? itemsCount - 2 : itemsCount - 1;
	}

	private void refreshItems() {
		refreshIndexes();
		notifyDataSetChanged();
	}

	public T addItem(I item) {
		if (items == null) {
			items = new ArrayList<>();
		}
		items.add(item);
		prepareChanges(items);
		refreshItems();
		return (T) this;
	}

	public T addItemFirst(I item) {
		if (items == null) {
			items = new ArrayList<>();
		}
		items.add(0, item);
		prepareChanges(items);
		refreshItems();
		return (T) this;
	}

	public T addItems(List<I> newItems) {
		if (items == null) {
			items = new ArrayList<>();
		}
		if (newItems != null) {
			items.addAll(newItems);
		}
		prepareChanges(items);
		refreshItems();
		// Any addItems call while paging is on counts as the arrival of a page, even when newItems
		// is null.
		if (pagingListener != null) {
			onPageAdded();
		}
		return (T) this;
	}

	public T addItemsFirst(List<I> newItems) {
		if (items == null) {
			items = new ArrayList<>();
		}
		if (newItems != null) {
			items.addAll(0, newItems);
		}
		prepareChanges(items);
		refreshItems();
		if (pagingListener != null) {
			onPageAdded();
		}
		return (T) this;
	}

	protected abstract void bindHolder(RecyclerHolder holder, int position);

	public void clearItems() {
		if (items != null) {
			items.clear();
		}
		offset = 0;
		refreshItems();
	}

	protected abstract RecyclerHolder createHolder(ViewGroup parent, int viewType);

	/**
	 * Past a header, adapter positions are shifted down by one to index the list.
	 */
	I getItem(int position) {
		int type = getItemViewType(position);
		return (type == TYPE_HEADER) || (type == TYPE_FOOTER)
				? null
				: items.get(header != null ? (position - 1) : position);
	}

	@Override
	public int getItemCount() {
		return itemsCount;
	}

	protected abstract int getItemType(int position);

	@Override
	public int getItemViewType(int position) {
		if (position < firstItemPos) {
			return TYPE_HEADER;
		}
		if (position > lastItemPos) {
			return TYPE_FOOTER;
		}
		return getItemType(position);
	}

	public int getOffset() {
		return offset;
	}

	public int getPageCount() {
		return offset / pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	protected View inflate(Context context, int id, ViewGroup parent) {
		if (inflater == null) {
			inflater = LayoutInflater.from(context);
		}
		return inflater.inflate(id, parent, false);
	}

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int type = getItemViewType(position);
		// Header and footer views are shown as given and are never bound.
		if ((type == TYPE_HEADER) || (type == TYPE_FOOTER)) {
			return;
		}
		RecyclerHolder recyclerHolder = (RecyclerHolder) holder;
		bindHolder(recyclerHolder, position);
		if (recyclerHolder.separatorBottom != null) {
			recyclerHolder.separatorBottom.setVisibility(position == lastItemPos ? View.GONE : View.VISIBLE);
		}
		checkPaging(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if (viewType == TYPE_HEADER) {
			// ViewHolder is abstract, so empty anonymous subclasses wrap the header and footer.
			return new RecyclerView.ViewHolder(header) {
			};
		}
		if (viewType == TYPE_FOOTER) {
			return new RecyclerView.ViewHolder(footer) {
			};
		}
		return createHolder(parent, viewType);
	}

	/**
	 * Hook that runs before the index refresh; addItem and similar methods pass the already
	 * updated list, while setItems passes the incoming list before copying it in.
	 */
	protected void prepareChanges(List<I> newItems) {
	}

	public T removeItemAt(int index) {
		if ((items != null) && (index >= 0) && (index < items.size())) {
			items.remove(index);
			refreshItems();
		}
		return (T) this;
	}

	public T removePaging() {
		this.pagingListener = null;
		return (T) this;
	}

	public T replaceItemAt(int index, I newItem) {
		if ((items != null) && (index >= 0) && (index < items.size())) {
			items.set(index, newItem);
			prepareChanges(items);
			refreshItems();
		}
		return (T) this;
	}

	/**
	 * Needs items already set, a non-null footer and a non-zero pageSize. The offset is rounded up
	 * to a whole page: 45 items with pageSize 20 give an offset of 60 and no listener, since a
	 * partial page means nothing is left to load, while 40 items give 40 and keep the listener.
	 */
	public T setBottomPaging(int pageSize, View footer, IEventListener pagingListener) {
		this.pageSize = pageSize;
		setFooter(footer);
		this.footer.setVisibility(View.GONE);
		int last = items.size() % pageSize;
		if (last > 0) {
			offset = items.size() + pageSize - last;
			this.pagingListener = null;
		} else {
			offset = items.size();
			this.pagingListener = pagingListener;
		}
		return (T) this;
	}

	public T setFooter(View footer) {
		this.footer = footer;
		refreshItems();
		return (T) this;
	}

	public T setHeader(View header) {
		this.header = header;
		refreshItems();
		return (T) this;
	}

	public T setItems(List<I> newItems) {
		// An empty adapter is filled through addItems, which also completes a pending page load.
		if (items == null || items.isEmpty()) {
			items = new ArrayList<>();
			addItems(newItems);
			return (T) this;
		}

		prepareChanges(newItems);
		int lastSize = items.size();
		boolean hasNew = !UtilCollections.isEmpty(newItems);
		items.clear();
		if (hasNew) {
			int newSize = newItems.size();
			items.addAll(newItems);
			refreshIndexes();
			// Existing rows are reported as changed and only the size difference as removed or
			// inserted; 10 old and 6 new items mark 6 changed and 4 removed right after them.
			if (lastSize >= newSize) {
				notifyItemRangeChanged(firstItemPos, newSize);
				if (lastSize != newSize) {
					notifyItemRangeRemoved(firstItemPos + newSize, lastSize - newSize);
				}
			} else {
				notifyItemRangeChanged(firstItemPos, lastSize);
				notifyItemRangeInserted(firstItemPos + lastSize, newSize - lastSize);
			}
		} else {
			refreshIndexes();
			notifyItemRangeRemoved(firstItemPos, lastSize);
		}
		return (T) this;
	}

	/**
	 * Clears the pending-load flag so that binding near the end can fire the paging listener
	 * again; the footer is not hidden here.
	 */
	public void stopUpdating() {
		isUpdating = false;
	}
}
