/*
 * Navigation for the SIM tariffs list. A carousel list opens another tariffs screen holding those
 * carousels, URLs go to the base handler, and choosing a tariff opens its screen by tariff id.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import android.util.Pair;

import java.util.List;

import ru.quararo.tariffs.api.logic.entities.EntityTariffsCarousel;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariffs;

public class MapSimTariffs extends MapSimMnp implements ScreenSimTariffs.Navigation {

    public MapSimTariffs(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void carousels(List<EntityTariffsCarousel> carousels) {
        openScreen(Screens.simTariffs(carousels));
    }

    @Override
    public void openUrl(String link) {
        super.openUrl(link);
    }

    @Override
    public void tariff(String tariffId, String configId, Pair<String, String> modifiedPrice) {
        // The SIM tariff screen is opened with tariffId alone.
        openScreen(Screens.simTariff(tariffId));
    }
}
