/*
 * Holds a NavigationController passed to its injectable constructor and returns it unchanged from
 * controller(), so the block component can take an object that injection built elsewhere.
 */
package ru.ralrovik.mlk.di.ui.blocks.promisedPayments;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockPromisedPaymentAutoDependencyProviderImpl implements BlockPromisedPaymentAutoDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockPromisedPaymentAutoDependencyProviderImpl(
            NavigationController controller
    ) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
