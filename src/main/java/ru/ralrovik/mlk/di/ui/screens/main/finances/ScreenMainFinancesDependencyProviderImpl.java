/*
 * Holds the NavigationController passed in by injection and returns that same instance on every
 * getController call, which lets the finances component receive navigation as a component
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.main.finances;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMainFinancesDependencyProviderImpl implements ScreenMainFinancesDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenMainFinancesDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
