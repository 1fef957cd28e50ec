/*
 * Supplies a LocatorsInjector through its single locators call.
 */
package ru.quararo.components.ui.screens.common;

import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;

public interface ScreenResultNewDesignLocatorsProvider {

    LocatorsInjector locators();
}
