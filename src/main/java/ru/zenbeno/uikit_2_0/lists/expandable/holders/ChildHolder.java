/*
 * Base RecyclerView holder that keeps its root view and a bottom-separator view, and leaves
 * binding an item of type T to subclasses.
 */
package ru.zenbeno.uikit_2_0.lists.expandable.holders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ChildHolder<T>
		extends RecyclerView.ViewHolder
{
	public View separatorBottom;
	public View view;

	public ChildHolder(View view)
	{
		super(view);

		this.view = view;
	}

	public abstract void bind(T item);
}
