/*
 * Navigation for the home-internet options screen. It opens urls through the router and returns to
 * the tariff screen through the inherited backToTariff with home internet switched on and the
 * chosen option.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffHomeInternetOptions;

@SuppressWarnings("WeakerAccess")
public class ScreenTariffHomeInternetOptionsNavigationImpl extends ScreenTariffHomeInternetBaseNavigation implements ScreenTariffHomeInternetOptions.Navigation {

    @Inject
    public ScreenTariffHomeInternetOptionsNavigationImpl(TariffsDependencyProvider provider) {
        super(provider);
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void tariff(String optionId, int buttonResId, int tariffType) {
        // Fixes the home-internet flag to true and forwards optionId as the selected option, so
        // the tariff screen receives the chosen option id.
        backToTariff(true, tariffType, optionId);
    }
}
