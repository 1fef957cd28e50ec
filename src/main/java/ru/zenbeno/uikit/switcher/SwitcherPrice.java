/*
 * A switcher whose items are inflated from a configurable layout, where the selected item lies
 * flat at zero elevation and each deselected item is raised. The constructor reads the item layout
 * and horizontal padding from XML attributes. init must then be called: it loads the elevation,
 * passes the layout and binder to configure, and sets item spacing and container padding. init
 * reads itemLayout at call time, so setItemLayout only affects items if it is called before init.
 */
package ru.zenbeno.uikit.switcher;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.view.ViewCompat;

import ru.zenbeno.uikit.R;
import ru.zenbeno.uikit.adapters.AdapterLinear;

public class SwitcherPrice<T> extends Switcher<T>
{
	private int itemLayout;

	/**
	 * Sentinel meaning no padding attribute was given; init then falls back to the
	 * uikit_old_switcher_padding_hrz dimension.
	 */
	public static final int HORIZONTAL_PADDING_DEFAULT = -1;
	private int horizontalPadding;
	/**
	 * Stays 0 until init loads it, so deselectView calls made before init leave views at zero
	 * elevation.
	 */
	private int   elevation;

	public SwitcherPrice(Context context)
	{
		this(context, null, 0);
	}

	public SwitcherPrice(Context context, AttributeSet attrs)
	{
		this(context, attrs, 0);
	}

	public SwitcherPrice(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.UiKitOldSwitcherPrice, 0, 0);
		itemLayout = typedArray.getResourceId(R.styleable.UiKitOldSwitcherPrice_itemLayout, R.layout.uikit_old_item_switcher_price);
		// getDimension returns pixels as a float, truncated here; when the attribute is absent the
		// -1 default comes back unchanged.
		horizontalPadding = (int)typedArray.getDimension(R.styleable.UiKitOldSwitcherPrice_itemHorizontalPadding, HORIZONTAL_PADDING_DEFAULT);

		typedArray.recycle();
	}

	@Override protected void deselectView(View view)
	{
		super.deselectView(view);
		ViewCompat.setElevation(view, elevation);
	}

	public void init(AdapterLinear.ItemBinder<T> itemBinder)
	{
		elevation = getResources().getDimensionPixelSize(R.dimen.uikit_old_switcher_price_elevation);

		configure(itemLayout, itemBinder);

		setItemSpaceResId(R.dimen.uikit_old_switcher_item_spacing);

		// A local copy keeps the stored attribute value intact, so each init call resolves the
		// fallback again instead of overwriting the field.
		int horizontalPadding = this.horizontalPadding;
		if (horizontalPadding == -1)
			horizontalPadding = getResources().getDimensionPixelOffset(R.dimen.uikit_old_switcher_padding_hrz);

		setContainerPadding(
				horizontalPadding, 0, horizontalPadding, getResources().getDimensionPixelOffset(R.dimen.uikit_old_switcher_padding_bottom)
		);
	}

	@Override protected void selectView(View view, boolean b)
	{
		super.selectView(view, b);
		ViewCompat.setElevation(view, 0);
	}

	public SwitcherPrice<T> setItemLayout(int itemLayout)
	{
		this.itemLayout = itemLayout;
		return this;
	}
}
