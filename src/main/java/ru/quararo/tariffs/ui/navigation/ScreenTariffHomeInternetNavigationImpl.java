/*
 * Navigation for the home-internet screen. It opens the address-check screen with the tariff id
 * and type set, hands external urls to the router, and goes back to the tariff screen through the
 * inherited backToTariff.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternet;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetCheckAddress;

@SuppressWarnings("WeakerAccess")
public class ScreenTariffHomeInternetNavigationImpl extends ScreenTariffHomeInternetBaseNavigation implements ScreenTariffHomeInternet.Navigation {

    /**
     * Kept as a Provider, so each checkAddress call asks it for a screen instead of reusing one
     * stored here.
     */
    private final Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress;

    @Inject
    public ScreenTariffHomeInternetNavigationImpl(TariffsDependencyProvider provider, Provider<ScreenTariffHomeInternetCheckAddress> screenCheckAddress) {
        super(provider);

        this.screenCheckAddress = screenCheckAddress;
    }

    @Override
    public void checkAddress(String tariffId, int tariffType) {
        // The setters are chained and the object they end with is what gets opened, so both tariff
        // type and tariff id are set before the screen is shown.
        router.openScreen(screenCheckAddress.get()
                .setTariffType(tariffType)
                .setTariffId(tariffId));
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void remove(int tariffType) {
        // Passes false for the home-internet flag and null for the option id.
        backToTariff(false, tariffType, null);
    }
}
