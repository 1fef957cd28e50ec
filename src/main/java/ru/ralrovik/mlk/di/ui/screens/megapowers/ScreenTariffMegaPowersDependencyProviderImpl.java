/*
 * Keeps the navigation controller given at construction and passes it on to the option block's
 * provider, so the screen and its block navigate through one controller.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionDependencyProviderImpl;

public class ScreenTariffMegaPowersDependencyProviderImpl implements ScreenTariffMegaPowersDependencyProvider {

    private final NavigationController controller;

    public ScreenTariffMegaPowersDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public BlockTariffMegaPowersOptionDependencyProvider blockTariffMegaPowersOptionDependencyProvider() {
        // Creates a new block provider on each call; only the controller is shared between them.
        return new BlockTariffMegaPowersOptionDependencyProviderImpl(controller());
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
