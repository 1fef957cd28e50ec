/*
 * Handles the check-address result screen's one request by returning to the tariff screen that
 * type selects (0 for current, otherwise detail) and passing refresh on to it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternetCheckAddressResult;

public class MapTariffHomeInternetCheckAddressResult extends MapTariffHomeInternetBase
        implements ScreenTariffHomeInternetCheckAddressResult.Navigation {

    public MapTariffHomeInternetCheckAddressResult(NavigationController controller) {
        super(controller);
    }

    @Override
    public void tariff(boolean refresh, int type) {
        backToTariff(refresh, type);
    }
}
