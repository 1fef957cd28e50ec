/*
 * Single-method contract that is handed the root view of a layout.
 */
package ru.zenbeno.uikit_2_0.locators;

import android.view.View;

public interface LocatorsInjector {
	void inject(View root);
}
