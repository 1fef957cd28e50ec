/*
 * Holds the navigation controller passed in at construction. Every getController call returns that
 * same instance, so all callers share one controller.
 */
package ru.ralrovik.mlk.di.ui.screens.family.details;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenFamilyGroupDetailsDependencyProviderImpl implements ScreenFamilyGroupDetailsDependencyProvider {

    private final NavigationController controller;

    public ScreenFamilyGroupDetailsDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
