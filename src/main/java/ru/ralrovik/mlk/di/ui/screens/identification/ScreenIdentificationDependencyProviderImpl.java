/*
 * Holds the navigation controller given at construction and returns it unchanged, so an existing
 * controller can be passed to ScreenIdentificationComponent.create.
 */
package ru.ralrovik.mlk.di.ui.screens.identification;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenIdentificationDependencyProviderImpl implements ScreenIdentificationDependencyProvider {

    private final NavigationController controller;

    public ScreenIdentificationDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
