/*
 * Entry point of the teleport flow. It moves forward to the MNP or tariff list screens, or leaves
 * the flow for a main screen chosen by whether a profile exists. The profile and auth features are
 * injected Providers, filled in during construction.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.auth.api.FeatureAuthPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.teleport.start.MapTeleportStartComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportStart;

public class MapTeleportStart extends MapTeleport implements ScreenTeleportStart.Navigation {

    @Inject
    protected Provider<FeatureProfileDataApi> featureProfile;
    @Inject
    protected Provider<FeatureAuthPresentationApi> featureAuth;

    public MapTeleportStart(NavigationController navigation) {
        super(navigation);

        // Injection runs after super, so both Provider fields stay null until this line; they are
        // read through get() only when backToMain runs.
        MapTeleportStartComponent.create(navigation).inject(this);
    }

    @Override
    public void backToMain() {
        // With a profile, Screens.mainMobile becomes the start screen; without one, the auth
        // feature supplies the main screen instead.
        if (featureProfile.get().hasProfile()) {
            replaceStartScreen(Screens.mainMobile());
        } else {
            replaceStartScreen(featureAuth.get().getScreenMain());
        }
    }

    @Override
    public void mnp() {
        openScreen(Screens.teleportMnp());
    }

    @Override
    public void tariffList() {
        openScreen(Screens.teleportTariffList(null));
    }
}
