/*
 * Sends each choice on the identification entry screen to its own pushed screen. The Gosuslugi
 * screen gets the login URL, the redirect URL and the ESIA error listener. manually opens the
 * edit-all form, renew opens the edit-image form, and openUrlExternal only forwards to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.identification;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationGosuslugi;
import ru.ralrovik.mlk.ui.screens.identification.ScreenIdentificationMain;

public class MapIdentificationMain extends Map
        implements ScreenIdentificationMain.Navigation {

    public MapIdentificationMain(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void gosuslugi(String url, String redirectUrl, ScreenIdentificationGosuslugi.EsiaErrorListener esiaErrorListener) {
        // The esiaErrorListener is passed as is to the new screen, so errors raised there reach
        // whoever supplied it.
        openScreen(Screens.identificationGosuslugi(url, redirectUrl, esiaErrorListener));
    }

    @Override
    public void manually() {
        openScreen(Screens
                .identificationEditAll()
        );
    }

    @Override
    public void openUrlExternal(String url) {
        super.openUrlExternal(url);
    }

    @Override
    public void renew() {
        // renew goes to the image-only edit screen, while manually opens the full form.
        openScreen(Screens
                .identificationEditImage()
        );

    }
}
