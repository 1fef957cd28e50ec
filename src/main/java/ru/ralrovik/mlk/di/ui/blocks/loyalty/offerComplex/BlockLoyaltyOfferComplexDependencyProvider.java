/*
 * Contract through which a block's owner supplies the NavigationController the offer-complex
 * component needs.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offerComplex;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockLoyaltyOfferComplexDependencyProvider {

    NavigationController controller();
}
