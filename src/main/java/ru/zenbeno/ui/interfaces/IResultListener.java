/*
 * Callback taking a boolean success flag; it has one abstract method but no functional annotation.
 */
package ru.zenbeno.ui.interfaces;

public interface IResultListener {
	void result(boolean success);
}
