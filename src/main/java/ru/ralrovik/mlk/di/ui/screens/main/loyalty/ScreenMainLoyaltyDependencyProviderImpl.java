/*
 * Implements that contract around one NavigationController received through its injectable
 * constructor.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offers.BlockLoyaltyOffersDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offers.BlockLoyaltyOffersDependencyProviderImpl;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer.BlockSuperOfferDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer.BlockSuperOfferDependencyProviderImpl;

public class ScreenMainLoyaltyDependencyProviderImpl implements ScreenMainLoyaltyDependencyProvider {

    /**
     * Set once in the constructor and returned unchanged by getController.
     */
    private final NavigationController controller;

    @Inject
    public ScreenMainLoyaltyDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    /**
     * Returns a new block provider on every call. The offers and super offer blocks each get a
     * separate object, but both wrap the controller held here, so navigation from either block
     * goes through the same controller.
     */
    @Override
    public BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProvider() {
        return new BlockLoyaltyOffersDependencyProviderImpl(controller);
    }

    @Override
    public BlockSuperOfferDependencyProvider blockSuperOfferDependencyProvider() {
        return new BlockSuperOfferDependencyProviderImpl(controller);
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
