/*
 * Backs a ListView with an ArrayAdapter whose rows may include one optional header view before the
 * data rows and one optional footer view after them. getCount and getItemViewType add those two
 * rows around the data, and getView hands data rows to prepareItemView. prepareItemView keeps a
 * BaseHolder, made by the Creator, in each row view's tag and binds it to the header-adjusted
 * item. Header and footer should be set before the ListView first queries the adapter, since the
 * counts and types depend on them.
 */
package ru.zenbeno.uikit.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Adapter to display ListView
 */
@SuppressWarnings("unchecked")
public class AdapterList<T> extends ArrayAdapter<T> {

	private final int VIEW_TYPE_HEADER = 0;
	private final int VIEW_TYPE_ITEM = 1;
	private final int VIEW_TYPE_FOOTER = 2;

	private LayoutInflater inflater;
	private int itemLayoutId;
	private Creator<T> creator;

	private View headerView;
	private View footerView;

	/* ****************************** LOGIC *********************************** */

	public AdapterList(Activity context, int itemLayoutId, Creator<T> creator) {
		super(context, itemLayoutId);
		this.inflater = context.getLayoutInflater();
		this.itemLayoutId = itemLayoutId;
		this.creator = creator;
	}

	/**
	 * A new view gets a holder from the creator, stored as the view tag. A recycled view reuses
	 * the holder from its tag.
	 */
	private View prepareItemView(final int position, View convertView) {
		BaseHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutId, null);
			holder = creator.create(convertView);
			convertView.setTag(holder);
		} else {
			holder = (BaseHolder) convertView.getTag();
		}

		// With a header, adapter position 1 is data item 0.
		int correctedPosition = headerView == null ? position : position - 1;
		holder.init(getItem(correctedPosition));
		// Adapter position of the last data row, used to hide its bottom separator. With a header,
		// 3 items and a footer, the count is 5 and lastPosition is 3.
		int lastPosition = getCount() - 1;
		if (footerView != null) {
			lastPosition--;
		}

		if (holder.separatorBottom != null) {
			holder.separatorBottom.setVisibility(position == lastPosition ? View.GONE : View.VISIBLE);
		}

		return convertView;
	}

	/* ****************************** ACTIONS *********************************** */

	public void addItem(T item) {
		add(item);
	}

	public void addItems(List<T> items) {
		addAll(items);
	}

	@Override
	public int getCount() {
		int count = 0;

		count += super.getCount();
		// The header and footer each add one row to the ArrayAdapter's data count.
		if (headerView != null) count++;
		if (footerView != null) count++;

		return count;
	}

	@Override
	public int getItemViewType(int position) {
		boolean isFirst = position == 0;
		boolean isLast = position == getCount() - 1;

		// Position 0 is the header only when one is set. Otherwise it is a data row.
		if (isFirst && headerView != null) return VIEW_TYPE_HEADER;
		if (isLast && footerView != null) return VIEW_TYPE_FOOTER;

		return VIEW_TYPE_ITEM;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		switch (getItemViewType(position)) {
			case VIEW_TYPE_HEADER:
				// Header and footer are single views, returned as given unless the ListView passes
				// back a recycled view of the same type.
				return convertView == null ? headerView : convertView;
			case VIEW_TYPE_ITEM:
				return prepareItemView(position, convertView);
			case VIEW_TYPE_FOOTER:
			default:
				return convertView == null ? footerView : convertView;
		}
	}

	@Override
	public int getViewTypeCount() {
		int count = 1;
		if (headerView != null) count++;
		// ListView needs every type id below this count, so with a footer it returns 3 to let id 2
		// fit, even when there is no header.
		if (footerView != null) count = VIEW_TYPE_FOOTER + 1;
		return count;
	}

	public AdapterList<T> setFooter(View footerView) {
		this.footerView = footerView;
		return this;
	}

	public AdapterList<T> setHeader(View headerView) {
		this.headerView = headerView;
		return this;
	}

	public void setItems(List<T> items) {
		// Clears any existing rows before adding, so the adapter then holds exactly the given
		// items.
		if (!isEmpty()) clear();
		addAll(items);
	}

	/* ****************************** INNER CLASS *********************************** */

	public static abstract class BaseHolder<T> {

		protected View view;
		protected View separatorBottom;

		public BaseHolder(@NonNull View view) {
			this.view = view;
		}

		public abstract void init(T v);
	}

	@FunctionalInterface
	public interface Creator<T> {

		BaseHolder<T> create(View view);
	}
}
