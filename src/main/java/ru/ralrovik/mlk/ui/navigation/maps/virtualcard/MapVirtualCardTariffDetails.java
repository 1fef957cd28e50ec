/*
 * Handles the tariff details screen's one request: changeTariff opens tariff change for the card.
 * MapVirtualCard opens the same screen directly when the card has no current tariff.
 */
package ru.ralrovik.mlk.ui.navigation.maps.virtualcard;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityVirtualCard;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.virtualcard.ScreenVirtualCardTariffDetails;

public class MapVirtualCardTariffDetails extends Map implements ScreenVirtualCardTariffDetails.Navigation {

    public MapVirtualCardTariffDetails(NavigationController controller) {
        super(controller);
    }

    @Override
    public void changeTariff(EntityVirtualCard card) {
        openScreen(Screens.virtualCardTariffChange(card));
    }
}
