package ru.ralrovik.mlk.ui.navigation.maps.common;

import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;

public class MapScreenResult extends Map implements ScreenResult.Navigation, ru.ralrovik.mlk.ui.screens.common.ScreenResult.Navigation {

    public MapScreenResult(NavigationController navigation) {
        super(navigation);
    }

    /**
     * Forwards to Map.openUrl to fulfil ScreenResult.Navigation (the components' result screen and
     * the app's own).
     */
    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }
}
