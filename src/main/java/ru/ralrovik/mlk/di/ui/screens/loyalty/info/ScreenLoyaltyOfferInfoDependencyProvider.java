/*
 * Supplies the screen's navigation controller, which the component also uses to reach the
 * application.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.info;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenLoyaltyOfferInfoDependencyProvider {

    NavigationController controller();
}
