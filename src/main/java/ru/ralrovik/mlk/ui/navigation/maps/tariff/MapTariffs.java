/*
 * Maps each action on the tariffs list to a screen. A tariff id and name open that tariff's
 * detail, and a carousel list opens the carousels screen. An alias with a matrix code opens a
 * loyalty offer.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import java.util.List;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTariffsCarousel;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffs;

public class MapTariffs extends Map implements ScreenTariffs.Navigation {

    public MapTariffs(NavigationController controller) {
        super(controller);
    }

    @Override
    public void tariff(String id, String name) {
        openScreen(Screens.tariffDetail(id, name));
    }

    @Override
    public void carousels(List<EntityTariffsCarousel> carousels) {
        openScreen(Screens.tariffsCarousels(carousels));
    }

    /**
     * Delegates to the inherited Map implementation so it can serve as this navigation's openUrl.
     */
    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void personalOffer(String alias, String matrixCode) {
        openScreen(Screens.loyaltyOfferInfo(alias, matrixCode));
    }
}
