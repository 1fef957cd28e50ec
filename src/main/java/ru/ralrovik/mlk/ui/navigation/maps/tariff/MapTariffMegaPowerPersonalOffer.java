/*
 * Handles navigation for the personal-offer megapower screen. Its routes match the regular
 * megapower map: the tariffs feature's list, a return to the mobile main screen by class, and the
 * base openUrl. The tariffs API is injected lazily by a component that the constructor builds.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.megapower.MapTariffMegaPowerPersonalOfferComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowersPersonalOffer;

public class MapTariffMegaPowerPersonalOffer extends Map implements ScreenTariffMegaPowersPersonalOffer.Navigation {

    /**
     * Lazy, so the tariffs API is created on the first tariffs() call and then cached for this
     * map.
     */
    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariff;

    public MapTariffMegaPowerPersonalOffer(NavigationController controller) {
        super(controller);
        // Runs after super so the field is set before any navigation callback uses it.
        MapTariffMegaPowerPersonalOfferComponent.create(controller).inject(this);
    }

    @Override
    public void tariffs() {
        openScreen(featureTariff.get().getScreenTariffs());
    }

    @Override
    public void mainScreen() {
        // Returns by screen class rather than by opening a new main screen.
        backToScreen(ScreenMainMobile.class);
    }

    @Override
    public void openUrl(String url) {
        // Pure delegation to the base map's openUrl.
        super.openUrl(url);
    }

}
