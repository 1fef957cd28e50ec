/*
 * Supplies a Context on demand.
 */
package ru.zenbeno.uikit.interfaces;

import android.content.Context;

@FunctionalInterface
public interface IContextWrapper {
	Context context();
}
