/*
 * Resolves a service id into its details screen. Both routes call back() and then replace the
 * parent screen with a screen drawn from a Provider. current() opens the current-service details,
 * and service() opens the general details with a full-screen loader. mainServices forwards to the
 * outer services list.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesDetailsCurrent;
import ru.quararo.services.ui.screens.ScreenServicesRouterDetails;

public class ScreenServicesRouterDetailsNavigationImpl extends UiNavigation implements ScreenServicesRouterDetails.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrent;
    private final Provider<ScreenServicesDetails> screenServicesDetails;

    @Inject
    public ScreenServicesRouterDetailsNavigationImpl(
            ServicesDependencyProvider provider,
            Provider<ScreenServicesDetailsCurrent> screenServicesDetailsCurrent,
            Provider<ScreenServicesDetails> screenServicesDetails) {

        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
        this.screenServicesDetailsCurrent = screenServicesDetailsCurrent;
        this.screenServicesDetails = screenServicesDetails;
    }

    @Override
    public void mainServices() {
        outerNavigation.backToMainServices();
    }

    @Override
    public void current(String serviceId) {
        back();
        // The title is set to null, so the details screen starts without the caller supplying one.
        router.replaceParentScreen(screenServicesDetailsCurrent.get().setServiceId(serviceId).setServiceTitle(null));
    }

    @Override
    public void service(String serviceId) {
        back();
        // Unlike current(), this also turns on the full-screen loader, again with a null title.
        router.replaceParentScreen(screenServicesDetails.get().setService(serviceId).setTitle(null).showFullScreenLoader(true));
    }
}
