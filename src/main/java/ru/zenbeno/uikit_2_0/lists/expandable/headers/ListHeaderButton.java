/*
 * Drives the trailing button of a list header in one of two modes. In expand mode the button
 * toggles between a show-all label, optionally with a count, and a hide label. In link mode the
 * button shows fixed text. Each tap first calls the registered listener and then, only in expand
 * mode, flips the collapsed state and relabels the button.
 */
package ru.zenbeno.uikit_2_0.lists.expandable.headers;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import ru.zenbeno.uikit_2_0.R;
import ru.zenbeno.uikit_2_0.button.Button;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.lists.linear.headers.ListHeaderBase;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ListHeaderButton
		extends ListHeaderBase
{
	private KitClickListener clickListener;
	private Integer counter;
	/**
	 * Only meaningful in expand mode, where the tap handler reads it to choose the next state.
	 */
	private boolean isCollapsed = false;
	private boolean isTypeExpand = false;
	private Button trailButton;
	private View view;

	public ListHeaderButton(View view)
	{
		super(view);

		this.view = view;
	}

	@Override
	protected void init(@NonNull View view)
	{
		super.init(view);

		trailButton = view.findViewById(R.id.list_header_button);
		// The listener runs before the toggle, so during its call isCollapsed still holds the
		// state from before the tap.
		trailButton.setOnClickListener(v -> {

			if (clickListener != null)
			{ clickListener.click(); }

			if (isTypeExpand)
			{
				if (isCollapsed)
				{ setExpanded(); }
				else
				{ setCollapsed(); }
			}
		});
	}

	public ListHeaderButton setButtonClickListener(KitClickListener clickListener)
	{
		this.clickListener = clickListener;
		return this;
	}

	public ListHeaderButton setCollapsed()
	{
		// Outside expand mode the label is left alone, so link text set by setTypeLink is kept.
		if (!isTypeExpand)
		{ return this; }

		isCollapsed = true;
		if (counter != null)
		{
			trailButton.setText(view.getResources().getString(
					R.string.uikit_list_header_button_expand_show_all_with_counter,
					counter
			));
		}
		else
		{ trailButton.setText(R.string.uikit_list_header_button_expand_show_all); }
		return this;
	}

	public ListHeaderButton setExpanded()
	{
		if (!isTypeExpand)
		{ return this; }

		isCollapsed = false;
		trailButton.setText(R.string.uikit_list_header_button_expand_hide);
		return this;
	}

	public ListHeaderButton setLocators(@NonNull LocatorsInjector injector)
	{
		injector.inject(view);
		return this;
	}

	public ListHeaderButton setTypeExpand()
	{ return setTypeExpand(null); }

	public ListHeaderButton setTypeExpand(Integer counter)
	{
		isTypeExpand = true;
		this.counter = counter;
		// Expand mode always starts collapsed, with the show-all label carrying the counter when
		// one was given.
		setCollapsed();
		return this;
	}

	public ListHeaderButton setTypeLink()
	{ return setTypeLink(R.string.uikit_list_header_button_link_text); }

	public ListHeaderButton setTypeLink(@StringRes int message)
	{ return setTypeLink(view.getResources().getString(message)); }

	public ListHeaderButton setTypeLink(String message)
	{
		isTypeExpand = false;
		trailButton.setText(message);
		return this;
	}
}
