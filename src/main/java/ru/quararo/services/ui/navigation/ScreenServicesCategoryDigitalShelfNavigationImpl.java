/*
 * Navigation for the digital shelf category screen. details() opens the offer details screen by
 * offer id and name, fetched from the stored Provider and opened through the router given to
 * UiNavigation. mainServices() goes back to the main services list through the outer navigation
 * read from the dependency provider in the constructor.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

public class ScreenServicesCategoryDigitalShelfNavigationImpl extends UiNavigation implements ScreenServicesCategoryDigitalShelf.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServicesOfferDetails> screenServicesOfferDetails;

    @Inject
    public ScreenServicesCategoryDigitalShelfNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServicesOfferDetails> screenServicesOfferDetails) {
        super(provider.router());
        outerNavigation = provider.outerNavigation();
        this.screenServicesOfferDetails = screenServicesOfferDetails;
    }

    @Override
    public void details(String serviceId, String title) {
        // Here the serviceId and title are used as offer id and offer name, unlike the common
        // category, which opens the service details screen.
        router.openScreen(screenServicesOfferDetails.get()
                .setOfferId(serviceId)
                .setOfferName(title));
    }

    @Override
    public void mainServices() {
        // The return to the main list is left to the outer navigation, the same call the common
        // category and current-services navigations make.
        outerNavigation.backToMainServices();
    }
}
