/*
 * No-argument click callback.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface IClickListener {
	void click();
}
