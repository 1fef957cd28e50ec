/*
 * Implements that contract by holding the NavigationController given to its injectable constructor
 * and returning that same instance from every getController call.
 */
package ru.ralrovik.mlk.di.ui.screens.main.mobile;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMainMobileDependencyProviderImpl implements ScreenMainMobileDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenMainMobileDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
