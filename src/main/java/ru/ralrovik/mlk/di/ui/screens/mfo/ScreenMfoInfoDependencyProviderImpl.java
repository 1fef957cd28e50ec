/*
 * Returns the controller given at construction on every call; a null passed in is not rejected
 * here, but it fails when the component asks for the controller.
 */
package ru.ralrovik.mlk.di.ui.screens.mfo;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMfoInfoDependencyProviderImpl implements ScreenMfoInfoDependencyProvider {

    private final NavigationController controller;

    public ScreenMfoInfoDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
