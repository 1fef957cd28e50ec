/*
 * Holds the one navigation controller given to the constructor and returns it unchanged from
 * controller(), meeting the tariff widget's dependency contract.
 */
package ru.ralrovik.mlk.di.ui.blocks.mobile;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockMobileWidgetTariffNewDesignDependencyProviderImpl implements BlockMobileWidgetTariffNewDesignDependencyProvider {

    private final NavigationController controller;

    /**
     * Marked for injection, so any graph that owns a NavigationController can build this class.
     */
    @Inject
    public BlockMobileWidgetTariffNewDesignDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
