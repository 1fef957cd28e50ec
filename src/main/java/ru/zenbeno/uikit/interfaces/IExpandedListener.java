/*
 * Callback receiving the position of an expanded item.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface IExpandedListener {
	void onItemExpanded(int pos);
}
