/*
 * Implements LocatorsInjector with an empty inject, so any view passed in is left untouched; the
 * injectable constructor lets Dagger build it.
 */
package ru.quararo.megafamily.ui.locators;

import android.view.View;

import javax.inject.Inject;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupMegaFamilyAlertLocatorsInjector implements LocatorsInjector {

    @Inject
    public PopupMegaFamilyAlertLocatorsInjector() {

    }

    @Override
    public void inject(View view) {
    }
}
