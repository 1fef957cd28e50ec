/*
 * Keeps the NavigationController given at construction and returns it unchanged. A null controller
 * is accepted here but fails later, when the component null-checks it.
 */
package ru.ralrovik.mlk.di.ui.screens.promisedpayments;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenPromisedPaymentDependencyProviderImpl implements ScreenPromisedPaymentDependencyProvider {
    private final NavigationController controller;

    public ScreenPromisedPaymentDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
