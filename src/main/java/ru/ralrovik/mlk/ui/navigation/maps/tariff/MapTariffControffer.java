/*
 * Handles the controffer preview's forward step by opening the tariff detail screen for the
 * EntityTariffControffer it receives, unchanged, through Screens.tariffDetailControffer.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTariffControffer;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffControfferPreview;

public class MapTariffControffer extends Map implements ScreenTariffControfferPreview.Navigation {

    public MapTariffControffer(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next(EntityTariffControffer controffer) {
        openScreen(Screens.tariffDetailControffer(controffer));
    }
}
