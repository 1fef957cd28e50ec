/*
 * Callback receiving the new checked state.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface ICheckChanged {
	void changed(boolean checked);
}
