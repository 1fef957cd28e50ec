/*
 * Holds the NavigationController given at construction and returns it to
 * ScreenMnpNumberComponent.create.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.number;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMnpNumberDependencyProviderImpl implements ScreenMnpNumberDependencyProvider {

    private final NavigationController controller;

    public ScreenMnpNumberDependencyProviderImpl(NavigationController controller) {
        // There is no null check here; a null controller only fails later, in the component
        // builder's navigationController setter.
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
