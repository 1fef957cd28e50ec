/*
 * Wraps the one navigation controller given at construction and returns that same reference on
 * each call. A null controller is stored as given.
 */
package ru.ralrovik.mlk.di.ui.screens.settings;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenSettingsAboutAppDependencyProviderImpl implements ScreenSettingsAboutAppDependencyProvider {

    private final NavigationController controller;

    public ScreenSettingsAboutAppDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
