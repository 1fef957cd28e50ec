/*
 * Navigation for the common category screen. It opens service details inside the module through
 * the router and the stored details-screen Provider. Its return to the main services list goes
 * through the outer navigation taken from the dependency provider when the object is constructed.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesDetails;

public class ScreenServicesCategoryCommonNavigationImpl extends UiNavigation implements ScreenServicesCategoryCommon.Navigation {

    private final ServicesOuterNavigation outerNavigation;
    private final Provider<ScreenServicesDetails> screenServicesDetails;

    @Inject
    public ScreenServicesCategoryCommonNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServicesDetails> screenServicesDetails) {
        super(provider.router());
        outerNavigation = provider.outerNavigation();
        this.screenServicesDetails = screenServicesDetails;
    }

    @Override
    public void details(String serviceId, String title) {
        // Opens the same details screen, with the same setters, as the non-partner branch of the
        // main block's service details, including the disabled full-screen loader.
        router.openScreen(screenServicesDetails.get()
                .setService(serviceId)
                .setTitle(title)
                .showFullScreenLoader(false));
    }

    @Override
    public void mainServices() {
        // Delegates to the outer navigation rather than the router, so the way back is decided
        // outside this module.
        outerNavigation.backToMainServices();
    }
}
