/*
 * Concrete RecyclerView adapter with a single item row type, built on AdapterRecyclerBase. init
 * stores the layout and holder Creator and must be called before the RecyclerView creates holders.
 * Binding passes the header-adjusted item to the holder's init.
 */
package ru.zenbeno.uikit.adapters;

import android.view.ViewGroup;

/**
 * Adapter to display recycler view with paging
 */
@SuppressWarnings("unchecked")
public class AdapterRecycler<T> extends AdapterRecyclerBase<AdapterRecycler, T> {

	/**
	 * Type id 2 keeps item rows apart from the base class's header (0) and footer (1) ids.
	 */
	private static final int TYPE_ITEM = 2;

	private int itemLayoutId;
	private Creator<T> creator;

	/* ****************************** LOGIC *********************************** */

	@Override
	protected void bindHolder(RecyclerHolder holder, int position) {
		holder.init(getItem(position));
	}

	@Override
	protected RecyclerHolder createHolder(ViewGroup parent, int viewType) {
		return creator.create(inflate(parent.getContext(), itemLayoutId, parent));
	}

	@Override
	protected int getItemType(int position) {
		return TYPE_ITEM;
	}

	/* ****************************** ACTIONS *********************************** */
	public AdapterRecycler<T> init(int itemLayoutId, Creator<T> creator) {
		this.itemLayoutId = itemLayoutId;
		this.creator = creator;
		return this;
	}

}
