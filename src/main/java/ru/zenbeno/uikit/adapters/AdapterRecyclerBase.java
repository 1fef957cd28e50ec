/*
 * Base RecyclerView adapter that places the item list between an optional header view and footer
 * view and can ask for more data as the user scrolls near the end. refreshIndexes caches the total
 * count and the first and last item positions, and every mutation must run it before notifying
 * RecyclerView. Binding an item close to the last one fires the paging listener once, and the next
 * addItems or addItemsFirst call clears that state and advances the offset. Subclasses supply the
 * item holders, the item view types and an optional prepareChanges hook that runs before most list
 * changes.
 */
package ru.zenbeno.uikit.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit.interfaces.IEventListener;

/**
 * Adapter to display recycler view with paging
 */
@SuppressWarnings({"unchecked", "unused"})
public abstract class AdapterRecyclerBase<T extends AdapterRecyclerBase, I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_FOOTER = 1;

	// Paging starts when a bound item is more than lastItemPos - 5, so with lastItemPos 19,
	// binding position 15 triggers it.
	private static final int START_UPDATE_OFFSET = 5;

	private IEventListener pagingListener;

	private LayoutInflater inflater;
	protected List<I> items;
	protected View header;
	private View footer;

	// Cached count and item range, valid only after refreshIndexes has run.
	private int itemsCount = 0;
	private int firstItemPos = 0;
	private int lastItemPos = 0;

	private int offset = 0;
	private int pageSize;

	// Set when a page request is sent and cleared by onPageAdded or stopUpdating, so scrolling
	// fires only one request at a time.
	private boolean isUpdating;

	private void checkPaging(int itemsPosition) {
		if (pagingListener == null || items.isEmpty()) return;

		if (!isUpdating && itemsPosition > lastItemPos - START_UPDATE_OFFSET) {
			isUpdating = true;
			if (footer != null) footer.setVisibility(View.VISIBLE);
			pagingListener.event();
		}
	}

	private void onPageAdded() {
		stopUpdating();
		if (footer != null) footer.setVisibility(View.GONE);
		offset += pageSize;
		// An offset past the list size means the last page came back short, so paging stops. With
		// offset 20, pageSize 10 and 28 items, the offset becomes 30 and the listener is dropped.
		if (offset > items.size()) pagingListener = null;
	}

	private void refreshIndexes() {
		if (items == null) items = new ArrayList<>();

		itemsCount = items.size();
		if (header != null) itemsCount++;
		if (footer != null) itemsCount++;

		firstItemPos = header != null ? 1 : 0;
		// The last item position leaves out the footer. A header, 3 items and a footer give a
		// count of 5, first position 1 and last position 3.
		lastItemPos = footer != null ? itemsCount - 2 : itemsCount - 1;
	}

	private void refreshItems() {
		refreshIndexes();
		notifyDataSetChanged();
	}

	public T addItem(I item) {
		if (items == null) items = new ArrayList<>();
		items.add(item);

		prepareChanges(items);
		refreshItems();

		return (T) this;
	}

	public T addItemFirst(I item) {
		if (items == null) items = new ArrayList<>();
		items.add(0, item);

		prepareChanges(items);
		refreshItems();

		return (T) this;
	}

	public T addItems(List<I> list) {
		if (items == null) items = new ArrayList<>();
		if (list != null) items.addAll(list);

		prepareChanges(items);
		refreshItems();

		// Any bulk add while paging is active counts as the arrival of a requested page.
		if (pagingListener != null) onPageAdded();

		return (T) this;
	}

	public T addItemsFirst(List<I> list) {
		if (items == null) items = new ArrayList<>();
		if (list != null) items.addAll(0, list);

		prepareChanges(items);
		refreshItems();

		if (pagingListener != null) onPageAdded();

		return (T) this;
	}

	protected abstract void bindHolder(RecyclerHolder holder, int position);

	public void clearItems() {
		if (items != null) items.clear();
		offset = 0;
		refreshItems();
	}

	protected abstract RecyclerHolder createHolder(ViewGroup parent, int viewType);

	I getItem(int position) {
		switch (getItemViewType(position)) {
			case TYPE_HEADER:
			case TYPE_FOOTER:
				return null;
			default:
				// Shifts past the header row to index the items list.
				position = header != null ? position - 1 : position;
				return items.get(position);
		}
	}

	@Override
	public int getItemCount() {
		return itemsCount;
	}

	protected abstract int getItemType(int position);

	@Override
	public int getItemViewType(int position) {
		if (position < firstItemPos) return TYPE_HEADER;
		if (position > lastItemPos) return TYPE_FOOTER;

		return getItemType(position);
	}

	public int getOffset() {
		return offset;
	}

	public int getPageCount() {
		// Only meaningful after setBottomPaging has set pageSize.
		return offset / pageSize;
	}

	public int getPageSize() {
		return pageSize;
	}

	protected View inflate(Context context, int itemLayoutId, ViewGroup parent) {
		// The inflater is created once from the first context passed in.
		if (inflater == null) inflater = LayoutInflater.from(context);
		return inflater.inflate(itemLayoutId, parent, false);
	}

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
		switch (getItemViewType(position)) {
			case TYPE_HEADER:
			case TYPE_FOOTER:
				break;
			default:
				RecyclerHolder itemHolder = (RecyclerHolder) holder;
				bindHolder(itemHolder, position);

				if (itemHolder.separatorBottom != null)
					itemHolder.separatorBottom.setVisibility(position == lastItemPos ? View.GONE : View.VISIBLE);

				// Paging is checked only while binding item rows, never the header or footer.
				checkPaging(position);
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType) {
			case TYPE_HEADER:
				// Header and footer are wrapped in plain anonymous ViewHolders, since ViewHolder
				// is abstract.
				return new RecyclerView.ViewHolder(header) {
				};

			case TYPE_FOOTER:
				return new RecyclerView.ViewHolder(footer) {
				};

			default:
				return createHolder(parent, viewType);
		}
	}

	protected void prepareChanges(List<I> items) {
	}

	public T removeItemAt(int position) {
		if (items != null && position >= 0 && position < items.size()) {
			items.remove(position);
			refreshItems();
		}
		return (T) this;
	}

	public T removePaging() {
		pagingListener = null;
		return (T) this;
	}

	public T replaceItemAt(int position, I item) {
		if (items != null && position >= 0 && position < items.size()) {
			items.set(position, item);
			prepareChanges(items);
			refreshItems();
		}
		return (T) this;
	}

	public T setBottomPaging(int pageSize, View footer, IEventListener onRequest) {
		this.pageSize = pageSize;

		// setFooter refreshes the indexes and so creates an empty items list if none exists. The
		// footer passed here must not be null.
		setFooter(footer);
		this.footer.setVisibility(View.GONE);

		// A partial last page means everything is loaded. With 25 items and page size 10, the
		// offset becomes 25 + 10 - 5 = 30 and no listener is kept. With 20 items, the offset is 20
		// and paging stays on.
		int remains = items.size() % pageSize;
		if (remains > 0) {
			offset = items.size() + pageSize - remains;
			pagingListener = null;
		} else {
			offset = items.size();
			pagingListener = onRequest;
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

	public T setItems(List<I> list) {
		if (items == null || items.isEmpty()) {
			items = new ArrayList<>();
			// With no current items, this takes the addItems path, which also counts as a page
			// arrival when paging is on.
			addItems(list);
		} else {
			prepareChanges(list);

			int oldSize = items.size();
			boolean hasNewItems = list != null && !list.isEmpty();
			items.clear();

			if (hasNewItems) {
				int newSize = list.size();
				items.addAll(list);

				refreshIndexes();

				// Sends range notifications instead of a full reset. With a header, 5 old items
				// and 3 new: positions 1 to 3 are marked changed and 2 items are removed starting
				// at position 4.
				if (oldSize >= newSize) {
					notifyItemRangeChanged(firstItemPos, newSize);
					if (oldSize != newSize)
						notifyItemRangeRemoved(firstItemPos + newSize, oldSize - newSize);
				} else {
					notifyItemRangeChanged(firstItemPos, oldSize);
					notifyItemRangeInserted(firstItemPos + oldSize, newSize - oldSize);
				}
			} else {
				refreshIndexes();
				notifyItemRangeRemoved(firstItemPos, oldSize);
			}
		}

		return (T) this;
	}

	public void stopUpdating() {
		isUpdating = false;
	}

	/* ****************************** INNER CLASS *********************************** */

	public static abstract class RecyclerHolder<T> extends RecyclerView.ViewHolder {

		public View view;
		protected View separatorBottom;

		public RecyclerHolder(View view) {
			super(view);
			this.view = view;
		}

		public abstract void init(T v);
	}

	@FunctionalInterface
	public interface Creator<T> {

		RecyclerHolder<T> create(View view);
	}
}
