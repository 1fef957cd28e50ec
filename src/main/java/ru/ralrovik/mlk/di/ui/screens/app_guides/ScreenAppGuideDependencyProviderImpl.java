/*
 * Injectable ScreenAppGuideDependencyProvider that returns the NavigationController passed to its
 * constructor, unchanged, on every call.
 */
package ru.ralrovik.mlk.di.ui.screens.app_guides;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenAppGuideDependencyProviderImpl implements ScreenAppGuideDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenAppGuideDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
