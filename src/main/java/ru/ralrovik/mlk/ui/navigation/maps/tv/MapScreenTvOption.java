/*
 * Opens links from the TV option screen. Ordinary URLs go to an in-app web view, and PDF links go
 * to Map's file opener, which falls back to a toast if it fails.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tv;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.tv.ScreenTvOption;

public class MapScreenTvOption
        extends Map
        implements ScreenTvOption.Navigation {

    public MapScreenTvOption(NavigationController controller) {
        super(controller);
    }

    @Override
    public void openUrl(String url, boolean isPdf) {
        // Non-PDF links stay inside the app, in a web view screen that has a menu.
        if (!isPdf) {
            openScreen(Screens.screenWebViewWithMenu(url));
        } else {
            // openFile reports failure by returning false. In that case the user sees a toast
            // saying the PDF cannot be shown, instead of nothing happening.
            if (!openFile(url, true)) {
                toast(getContext().getString(R.string.tv_tariff_pdf_not_supported));
            }
        }
    }
}
