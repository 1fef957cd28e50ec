/*
 * Adapts a list of typed items to a RecyclerView and can wrap them with one header view before and
 * one footer view after. Each Item's layout id doubles as its view type and picks both the layout
 * to inflate and the Creator that builds its holder. Every change edits the item list, rebuilds
 * the creator map from it, recomputes itemsCount and the first and last item positions, then
 * notifies RecyclerView. Bottom paging fires a listener as binding nears the end and shows the
 * footer. It then expects addItems to deliver the next page, which clears the busy flag and
 * advances offset.
 */
package ru.zenbeno.uikit_2_0.lists.adapters;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;

public class KitAdapterRecyclerLinear extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

	private static final int TYPE_HEADER = 0;
	private static final int TYPE_FOOTER = 1;
	/**
	 * Binding any position above lastItemPos minus this value starts a page load; with lastItemPos
	 * 19, positions 15 to 19 trigger it.
	 */
	private static final int START_UPDATE_OFFSET = 5;

	private LayoutInflater inflater;
	private List<Item> items;
	private SparseArray<Creator> creators;
	private KitEventListener pagingListener;
	/**
	 * Set when the paging listener fires and cleared by stopUpdating, so only one load request
	 * goes out per page.
	 */
	private boolean isUpdating;
	private int itemsCount = 0;
	/**
	 * Adapter positions of the first and last real item; positions before are the header and
	 * positions after are the footer.
	 */
	private int firstItemPos = 0;
	private int lastItemPos = 0;
	/**
	 * Count of items that paging treats as loaded, in whole pages, so getPageCount is offset /
	 * pageSize.
	 */
	private int offset = 0;
	private int pageSize;
	private View header;
	private View footer;

	@Override
	public int getItemCount() {
		return itemsCount;
	}

	@Override
	public int getItemViewType(final int position) {
		if (position < firstItemPos) {
			return TYPE_HEADER;
		}
		if (position > lastItemPos) {
			return TYPE_FOOTER;
		}
		return getItemType(position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
		// Header and footer each reuse their single View instance; other types use the Creator
		// registered by prepareChanges and inflate the layout whose id is the view type.
		return viewType == TYPE_HEADER ? new RecyclerView.ViewHolder(header) {}
				: viewType == TYPE_FOOTER ? new RecyclerView.ViewHolder(footer) {}
					: creators.get(viewType).create(inflate(parent.getContext(), viewType, parent));
	}

	@Override
	public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
		final int viewType = getItemViewType(position);
		if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
			return;
		}
		final RecyclerHolder<Object> recyclerHolder = (RecyclerHolder) holder;
		recyclerHolder.init(getItem(position).object);
		if (recyclerHolder.separatorBottom != null) {
			// Holders are recycled across positions, so the separator is set on every bind: hidden
			// for the last real item, shown for all others.
			recyclerHolder.separatorBottom.setVisibility(position == lastItemPos ? View.GONE : View.VISIBLE);
		}
		// Paging is driven by binding, so the listener fires as the user scrolls toward the end.
		checkPaging(position);
	}

	public KitAdapterRecyclerLinear setHeader(final View header) {
		this.header = header;
		refreshItems();
		return this;
	}

	public KitAdapterRecyclerLinear setFooter(final View footer) {
		this.footer = footer;
		refreshItems();
		return this;
	}

	public boolean isHeaderOrFooter(final int position) {
		final int itemViewType = getItemViewType(position);
		return itemViewType == TYPE_HEADER || itemViewType == TYPE_FOOTER;
	}

	@SuppressWarnings("unchecked")
	public KitAdapterRecyclerLinear setItems(final List<Item> items) {
		// With nothing shown yet, the append path is enough, and it also runs the page bookkeeping
		// when paging is on.
		if (this.items == null || this.items.isEmpty()) {
			this.items = new ArrayList<>();
			addItems(items);
			return this;
		}

		// Creators are rebuilt from the incoming list before the current one is cleared.
		prepareChanges(items);
		final int oldItemsCount = this.items.size();
		final boolean isEmptyNewList = items == null || items.isEmpty();
		this.items.clear();
		if (isEmptyNewList) {
			refreshIndexes();
			notifyItemRangeRemoved(firstItemPos, oldItemsCount);
			return this;
		}
		final int newItemsCount = items.size();
		this.items.addAll(items);
		refreshIndexes();
		// With a header, 5 old items and 3 new ones, positions 1 to 3 are reported changed and 2
		// items are removed starting at position 4.
		if (oldItemsCount >= newItemsCount) {
			notifyItemRangeChanged(firstItemPos, newItemsCount);
			if (oldItemsCount != newItemsCount) {
				notifyItemRangeRemoved(firstItemPos + newItemsCount, (oldItemsCount - newItemsCount));
			}
		} else {
			notifyItemRangeChanged(firstItemPos, oldItemsCount);
			notifyItemRangeInserted((firstItemPos + oldItemsCount), (newItemsCount - oldItemsCount));
		}
		return this;
	}

	public KitAdapterRecyclerLinear addItem(final Item item) {
		return addItem(item, null);
	}

	public KitAdapterRecyclerLinear addItemFirst(final Item item) {
		return addItem(item, 0);
	}

	public KitAdapterRecyclerLinear addItem(final Item item, @Nullable final Integer position) {
		if (items == null) {
			items = new ArrayList<>();
		}
		// A null or too-large position appends to the end instead.
		if (position != null && position <= items.size()) {
			items.add(position, item);
		} else {
			items.add(item);
		}
		prepareChanges(items);
		refreshItems();
		return this;
	}

	public KitAdapterRecyclerLinear addItems(final List<Item> items) {
		return addItems(items, null);
	}
	public KitAdapterRecyclerLinear addItemsFirst(final List<Item> items) {
		return addItems(items, 0);
	}

	public KitAdapterRecyclerLinear addItems(final List<Item> items, @Nullable final Integer position) {
		if (this.items == null) {
			this.items = new ArrayList<>();
		}

		if (items != null) {
			if (position != null && position <= this.items.size()) {
				this.items.addAll(position, items);
			} else {
				this.items.addAll(items);
			}
		}
		prepareChanges(this.items);
		refreshItems();

		// When paging is active, each added batch counts as one finished page load.
		if (pagingListener != null) {
			onPageAdded();
		}
		return this;
	}

	public KitAdapterRecyclerLinear replaceItemAt(final int position, final Item item) {
		if (items != null && position >= 0 && position < items.size()) {
			items.set(position, item);
			prepareChanges(items);
			refreshItems();
		}
		return this;
	}

	public KitAdapterRecyclerLinear removeItemAt(final int position) {
		if (items != null && position >= 0 && position < items.size()) {
			items.remove(position);
			prepareChanges(items);
			refreshItems();
		}
		return this;
	}

	public void clearItems() {
		if (items != null) {
			items.clear();
		}
		// Paging progress goes back to zero, but the listener is kept.
		offset = 0;
		refreshItems();
	}

	public boolean isEmpty() {
		return items == null || items.isEmpty();
	}

	private void refreshItems() {
		refreshIndexes();
		notifyDataSetChanged();
	}

	/**
	 * For example, a header, a footer and 3 items give itemsCount 5, firstItemPos 1 and
	 * lastItemPos 3.
	 */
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
		lastItemPos = footer != null ? (itemsCount - 2) : (itemsCount - 1);
	}

	@Nullable
	private Item getItem(final int position) {
		int viewType = getItemViewType(position);
		if (viewType == TYPE_HEADER || viewType == TYPE_FOOTER) {
			return null;
		}
		// The list index is the adapter position minus one when a header takes position 0.
		final int fixedPosition = header != null ? position - 1 : position;
		return items.get(fixedPosition);
	}

	/**
	 * pageSizeValue must be non-zero because it is used as a divisor; the footer acts as a loading
	 * view and stays hidden until paging fires.
	 */
	public KitAdapterRecyclerLinear setBottomPaging(final int pageSizeValue, final View footerView, final KitEventListener pagingListener) {
		pageSize = pageSizeValue;
		setFooter(footerView);
		footer.setVisibility(View.GONE);

		// A partial last page means all data is loaded: 25 items with a page size of 10 give
		// offset 30 and no listener, while 20 items give offset 20 and keep it.
		final int mod = items.size() % pageSize;
		if (mod > 0) {
			offset = items.size() + pageSize - mod;
			this.pagingListener = null;
		} else {
			offset = items.size();
			this.pagingListener = pagingListener;
		}
		return this;
	}

	public KitAdapterRecyclerLinear removePaging() {
		this.pagingListener = null;
		return this;
	}

	public void stopUpdating() {
		isUpdating = false;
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

	private void checkPaging(final int position) {
		if (pagingListener == null || items.isEmpty() || isUpdating || position <= (lastItemPos - START_UPDATE_OFFSET)) {
			return;
		}
		isUpdating = true;
		if (footer != null) {
			footer.setVisibility(View.VISIBLE);
		}
		pagingListener.event();
	}

	/**
	 * Adds one page to offset; if the list now holds fewer items than offset, for example 27 once
	 * offset reaches 30, the page was partial and paging stops.
	 */
	private void onPageAdded() {
		stopUpdating();
		if (footer != null) {
			footer.setVisibility(View.GONE);
		}
		offset += pageSize;
		if (offset > items.size()) {
			pagingListener = null;
		}
	}

	/**
	 * The inflater comes from the first context seen, and views are inflated without attaching
	 * because RecyclerView attaches holder views itself.
	 */
	protected View inflate(final Context context, final int layoutId, final ViewGroup rootView) {
		if (inflater == null) {
			inflater = LayoutInflater.from(context);
		}
		return inflater.inflate(layoutId, rootView, false);
	}

	/**
	 * Maps each layout id to a Creator from the full list; when several items share a layout id,
	 * the first such item's creator is kept.
	 */
	private void prepareChanges(final List<Item> items) {
		if (creators == null) {
			creators = new SparseArray<>();
		} else {
			creators.clear();
		}
		if (items == null || items.isEmpty()) {
			return;
		}

		for (Item item : items) {
			if (creators.indexOfKey(item.getItemType()) < 0) {
				creators.put(item.getItemType(), item.creator);
			}
		}
	}

	private int getItemType(final int position) {
		final int fixedPosition = header != null ? position - 1 : position;
		return items.get(fixedPosition).getItemType();
	}

	public boolean isItemDragAllowed(final int position) {
		final Item item = getItem(position);
		return item != null && item.dragAllowed;
	}

	/**
	 * True when the current list uses more than one layout id.
	 */
	public boolean hasSeveralItemTypes() {
		return creators != null && creators.size() > 1;
	}

	@FunctionalInterface
	public interface Creator<T> {

		RecyclerHolder<T> create(final View view);
	}

	/**
	 * Items that share a layout id share one view type and are all built by the first such item's
	 * creator; dragging is allowed unless the four-argument constructor turns it off.
	 */
	public static class Item<T> {

		@LayoutRes
		private final int layoutId;
		private final T object;
		private final Creator<T> creator;
		private final boolean dragAllowed;

		public Item(final int layoutId, final T object, final Creator<T> creator) {
			this(layoutId, object, creator, true);
		}

		public Item(final int layoutId, final T object, final Creator<T> creator, final boolean dragAllowed) {
			this.layoutId = layoutId;
			this.object = object;
			this.creator = creator;
			this.dragAllowed = dragAllowed;
		}

		private int getItemType() {
			return layoutId;
		}

		public T getObject() {
			return object;
		}
	}

	/**
	 * init receives the item's object on every bind; subclasses may set separatorBottom so the
	 * adapter can toggle it.
	 */
	public abstract static class RecyclerHolder<T> extends RecyclerView.ViewHolder {
		public View view;
		protected View separatorBottom;


		public RecyclerHolder(final View rootView) {
			super(rootView);
			view = rootView;
		}

		public abstract void init(final @Nullable T data);
	}

}
