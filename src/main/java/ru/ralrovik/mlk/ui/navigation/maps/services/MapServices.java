/*
 * Routes each navigation request from the services screen to a screen built by Screens, opened
 * with openScreen from MapMain. Every interface method maps one-to-one onto a factory call with
 * the same arguments. Opening a story is delegated straight to the MapMain implementation, which
 * also satisfies the interface method of the same signature.
 */
package ru.ralrovik.mlk.ui.navigation.maps.services;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityService;
import ru.ralrovik.mlk.logic.entities.EntityServicesOfferCategory;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.main.MapMain;
import ru.ralrovik.mlk.ui.screens.services.ScreenServices;

public class MapServices extends MapMain implements ScreenServices.Navigation {

    public MapServices(NavigationController controller) {
        super(controller);
    }

    @Override
    public void open(String url, String title) {
        openScreen(Screens.screenWebView(url, title));
    }

    @Override
    public void detail(EntityService service) {
        openScreen(Screens.servicesDetails(service));
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }

    @Override
    public void openOffer(String id, String name) {
        openScreen(Screens.servicesOfferDetails(id, name));
    }

    @Override
    public void openOffersCategory(EntityServicesOfferCategory category) {
        openScreen(Screens.servicesOffersCategory(category));
    }

    @Override
    public void openStory(String groupId, String storyId) {
        super.openStory(groupId, storyId);
    }
}
