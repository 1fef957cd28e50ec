/*
 * A list row that shows a colorable item's icon, its name, a checkmark and an optional divider,
 * and reports taps through a listener. Construction inflates the row layout into this LinearLayout
 * and binds the child views. bind then stores the item and draws it. Selection and divider state
 * live in fields, and each setter redraws every child from the stored item, so bind must come
 * before setSelected or setDrawDivier.
 */
package ru.ralrovik.mlk.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import java.util.concurrent.atomic.AtomicBoolean;

import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.model.payment.unipay.properties.IColorable;

public class ColorSelectableView extends LinearLayout
{
	private IColorable mItem;
	private OnSelectionListener mListener;

	@InjectView(R.id.color)
	protected ImageView mColorIndicator;

	@InjectView(R.id.name)
	protected TextView mName;

	@InjectView(R.id.selected)
	protected ImageView mCheckedIndicator;

	@InjectView(R.id.divider)
	protected View mDivider;

	private AtomicBoolean mIsSelected = new AtomicBoolean();

	private boolean mDrawDivider = true;

	public ColorSelectableView(final Context context)
	{
		super(context);
		init();
	}

	public ColorSelectableView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		init();
	}

	public ColorSelectableView(final Context context, final AttributeSet attrs, final int defStyle)
	{
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * Inflating with attachToRoot true puts the layout's views under this view. ButterKnife.inject
	 * must come after that, because the fields it fills are looked up in that inflated tree.
	 */
	private void init()
	{
		LayoutInflater mInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		mInflater.inflate(R.layout.layout_color_selectable_view, this, true);

		ButterKnife.inject(this);
	}

	public void bind(IColorable item, boolean isSelected)
	{
		if (item == null)
		{
			throw new IllegalArgumentException("Item can not be null");
		}
		// mItem is stored before setSelected because setSelected draws as well, and drawing reads
		// the item.
		mItem = item;
		setSelected(isSelected);
		drawView();

		// mListener is read when the tap happens, so a listener set before or after bind is used.
		// The tap only reports the item and does not change the selection itself.
		setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				if (mListener != null)
				{
					mListener.onItemSelected(mItem);
				}
			}
		});
	}


	private void drawView()
	{
		mColorIndicator.setImageDrawable(getResources().getDrawable(mItem.getDrawableRes()));

		// A non-empty literal name takes priority; otherwise the name is loaded from the item's
		// string resource.
		if (!TextUtils.isEmpty(mItem.getName()))
		{
			mName.setText(mItem.getName());
		} else
		{
			mName.setText(getResources().getString(mItem.getNameRes()));
		}

		mName.setTextColor(getResources().getColor(isSelected() ? R.color.textColorPrime : R.color.textColorSecondary));

		mCheckedIndicator.setImageResource(isSelected() ? R.drawable.icon_checkmark_enabled : R.drawable.icon_checkmark_disabled);
		mDivider.setVisibility(mDrawDivider ? VISIBLE : GONE);
	}

	@Override
	public boolean isSelected()
	{
		return mIsSelected.get();
	}

	/**
	 * Selection is kept in mIsSelected and super is not called, so the base View's selected state
	 * and drawable states never change here.
	 */
	@Override
	public void setSelected(boolean isSelected)
	{
		mIsSelected.set(isSelected);
		drawView();
	}

	public boolean isDrawDivider()
	{
		return mDrawDivider;
	}

	public void setDrawDivier(boolean drawDivider)
	{
		mDrawDivider = drawDivider;
		drawView();
	}

	public void setOnSelectionListener(OnSelectionListener listener)
	{
		mListener = listener;
	}

	public interface OnSelectionListener
	{
		void onItemSelected(IColorable item);
	}
}
