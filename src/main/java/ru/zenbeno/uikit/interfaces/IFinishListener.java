/*
 * No-argument callback signalling completion.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface IFinishListener {
	void finish();
}
