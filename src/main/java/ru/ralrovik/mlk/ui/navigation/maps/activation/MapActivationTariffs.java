/*
 * Navigation for the activation tariff list, on top of the inherited status routing. It opens a
 * single tariff by id, opens a nested list for a given carousel set, or forwards URLs to the
 * inherited handler.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationTariffs;

public class MapActivationTariffs extends MapActivation implements ScreenActivationTariffs.Navigation {
    public MapActivationTariffs(NavigationController controller) {
        super(controller);
    }

    @Override
    public void tariff(String id, String name) {
        // Only the id is passed on. The name argument is not used here.
        openScreen(Screens.activationTariff(id));
    }

    @Override
    public void carousels(List<EntityTariffsCarousel> carousels) {
        // Opens another tariff list for the given carousels. The select-tariff-plan route passes
        // null instead.
        openScreen(Screens.activationTariffs(carousels));
    }

    @Override
    public void openUrl(String url) {
        // Delegates unchanged to the inherited implementation.
        super.openUrl(url);
    }
}
