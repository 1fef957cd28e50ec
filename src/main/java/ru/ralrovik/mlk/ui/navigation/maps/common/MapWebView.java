/*
 * Navigation handler shared by the components' web view screen and the app's own, since it
 * implements both Navigation interfaces. Both overrides forward to Map, so the base link handling
 * serves either screen, and MapWebViewSecure builds on this class.
 */
package ru.ralrovik.mlk.ui.navigation.maps.common;

import ru.quararo.components.ui.screens.common.ScreenWebView;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapWebView extends Map implements ScreenWebView.Navigation, ru.ralrovik.mlk.ui.screens.common.ScreenWebView.Navigation {

    public MapWebView(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void openUrlExternal(String url) {
        super.openUrlExternal(url);
    }
}
