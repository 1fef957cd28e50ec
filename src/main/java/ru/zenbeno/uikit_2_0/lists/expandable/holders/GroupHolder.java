/*
 * Group-row holder that wraps its item view in an expand-mode header button. init chooses a
 * counted or plain label, then applies the expanded or collapsed state, then attaches the tap
 * listener, and each call builds a new header button.
 */
package ru.zenbeno.uikit_2_0.lists.expandable.holders;

import android.view.View;

import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.lists.expandable.headers.ListHeaderButton;

public abstract class GroupHolder<T>
		extends ChildHolder<T>
{
	private ListHeaderButton listHeaderButton;

	public GroupHolder(View view)
	{ super(view); }

	public void init(int childCount, boolean showCounter, boolean isExpanded, KitClickListener clickListener)
	{
		listHeaderButton = new ListHeaderButton(itemView);
		if (showCounter)
		{ listHeaderButton.setTypeExpand(childCount); }
		else
		{ listHeaderButton.setTypeExpand(); }

		if (isExpanded)
		{ listHeaderButton.setExpanded(); }
		else
		{ listHeaderButton.setCollapsed(); }

		listHeaderButton.setButtonClickListener(clickListener);
	}
}
