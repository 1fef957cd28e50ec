/*
 * Holds the NavigationController given at construction and returns it unchanged, fulfilling the
 * screen component's dependency contract.
 */
package ru.ralrovik.mlk.di.ui.screens.tariff.changedetailspreconstructor;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl implements ScreenTariffChangeDetailsPreConstructorDependencyProvider {

    /**
     * Stored exactly as passed; this class performs no null check on it.
     */
    private final NavigationController controller;

    public ScreenTariffChangeDetailsPreConstructorDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
