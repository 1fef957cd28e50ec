/*
 * Navigation map for the MNP tariffs list. A carousel selection opens the same kind of tariffs
 * screen with the given carousels, and a tariff selection opens the single-tariff screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import android.util.Pair;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs;

public class MapMnpTariffs extends MapSimMnp implements ScreenSimTariffs.Navigation {

    public MapMnpTariffs(NavigationController navigationController) {
        super(navigationController);

    }

    @Override
    public void carousels(List<EntityTariffsCarousel> carousels) {
        // Opens a new tariffs screen instance instead of updating the current one.
        openScreen(Screens.mnpTariffs(carousels));
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void tariff(String tariffId, String tariffConfigId, Pair<String, String> modifiedPrice) {
        // Only tariffId reaches the next screen, and tariffConfigId and modifiedPrice are not
        // passed on.
        openScreen(Screens.mnpTariff(tariffId));
    }
}
