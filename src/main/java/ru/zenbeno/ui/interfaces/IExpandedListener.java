/*
 * Single-method callback, usable as a lambda, that receives one int position.
 */
package ru.zenbeno.ui.interfaces;

@FunctionalInterface
public interface IExpandedListener {

	void onItemExpanded(int position);

}
