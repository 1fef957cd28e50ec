/*
 * Single-method callback with no arguments, usable as a lambda, invoked through finish().
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface IFinishListener {
	void finish();
}
