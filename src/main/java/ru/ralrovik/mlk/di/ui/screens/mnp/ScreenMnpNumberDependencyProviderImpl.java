/*
 * Holds a NavigationController given at construction and returns it unchanged to
 * ScreenMnpNumberComponent.create. A null controller is kept here, but the component builder
 * rejects it.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMnpNumberDependencyProviderImpl implements ScreenMnpNumberDependencyProvider {

    private final NavigationController controller;

    public ScreenMnpNumberDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
