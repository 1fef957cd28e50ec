/*
 * Stores one navigation controller and hands it both to callers and to each personal-offer option
 * block provider it creates, so the screen and its block share navigation.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl;

public class ScreenTariffMegaPowersPersonalOfferDependencyProviderImpl implements ScreenTariffMegaPowersPersonalOfferDependencyProvider {

    private final NavigationController controller;

    public ScreenTariffMegaPowersPersonalOfferDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockMegaPowersPersonalOfferOptionProvider() {
        // Returns a fresh block provider on each call, built on the shared controller; callers
        // that want a single instance must keep it.
        return new BlockTariffMegaPowersPersonalOfferOptionDependencyProviderImpl(controller());
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
