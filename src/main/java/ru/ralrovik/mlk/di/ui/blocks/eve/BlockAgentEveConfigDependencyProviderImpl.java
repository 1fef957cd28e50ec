/*
 * Implements the dependency provider by holding the navigation controller received through
 * constructor injection. Every call to controller() returns that same instance.
 */
package ru.ralrovik.mlk.di.ui.blocks.eve;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockAgentEveConfigDependencyProviderImpl implements BlockAgentEveConfigDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockAgentEveConfigDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
