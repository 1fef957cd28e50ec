/*
 * Declares the outside inputs of the personal-offer screen component: the navigation controller
 * and a provider for the personal-offer option block.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersPersonalOfferOptionDependencyProvider;

public interface ScreenTariffMegaPowersPersonalOfferDependencyProvider {

    BlockTariffMegaPowersPersonalOfferOptionDependencyProvider blockMegaPowersPersonalOfferOptionProvider();

    NavigationController controller();
}
