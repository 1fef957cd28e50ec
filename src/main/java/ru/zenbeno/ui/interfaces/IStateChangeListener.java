/*
 * Single-method state callback taking an int, redeclaring the parent interface's onStateChanged.
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface IStateChangeListener extends ru.zenbeno.uikit.interfaces.IStateChangeListener {
	void onStateChanged(int state);
}
