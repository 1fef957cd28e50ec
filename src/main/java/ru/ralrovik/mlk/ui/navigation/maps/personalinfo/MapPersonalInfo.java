/*
 * Routes the personal-info screen's navigation requests. The FAQ entry opens the detailed FAQ
 * screen for the "data_confirm" topic, and each URL goes to the base map's external or in-app
 * opener.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personalinfo;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.personalinfo.ScreenPersonalInfo;

public class MapPersonalInfo extends Map implements ScreenPersonalInfo.Navigation {

    public MapPersonalInfo(NavigationController controller) {
        super(controller);
    }

    @Override
    public void faqFillingMethods() {
        openScreen(Screens.faqDetailed("data_confirm"));
    }

    @Override
    public void openUrl(String url, boolean external) {
        // The flag comes from the screen, per item or per text block, so the same URL can open
        // either way.
        if (external) {
            super.openUrlExternal(url);
        } else {
            super.openUrl(url);
        }
    }
}
