/*
 * Contract a host supplies to the loyalty screen component: a navigation controller, plus
 * dependency providers for the loyalty offers block and the super offer block.
 */
package ru.ralrovik.mlk.di.ui.screens.main.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.offers.BlockLoyaltyOffersDependencyProvider;
import ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer.BlockSuperOfferDependencyProvider;

public interface ScreenMainLoyaltyDependencyProvider {

    BlockLoyaltyOffersDependencyProvider blockLoyaltyOffersDependencyProvider();

    BlockSuperOfferDependencyProvider blockSuperOfferDependencyProvider();

    NavigationController getController();

}
