/*
 * Fulfils LocatorsInjector without touching the given view, so no ID is changed.
 */
package ru.ralrovik.mlk.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupSbpChooseBankLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
    }
}
