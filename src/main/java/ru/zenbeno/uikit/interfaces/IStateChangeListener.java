/*
 * Callback receiving an integer state value.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface IStateChangeListener {
	void onStateChanged(int state);
}
