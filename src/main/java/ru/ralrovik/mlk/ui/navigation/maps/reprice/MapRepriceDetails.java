/*
 * Routes links from the reprice details screen either into an in-app web view with menu or through
 * the inherited URL handling.
 */
package ru.ralrovik.mlk.ui.navigation.maps.reprice;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.reprice.ScreenRepriceDetails;

public class MapRepriceDetails extends Map implements ScreenRepriceDetails.Navigation {

    public MapRepriceDetails(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void browser(String url, boolean clearHistory) {
        // With clearHistory the web view is shown through replaceScreen instead of openScreen.
        // Without it the URL goes to the inherited openUrl.
        if (clearHistory) {
            replaceScreen(Screens.screenWebViewWithMenu(url));
        } else {
            openUrl(url);
        }
    }

    @Override
    public void openUrlExternal(String url) {
        // Delegates unchanged to the inherited openUrlExternal.
        super.openUrlExternal(url);
    }

}
