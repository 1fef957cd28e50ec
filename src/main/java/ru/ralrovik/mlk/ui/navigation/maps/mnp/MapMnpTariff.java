/*
 * Navigation map for a single MNP tariff: next() continues to order delivery, and the two link
 * methods open a detail file or page, or an external URL.
 */
package ru.ralrovik.mlk.ui.navigation.maps.mnp;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff;

public class MapMnpTariff extends MapSimMnp implements ScreenSimTariff.Navigation {

    public MapMnpTariff(NavigationController navigationController) {
        super(navigationController);

    }

    @Override
    public void next() {
        openScreen(Screens.mnpOrderDelivery());
    }

    @Override
    public void openDetailInfo(String url) {
        // When openFile returns false, the URL falls back to an in-app web view titled with the
        // tariff-detail string.
        if (!openFile(url, true)) {
            openScreen(Screens.screenWebView(url, R.string.screen_title_tariff_detailed));
        }
    }

    @Override
    public void openMoreLink(String url) {
        // Delegates to the inherited openUrl without change.
        super.openUrl(url);
    }
}
