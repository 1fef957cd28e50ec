/*
 * Implements that contract by keeping the NavigationController passed to its injectable
 * constructor and handing that same instance back from every getController call.
 */
package ru.ralrovik.mlk.di.ui.screens.main.services;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMainServicesDependencyProviderImpl implements ScreenMainServicesDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenMainServicesDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
