/*
 * Base for the home-internet navigations. It takes its router from TariffsDependencyProvider and
 * offers one shared step: go back to the tariff screen the flow started from and pass the
 * home-internet result into it.
 */
package ru.quararo.tariffs.ui.navigation;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariff;
import ru.quararo.tariffs.ui.screens.ScreenTariffCurrent;
import ru.quararo.tariffs.ui.screens.ScreenTariffDetail;
import ru.zenbeno.architecture.ui.BaseScreen;

public abstract class ScreenTariffHomeInternetBaseNavigation extends UiNavigation {

    public ScreenTariffHomeInternetBaseNavigation(TariffsDependencyProvider provider) {
        super(provider.router());
    }

    /**
     * tariffType 0 selects ScreenTariffCurrent and any other value selects ScreenTariffDetail; for
     * example, 2 goes back to the detail screen.
     */
    protected void backToTariff(boolean isHomeInternet, int tariffType, String partnerIdHomeInternet) {
        // tariff type 0 is the current tariff
        Class tariffScreen = tariffType == 0 ? ScreenTariffCurrent.class
                : ScreenTariffDetail.class;

        router.backToScreen(tariffScreen);
        // The active screen is read only after backToScreen. If the screen left active is not a
        // ScreenTariff, updateHomeInternetState is not called and the home-internet state is not
        // delivered.
        BaseScreen activeScreen = router.getActiveScreen();
        if (activeScreen instanceof ScreenTariff) {
            ((ScreenTariff)activeScreen).updateHomeInternetState(isHomeInternet, partnerIdHomeInternet, tariffType);
        }
    }

}
