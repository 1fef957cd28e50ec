/*
 * Holds a NavigationController received by constructor injection and returns it unchanged, meeting
 * the contract the debug web-mode component depends on.
 */
package ru.ralrovik.mlk.di.ui.screens.debug.web_mode;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenDebugWebModeDependencyProviderImpl implements ScreenDebugWebModeDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenDebugWebModeDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
