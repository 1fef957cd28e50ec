/*
 * Gives the new-design result screen its locators by returning a newly built
 * ScreenResultLocatorsInjector on every locators() call.
 */
package ru.ralrovik.mlk.di.ui.screens.common;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesignLocatorsProvider;
import ru.zenbeno.uikit_2_0.locators.LocatorsInjector;
import ru.ralrovik.mlk.di.ui.locators.ScreenResultLocatorsInjector;

public class ScreenResultNewDesignLocatorsProviderImpl implements ScreenResultNewDesignLocatorsProvider {

    @Override
    public LocatorsInjector locators() {
        return new ScreenResultLocatorsInjector();
    }
}
