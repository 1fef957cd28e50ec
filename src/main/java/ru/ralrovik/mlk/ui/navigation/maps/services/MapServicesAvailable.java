/*
 * Navigation for the available-services screen, extending MapMain. Most actions open a screen
 * built by Screens for a service, an offer category, an offer or roaming. Stories and links reuse
 * inherited helpers. The loyalty route first calls backToScreen(ScreenMainMobile.class) and then
 * opens the main loyalty screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.services.ScreenServicesAvailable;

public class MapServicesAvailable extends MapMain implements ScreenServicesAvailable.Navigation {

    public MapServicesAvailable(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void detail(EntityService data) {
        openScreen(Screens.servicesDetails(data));
    }

    @Override
    public void openOffersCategory(EntityServicesOfferCategory data) {
        openScreen(Screens.servicesOffersCategory(data));
    }

    @Override
    public void openOffer(String offerId, String trackId) {
        openScreen(Screens.servicesOfferDetails(offerId, trackId));
    }

    /**
     * Opens the story by its id; the title and the deep-link flag are not used here.
     */
    @Override
    public void openStory(String storyId, String storyTitle, boolean fromDeepLink) {
        openStory(storyId);
    }

    @Override
    public void openLink(String link) {
        // Calls the superclass openUrl through super, so any openUrl override declared in this
        // class would be skipped.
        super.openUrl(link);
    }

    @Override
    public void loyalty() {
        // The boolean from backToScreen is not checked, so the loyalty screen opens whether or not
        // ScreenMainMobile was found.
        backToScreen(ScreenMainMobile.class);
        openScreen(Screens.mainLoyalty());
    }

    @Override
    public void roaming() {
        openScreen(Screens.roaming());
    }


}
