/*
 * Stores the NavigationController received by injection and returns that same instance from
 * getController, letting the redesigned finances component take navigation as a component
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances.newdesign;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMainFinancesNewDesignDependencyProviderImpl implements ScreenMainFinancesNewDesignDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenMainFinancesNewDesignDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
