/*
 * Stores the NavigationController from its constructor and returns it from getController. The
 * Inject constructor also lets Dagger create instances through a factory.
 */
package ru.ralrovik.mlk.di.ui.screens.start;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenStartDependencyProviderImpl implements ScreenStartDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenStartDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
