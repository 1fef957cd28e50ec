/*
 * Supplies a Context on demand, so formatting reads the current resources.
 */
package ru.zenbeno.uikit_2_0.badge_timer.helpers;

import android.content.Context;

@FunctionalInterface
public interface IContextProvider {
	Context get();
}
