/*
 * Single-method callback that receives an int position when an item is reported as expanded.
 */
package ru.zenbeno.uikit_2_0.lists.expandable.interfaces;

@FunctionalInterface
public interface KitListExpandedListener
{
	void onItemExpanded(int position);
}
