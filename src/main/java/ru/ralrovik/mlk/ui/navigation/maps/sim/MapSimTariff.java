/*
 * Navigation for a single tariff in the SIM order. The next step goes to number selection, detail
 * links open as a file or else in a web view, and more links go to the shared URL handler.
 */
package ru.ralrovik.mlk.ui.navigation.maps.sim;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapSimMnp;
import ru.ralrovik.mlk.ui.screens.sim.ScreenSimTariff;

public class MapSimTariff extends MapSimMnp implements ScreenSimTariff.Navigation {

    public MapSimTariff(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        openScreen(Screens.simNumberSelection());
    }

    @Override
    public void openDetailInfo(String link) {
        // When openFile returns false the link was not opened as a file, so it is shown in a web
        // view under the detailed-tariff title instead.
        if (!openFile(link, true))
            openScreen(Screens.screenWebView(link, R.string.screen_title_tariff_detailed));
    }

    @Override
    public void openMoreLink(String link) {
        super.openUrl(link);
    }
}
