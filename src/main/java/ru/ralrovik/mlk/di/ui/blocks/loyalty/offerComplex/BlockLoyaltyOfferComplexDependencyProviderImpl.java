/*
 * Injectable holder that keeps the NavigationController it was constructed with and exposes it, so
 * an enclosing graph can satisfy the offer-complex component's dependency.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockLoyaltyOfferComplexDependencyProviderImpl implements BlockLoyaltyOfferComplexDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockLoyaltyOfferComplexDependencyProviderImpl(NavigationController controller) {

        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        // Returns the same reference on every call.
        return controller;
    }
}
