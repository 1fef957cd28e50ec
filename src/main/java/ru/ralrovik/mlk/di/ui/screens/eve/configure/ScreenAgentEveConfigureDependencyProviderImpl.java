/*
 * Keeps the navigation controller given at construction and returns that same reference from
 * controller().
 */
package ru.ralrovik.mlk.di.ui.screens.eve.configure;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenAgentEveConfigureDependencyProviderImpl implements ScreenAgentEveConfigureDependencyProvider {

    private final NavigationController controller;

    public ScreenAgentEveConfigureDependencyProviderImpl(NavigationController controller) {
        // No null check here; a null controller only fails once the configure component's create
        // method dereferences it.
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
