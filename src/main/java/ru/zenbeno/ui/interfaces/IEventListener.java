/*
 * Single-method callback with no arguments, usable as a lambda, for signalling an event.
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface IEventListener {

	void event();

}
