/*
 * Navigation for the current-services screen. detail() opens the current-service details screen,
 * fetched from its Provider and filled with id and title, through the router given to
 * UiNavigation. services() returns to the main services list through the outer navigation read
 * from the dependency provider at construction.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;

public class ScreenServicesCurrentNavigationImpl extends UiNavigation implements ScreenServicesCurrent.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrent;

    @Inject
    public ScreenServicesCurrentNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrent) {
        super(provider.router());
        outerNavigation = provider.outerNavigation();
        this.screenServicesDetailsCurrent = screenServicesDetailsCurrent;
    }

    @Override
    public void detail(String serviceId, String title) {
        // Uses its own details screen type with setServiceId and setServiceTitle, not the service
        // details screen that the category navigations open.
        router.openScreen(screenServicesDetailsCurrent.get()
                .setServiceId(serviceId)
                .setServiceTitle(title));
    }

    @Override
    public void services() {
        // Same outer call the category navigations use for mainServices().
        outerNavigation.backToMainServices();
    }
}
