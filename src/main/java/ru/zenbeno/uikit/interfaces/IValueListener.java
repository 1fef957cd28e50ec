/*
 * Generic callback receiving one value of type T.
 */
package ru.zenbeno.uikit.interfaces;

@FunctionalInterface
public interface IValueListener<T> {
	void value(T value);
}
