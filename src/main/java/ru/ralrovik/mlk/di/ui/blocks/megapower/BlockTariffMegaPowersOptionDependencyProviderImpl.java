/*
 * Holds the one navigation controller given to the constructor and returns it unchanged from
 * controller(), meeting the option block's dependency contract.
 */
package ru.ralrovik.mlk.di.ui.blocks.megapower;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockTariffMegaPowersOptionDependencyProviderImpl implements BlockTariffMegaPowersOptionDependencyProvider {

    private final NavigationController controller;

    /**
     * Marked for injection, so any graph that owns a NavigationController can build this class.
     */
    @Inject
    public BlockTariffMegaPowersOptionDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
