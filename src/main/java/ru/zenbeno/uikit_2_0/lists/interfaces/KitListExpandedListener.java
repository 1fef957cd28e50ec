/*
 * Callback that receives the adapter position of an item that was expanded.
 */
package ru.zenbeno.uikit_2_0.lists.interfaces;

@FunctionalInterface
public interface KitListExpandedListener {

	void onItemExpanded(final int position);

}
