/*
 * Holds one navigation controller passed in at construction and returns that same instance on
 * every call, so the settings component shares the caller's controller.
 */
package ru.ralrovik.mlk.di.ui.screens.main.settings;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMainSettingsDependencyProviderImpl implements ScreenMainSettingsDependencyProvider {

    private final NavigationController controller;

    public ScreenMainSettingsDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
