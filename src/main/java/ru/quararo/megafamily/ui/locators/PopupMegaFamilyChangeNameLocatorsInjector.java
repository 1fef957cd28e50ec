/*
 * Implements LocatorsInjector with an empty inject, leaving any view passed in untouched.
 */
package ru.quararo.megafamily.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class PopupMegaFamilyChangeNameLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View view) {
    }
}
