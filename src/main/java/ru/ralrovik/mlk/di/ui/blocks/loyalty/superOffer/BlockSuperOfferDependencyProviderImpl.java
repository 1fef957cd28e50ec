/*
 * Holds an injected navigation controller and returns it unchanged, so a host can obtain a
 * BlockSuperOfferDependencyProvider through injection instead of building one by hand.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class BlockSuperOfferDependencyProviderImpl implements BlockSuperOfferDependencyProvider {

    private final NavigationController controller;

    @Inject
    public BlockSuperOfferDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController controller() {
        return controller;
    }
}
