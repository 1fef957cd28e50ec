/*
 * Navigation for the home internet tariff screen on top of MapTariffHomeInternetBase. It opens
 * URLs through the base and opens the address check for a given tariff id.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternet;

public class MapTariffHomeInternet extends MapTariffHomeInternetBase implements ScreenTariffHomeInternet.Navigation {

    public MapTariffHomeInternet(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String urlStr) {
        super.openUrl(urlStr);
    }

    @Override
    public void checkAddress(int currentTariffId) {
        openScreen(Screens.tariffHomeInternetCheckAddress(currentTariffId));
    }

    /**
     * remove opens no screen; it only calls the inherited backToTariff with false and the given
     * tariff id.
     */
    @Override
    public void remove(int currentTariffId) {
        backToTariff(false, currentTariffId);
    }
}
