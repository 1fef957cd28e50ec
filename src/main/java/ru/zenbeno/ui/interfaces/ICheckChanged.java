/*
 * Single-method callback, usable as a lambda, that receives the new boolean checked state.
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface ICheckChanged {
	void changed(boolean newCheck);
}
