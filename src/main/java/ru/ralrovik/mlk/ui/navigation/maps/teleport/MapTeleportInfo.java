/*
 * Handles navigation for the teleport info screen, extending the shared teleport routes. It can
 * return to the main screen, open nearby shops, go to the tariff list, or open a URL. The auth and
 * shops APIs arrive as Providers, which the constructor injects through its own component.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.shops.api.FeatureShopsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.teleport.info.MapTeleportInfoComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class MapTeleportInfo extends MapTeleport implements ScreenTeleportInfo.Navigation {

    /**
     * A Provider rather than a Lazy, so each get() asks the binding again instead of reusing a
     * cached value.
     */
    @Inject
    protected Provider<FeatureAuthPresentationApi> featureAuth;
    @Inject
    protected Provider<FeatureShopsPresentationApi> featureShops;

    public MapTeleportInfo(NavigationController controller) {
        super(controller);
        MapTeleportInfoComponent.create(controller).inject(this);
    }

    @Override
    public void backToMain(boolean isLkAvailable) {
        if (isLkAvailable) {
            replaceStartScreen(Screens.mainMobile());
        } else {
            replaceStartScreen(featureAuth.get().getScreenMain());
        }
    }

    @Override
    public void nearestShops(boolean navigate) {
        // The navigate flag is passed straight to the shops feature's screen factory.
        openScreen(featureShops.get().getScreenMain(navigate));
    }

    @Override
    public void tariffList() {
        // Replaces the info screen rather than pushing the tariff list above it.
        replaceScreen(Screens.teleportTariffList(null));
    }

    @Override
    public void openUrl(String url) {
        // Only delegates to the base openUrl.
        super.openUrl(url);
    }
}
