/*
 * A list widget that shows IEntityParameter items as Parameter rows divided by a separator
 * drawable. Each add or set call hands the row layout and a ParameterHolder factory to the ListKit
 * base. The holder binds an item by casting its view to Parameter and calling setEntity, so the
 * whole row is redrawn from the entity. All public methods return this for chaining.
 */
package ru.zenbeno.uikit_2_0.parameter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.lists.linear.ListKit;
import ru.zenbeno.uikit_2_0.lists.linear.adapters.KitAdapterRecycler;

@SuppressWarnings("unused")
public final class ParameterGroup extends ListKit {
	@DrawableRes
	private static final int SEPARATOR = R.drawable.uikit_parameter_group_separator;
	private static final int ITEM_LAYOUT = R.layout.uikit_parameter_group_item;

	public ParameterGroup(Context context) {
		this(context, null);
	}

	public ParameterGroup(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ParameterGroup(Context context, @Nullable AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// The separator drawable is set once, right after the base list has been constructed.
		initSeparator();
	}

	private void initSeparator() {
		setItemSeparator(SEPARATOR);
	}

	/* PUBLIC */

	public ParameterGroup addParameter(@NonNull IEntityParameter parameter) {
		addItem(ITEM_LAYOUT, ParameterHolder::new, parameter);
		return this;
	}

	public ParameterGroup addParameters(@Nullable List<IEntityParameter> parameters) {
		addItems(ITEM_LAYOUT, ParameterHolder::new, parameters);
		return this;
	}

	public ParameterGroup clear() {
		clearItems();
		return this;
	}

	public ParameterGroup setParameters(@Nullable List<IEntityParameter> parameters) {
		setItems(ITEM_LAYOUT, ParameterHolder::new, parameters);
		return this;
	}

	/* HOLDER */

	private static class ParameterHolder extends KitAdapterRecycler.RecyclerHolder<IEntityParameter> {
		ParameterHolder(@NonNull View itemView) {
			super(itemView);
		}

		/**
		 * Binding relies on the item layout's root view being a Parameter; setEntity then redraws
		 * icon, title, value, description, detail and theme for this item.
		 */
		@Override
		public void init(IEntityParameter item) {
			((Parameter) view).setEntity(item);
		}
	}
}
