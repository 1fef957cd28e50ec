/*
 * Callback that receives a single boolean outcome.
 */
package ru.zenbeno.uikit.interfaces;

public interface IResultListener {
	void result(boolean result);
}
