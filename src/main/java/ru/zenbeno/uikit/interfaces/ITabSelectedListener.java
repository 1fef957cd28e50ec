/*
 * Callback receiving the tab's index, its tag, and whether a user click caused it.
 */
package ru.zenbeno.uikit.interfaces;

public interface ITabSelectedListener {
	void onTabSelected(int index, String tag, boolean userClick);
}
