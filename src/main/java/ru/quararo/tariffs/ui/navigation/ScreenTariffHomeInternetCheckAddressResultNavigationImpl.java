/*
 * Navigation for the address-check result screen. Its one action returns to the tariff screen
 * through the inherited backToTariff, passing on the caller's home-internet flag and tariff type.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddressResult;

@SuppressWarnings("WeakerAccess")
public class ScreenTariffHomeInternetCheckAddressResultNavigationImpl extends ScreenTariffHomeInternetBaseNavigation implements ScreenTariffHomeInternetCheckAddressResult.Navigation {

    @Inject
    public ScreenTariffHomeInternetCheckAddressResultNavigationImpl(TariffsDependencyProvider provider) {
        super(provider);
    }

    @Override
    public void tariff(boolean homeInternetEnable, int tariffType) {
        // The option id argument is null here, whereas the options navigation passes the chosen
        // option id.
        backToTariff(homeInternetEnable, tariffType, null);
    }
}
