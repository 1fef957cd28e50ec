/*
 * Handles navigation for a tariff megapower screen. It opens the tariffs feature's tariff list,
 * goes back to the mobile main screen, or opens a URL. The tariffs API is injected lazily through
 * a component that the constructor builds.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.megapower.MapTariffMegaPowerComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.megapower.ScreenTariffMegaPowers;

public class MapTariffMegaPower extends Map implements ScreenTariffMegaPowers.Navigation {

    /**
     * Lazy, so the tariffs API is resolved only when tariffs() first calls get(), and it is reused
     * after that.
     */
    @Inject
    protected Lazy<FeatureTariffsPresentationApi> featureTariff;

    public MapTariffMegaPower(NavigationController controller) {
        super(controller);
        // Injection must follow super and finish before tariffs() can dereference featureTariff.
        MapTariffMegaPowerComponent.create(controller).inject(this);
    }

    @Override
    public void tariffs() {
        openScreen(featureTariff.get().getScreenTariffs());
    }

    @Override
    public void mainScreen() {
        // The target is given by class rather than by a new screen instance, so backToScreen picks
        // which screen to return to.
        backToScreen(ScreenMainMobile.class);
    }

    @Override
    public void openUrl(String url) {
        // Only delegates to the base map's openUrl and adds no behaviour of its own.
        super.openUrl(url);
    }
}
