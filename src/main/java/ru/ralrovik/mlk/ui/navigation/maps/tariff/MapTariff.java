/*
 * Navigation for the tariff screen, built on MapTopupNative, whose openFile, openUrl and
 * openScreen helpers it combines. MapTariffCurrent and MapTariffDetail extend it.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariff;

public class MapTariff extends MapTopupNative implements ScreenTariff.Navigation {

    public MapTariff(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * When openFile(url, true) returns false, the same URL is shown in a web view screen with the
     * tariff PDF title.
     */
    @Override
    public void openDetailInfo(String url) {
        if (!openFile(url, true)) {
            openScreen(Screens.screenWebView(url, R.string.screen_title_tariff_pdf));
        }
    }

    @Override
    public void openMoreLink(String url) {
        super.openUrl(url);
    }

    @Override
    public void homeInternet(String title, String currentTariffName, int currentTariffId) {
        openScreen(Screens.tariffHomeInternet(title, currentTariffName, currentTariffId));
    }
}
