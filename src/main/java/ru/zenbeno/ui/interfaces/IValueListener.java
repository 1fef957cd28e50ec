/*
 * Generic single-method callback, usable as a lambda, that receives one value of type T.
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface IValueListener<T> {
	void value(T value);
}
