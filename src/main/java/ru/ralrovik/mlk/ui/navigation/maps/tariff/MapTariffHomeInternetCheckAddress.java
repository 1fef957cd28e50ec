/*
 * Routes the check-address screen's requests: a check result opens the result screen, and a tariff
 * request goes back to the tariff screen through the shared base.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.tariff.EntityTariffHomeInternetCheckAddressResult;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffHomeInternetCheckAddress;

public class MapTariffHomeInternetCheckAddress extends MapTariffHomeInternetBase
        implements ScreenTariffHomeInternetCheckAddress.Navigation {

    public MapTariffHomeInternetCheckAddress(NavigationController controller) {
        super(controller);
    }

    @Override
    public void result(EntityTariffHomeInternetCheckAddressResult result, int type) {
        // type is forwarded unchanged, so the result screen's own tariff request can go back to
        // the same tariff screen variant.
        openScreen(Screens.tariffHomeInternetCheckAddressResult(result, type));
    }

    @Override
    public void tariff(boolean refresh, int type) {
        backToTariff(refresh, type);
    }
}
