/*
 * Leaves the debug error view unchanged, because inject assigns no locator IDs.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupDebugUiKitErrorViewLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View v) {
    }
}
