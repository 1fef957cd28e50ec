/*
 * Supplies the navigation controller that the super-offer block component takes from its host.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.superOffer;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockSuperOfferDependencyProvider {

    NavigationController controller();
}
