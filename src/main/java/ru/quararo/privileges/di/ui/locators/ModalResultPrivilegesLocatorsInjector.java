/*
 * Locators injector for the privileges result modal; inject leaves the given view unchanged.
 */
package ru.quararo.privileges.di.ui.locators;

import android.view.View;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public class ModalResultPrivilegesLocatorsInjector implements LocatorsInjector {

    @Override
    public void inject(View locatorsView) {

    }
}
