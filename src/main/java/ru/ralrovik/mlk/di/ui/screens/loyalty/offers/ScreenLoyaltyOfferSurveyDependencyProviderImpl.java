/*
 * Stores the NavigationController given to its @Inject constructor and returns that same reference
 * from every getController call. This lets an injector supply the survey component's screen-level
 * dependency.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.offers;

import javax.inject.Inject;

import ru.zenbeno.architecture.navigation.NavigationController;

public class ScreenLoyaltyOfferSurveyDependencyProviderImpl implements ScreenLoyaltyOfferSurveyDependencyProvider {

    private final NavigationController controller;

    @Inject
    public ScreenLoyaltyOfferSurveyDependencyProviderImpl(NavigationController controller) {
        this.controller = controller;
    }

    @Override
    public NavigationController getController() {
        return controller;
    }
}
