/*
 * Gives the offer-details screen the navigation of ScreenServicesDetailsNavigationImpl. It
 * declares no members of its own and forwards both constructor arguments, so every
 * ScreenServicesOfferDetails.Navigation route uses the inherited methods.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;
import ru.quararo.services.ui.screens.ScreenServicesSocialInternetGosuslugi;

public class ScreenServicesOfferDetailsNavigationImpl extends ScreenServicesDetailsNavigationImpl implements ScreenServicesOfferDetails.Navigation {

    @Inject
    public ScreenServicesOfferDetailsNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServicesSocialInternetGosuslugi> screenSocialInternetGosuslugi) {
        super(provider, screenSocialInternetGosuslugi);
    }
}
