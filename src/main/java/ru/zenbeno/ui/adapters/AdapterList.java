/*
 * Array-backed list adapter that inflates one layout per row and binds it through a holder made by
 * the supplied Creator. Holders are kept in each row view's tag, so recycled rows skip creation,
 * and each row's optional bottom separator is hidden on the last row.
 */
package ru.zenbeno.ui.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import java.util.List;

public class AdapterList<T> extends ArrayAdapter<T> {
	private LayoutInflater inflater;
	private int itemLayoutId;
	private Creator<T> creator;

	public AdapterList(Activity ctx, int itemLayoutId, Creator<T> creator) {
		super(ctx, itemLayoutId);
		inflater = ctx.getLayoutInflater();
		this.itemLayoutId = itemLayoutId;
		this.creator = creator;
	}

	public void addItem(T item) {
		this.add(item);
	}

	public void addItems(List<T> items) {
		addAll(items);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		BaseHolder<T> holder;
		if (convertView == null) {
			// Inflated without a parent, so the layout's root layout_ attributes are not applied.
			convertView = inflater.inflate(itemLayoutId, null);
			holder = creator.create(convertView);
			convertView.setTag(holder);
		} else {
			// A recycled row carries the holder stored in its tag when it was inflated above.
			holder = (BaseHolder<T>) convertView.getTag();
		}
		holder.init(getItem(position));
		if (holder.separatorBottom != null) {
			holder.separatorBottom.setVisibility(position == getCount() - 1 ? View.GONE : View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * Replaces the whole contents; an empty list leaves the adapter empty.
	 */
	public void setItems(List<T> items) {
		if (!isEmpty()) {
			clear();
		}
		addAll(items);
	}

	@FunctionalInterface
	public interface Creator<T> {
		BaseHolder<T> create(View root);
	}

	public static abstract class BaseHolder<T> {
		protected View view;
		protected View separatorBottom;

		public BaseHolder(View root) {
			view = root;
		}

		public abstract void init(T item);
	}
}
