/*
 * Holds the NavigationController given at construction and returns it to
 * ScreenMnpErrorComponent.create.
 */
package ru.ralrovik.mlk.di.ui.screens.mnp.error;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenMnpErrorDependencyProviderImpl implements ScreenMnpErrorDependencyProvider {

    private final NavigationController controller;

    public ScreenMnpErrorDependencyProviderImpl(NavigationController controller) {
        // There is no null check here; a null controller only fails later, when create passes it
        // to the component builder.
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
