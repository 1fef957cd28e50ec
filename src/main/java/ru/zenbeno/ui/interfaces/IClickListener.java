/*
 * Single-method callback with no arguments and no return value, usable as a lambda.
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface IClickListener {
	void click();
}
