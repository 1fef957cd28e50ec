/*
 * Single-layout RecyclerView adapter: every position that is not a header or footer uses one view
 * type, inflated from itemLayoutId and wrapped by the supplied Creator. init must run before the
 * first holder is created.
 */
package ru.zenbeno.ui.adapters;

import android.view.ViewGroup;

public class AdapterRecycler<T> extends AdapterRecyclerBase<AdapterRecycler, T> {
	/**
	 * Kept apart from the base class's header (0) and footer (1) types.
	 */
	private final static int TYPE_ITEM = 2;

	private int itemLayoutId;
	private Creator<T> creator;

	@Override
	protected void bindHolder(RecyclerHolder holder, int position) {
		holder.init(getItem(position));
	}

	@Override
	protected RecyclerHolder createHolder(ViewGroup p, int viewType) {
		return creator.create(inflate(p.getContext(), itemLayoutId, p));
	}

	@Override
	protected int getItemType(int position) {
		return TYPE_ITEM;
	}

	public AdapterRecycler<T> init(int itemLayoutId, Creator<T> creator) {
		this.itemLayoutId = itemLayoutId;
		this.creator = creator;
		return this;
	}
}
