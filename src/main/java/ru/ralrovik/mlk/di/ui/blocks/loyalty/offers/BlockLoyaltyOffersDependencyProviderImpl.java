/*
 * Injectable holder that keeps the NavigationController given at construction and returns it,
 * letting an enclosing graph supply the offers component's dependency.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offers;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockLoyaltyOffersDependencyProviderImpl implements BlockLoyaltyOffersDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockLoyaltyOffersDependencyProviderImpl(NavigationController controller) {

        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
