/*
 * Supplies the family screen component with the NavigationController passed to its injectable
 * constructor. getController returns that same object on every call.
 */
package ru.ralrovik.mlk.di.ui.screens.family;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenFamilyBaseDependencyProviderImpl implements ScreenFamilyBaseDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenFamilyBaseDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
