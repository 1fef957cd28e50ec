/*
 * Navigation for the disk-connect screen. URLs open either externally or in an in-app web view
 * screen with a menu, and success opens a result screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.megadisk;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.megadisk.ScreenMegadiskConnect;

public class MapMegadiskConnect extends Map implements ScreenMegadiskConnect.Navigation {

    public MapMegadiskConnect(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrlExternal(url);
    }

    @Override
    public void openWebView(String url) {
        openScreen(Screens.screenWebViewWithMenu(url));
    }

    @Override
    public void success(String title, String message) {
        // The result screen gets the given title, the success message and a round ready button.
        // The callback it receives returns to ScreenMainSettings instead of going back one step.
        openScreen(
                Screens.screenResult(
                        new ScreenResult.Options()
                                .setTitle(title)
                                .setSuccess(message)
                                .setButtonRound(R.string.button_ready),
                        () -> backToScreen(ScreenMainSettings.class)));
    }
}
