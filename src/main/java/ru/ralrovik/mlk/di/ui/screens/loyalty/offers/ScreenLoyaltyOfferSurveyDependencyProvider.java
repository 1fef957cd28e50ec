/*
 * Supplies the one screen-level value the survey component needs: a NavigationController.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

import ru.zenbeno.architecture.navigation.NavigationController;

public interface ScreenLoyaltyOfferSurveyDependencyProvider {

    NavigationController getController();
}
