/*
 * Holds a NavigationController given at construction and returns it unchanged, so a container can
 * be built from an existing controller.
 */
package ru.ralrovik.mlk.di.ui.screens.topup;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMainTopUpsDependencyProviderImpl implements ScreenMainTopUpsDependencyProvider {
    /**
     * Stored as given, with no null check; init dereferences it immediately.
     */
    private final NavigationController controller;

    public ScreenMainTopUpsDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
