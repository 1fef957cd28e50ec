/*
 * Routes requests from the personal data update screen to nearest shops, chat, the Gosuslugi
 * update screen or an external link opener.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personaldata;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataUpdate;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataUpdateGosuslugi;

public class MapPersonalDataUpdate extends Map implements ScreenPersonalDataUpdate.Navigation {

    public MapPersonalDataUpdate(NavigationController controller) {
        super(controller);
    }

    @Override
    public void shops() {
        openScreen(Screens.nearestShops());
    }

    @Override
    public void chat() {
        openScreen(Screens.chat());
    }

    @Override
    public void gosuslugi(String link, String mode, ScreenPersonalDataUpdateGosuslugi.PersonalDataUpdateErrorListener errorListener) {
        // The error listener is handed to the Gosuslugi screen unchanged, together with the link
        // and mode, so its errors reach the caller's listener.
        openScreen(Screens.personalDataUpdateGosuslugi(link, mode, errorListener));
    }

    @Override
    public void openUrl(String url) {
        // Links always go to the external opener here, whereas the input-agreement map calls the
        // inherited openUrl.
        openUrlExternal(url);
    }
}
