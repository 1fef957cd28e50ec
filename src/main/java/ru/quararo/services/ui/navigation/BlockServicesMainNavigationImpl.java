/*
 * Routes actions from the main services block either to screens inside the services module or to
 * navigation outside it. The constructor takes the router (handed to UiNavigation, which exposes
 * it as router) and the outer navigation from the dependency provider, and keeps one Provider per
 * screen it can open. Each screen action fetches a screen from its Provider, fills it through
 * chained setters and passes it to router.openScreen. The category and service-detail actions pick
 * their target from the category id, the b2b flag or the partner flag.
 */
package ru.quararo.services.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.logic.entities.EntityServicesCategory;
import ru.quararo.services.ui.blocks.BlockServicesMainImpl;
import ru.quararo.services.ui.screens.ScreenServicesCategoryCommon;
import ru.quararo.services.ui.screens.ScreenServicesCategoryDigitalShelf;
import ru.quararo.services.ui.screens.ScreenServicesCurrent;
import ru.quararo.services.ui.screens.ScreenServicesDetails;
import ru.quararo.services.ui.screens.ScreenServicesOfferDetails;

public class BlockServicesMainNavigationImpl extends UiNavigation implements BlockServicesMainImpl.Navigation {

    private final ServicesOuterNavigation outerNavigation;

    /**
     * Screens are held as Providers, not instances, so a screen is only requested from its
     * Provider when the matching action runs.
     */
    private final Provider<ScreenServicesCurrent> screenCurrent;
    private final Provider<ScreenServicesOfferDetails> screenServicesOfferDetails;
    private final Provider<ScreenServicesDetails> screenServicesDetails;
    private final Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelf;
    private final Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommon;

    @Inject
    public BlockServicesMainNavigationImpl(ServicesDependencyProvider provider, Provider<ScreenServicesCurrent> screenCurrent,
                                           Provider<ScreenServicesOfferDetails> screenServicesOfferDetails,
                                           Provider<ScreenServicesDetails> screenServicesDetails,
                                           Provider<ScreenServicesCategoryDigitalShelf> screenServicesCategoryDigitalShelf,
                                           Provider<ScreenServicesCategoryCommon> screenServicesCategoryCommon) {
        // The router must reach the superclass first, because every screen action below goes
        // through the inherited router field.
        super(provider.router());
        outerNavigation = provider.outerNavigation();
        this.screenCurrent = screenCurrent;
        this.screenServicesOfferDetails = screenServicesOfferDetails;
        this.screenServicesDetails = screenServicesDetails;
        this.screenServicesCategoryDigitalShelf = screenServicesCategoryDigitalShelf;
        this.screenServicesCategoryCommon = screenServicesCategoryCommon;
    }

    @Override
    public void category(EntityServicesCategory category, boolean b2b) {
        // The string is the receiver of equals, so a null category id does not throw and ends in
        // the common branch; the category itself must be non-null. A roaming category opens outer
        // roaming only when b2b is false. With id "roaming" and b2b true, it fails this test and
        // the "partners" test, so it opens the common category screen.
        if ("roaming".equals(category.getId()) && !b2b) {
            outerNavigation.roaming(false);
        } else
        if ("partners".equals(category.getId())) {
            // The digital shelf screen takes the whole category object, while the common screen
            // below gets only its id, type and name.
            router.openScreen(screenServicesCategoryDigitalShelf.get()
                    .setCategory(category));
        } else {
            router.openScreen(screenServicesCategoryCommon.get()
                    .setCategory(category.getId(), category.getType())
                    .setTitle(category.getName()));
        }
    }

    @Override
    public void current() {
        router.openScreen(screenCurrent.get());
    }

    @Override
    public void main() {
        // Leaves the services module through the outer navigation instead of opening a screen on
        // this router.
        outerNavigation.mainLoyalty();
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void serviceDetailed(String serviceId, String title, boolean isPartner) {
        // Partner services open the offer details screen, keyed by offer id and name. All others
        // open the service details screen with its full-screen loader turned off.
        if (isPartner) {
            router.openScreen(screenServicesOfferDetails.get()
                    .setOfferId(serviceId)
                    .setOfferName(title));
        } else {
            router.openScreen(screenServicesDetails.get()
                    .setService(serviceId)
                    .setTitle(title)
                    .showFullScreenLoader(false));
        }

    }
}
