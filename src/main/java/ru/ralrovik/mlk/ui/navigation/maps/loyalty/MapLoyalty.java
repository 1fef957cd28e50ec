/*
 * Serves as a loyalty base on top of MapTopupNative. Its only override, openUrl, calls the parent
 * version, so it adds no behaviour of its own.
 */
package ru.ralrovik.mlk.ui.navigation.maps.loyalty;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;

public class MapLoyalty extends MapTopupNative {

    public MapLoyalty(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
