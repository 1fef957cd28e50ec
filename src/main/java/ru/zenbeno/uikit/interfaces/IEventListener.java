/*
 * No-argument callback for a generic event.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface IEventListener {
	void event();
}
