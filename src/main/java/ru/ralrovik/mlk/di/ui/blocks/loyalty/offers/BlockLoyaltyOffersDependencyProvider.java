/*
 * Interface a caller implements to hand the offers list component its NavigationController.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.offers;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface BlockLoyaltyOffersDependencyProvider {

    NavigationController controller();
}
