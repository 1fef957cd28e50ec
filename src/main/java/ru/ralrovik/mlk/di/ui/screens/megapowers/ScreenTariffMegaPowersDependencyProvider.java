/*
 * Declares what the mega powers screen component needs from outside: the navigation controller and
 * a dependency provider for the option block.
 */
package ru.ralrovik.mlk.di.ui.screens.megapowers;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.blocks.megapower.BlockTariffMegaPowersOptionDependencyProvider;

public interface ScreenTariffMegaPowersDependencyProvider {

    BlockTariffMegaPowersOptionDependencyProvider blockTariffMegaPowersOptionDependencyProvider();

    NavigationController controller();
}
