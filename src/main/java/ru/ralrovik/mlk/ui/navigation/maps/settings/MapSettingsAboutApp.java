/*
 * Opens the agreement link from the about-app settings screen and picks the way of opening by the
 * kind of link.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsAboutApp;

public class MapSettingsAboutApp extends Map implements ScreenSettingsAboutApp.Navigation {

    public MapSettingsAboutApp(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openAgreement(String url) {
        // A PDF link is tried as a file first, and if openFile returns false, a fixed privacy
        // policy page opens in the in-app web view. Any other link goes to openUrl.
        if (KitUtilIntentUrl.isPdfUrl(url)) {
            if (!openFile(url, true))
                openScreen(Screens.screenWebView("https://www.operator.example/go/mlk_pp", R.string.settings_about_mlk_privacy_policy));
        } else {
            openUrl(url);
        }
    }
}
