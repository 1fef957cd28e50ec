/*
 * Routes the debug API screen's actions. Two of them open debug screens built by the Screens
 * factory. next() instead calls screenAuthMain, which comes from MapLogout rather than from the
 * plain Map that the other debug maps extend.
 */
package ru.ralrovik.mlk.ui.navigation.maps.debug;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugApi;

public class MapDebugApi extends MapLogout implements ScreenDebugApi.Navigation {

    public MapDebugApi(NavigationController navigation) {
        super(navigation);
    }

    @Override
    public void antispam() {
        openScreen(Screens.debugApiAntispam());
    }

    @Override
    public void next() {
        screenAuthMain();
    }

    @Override
    public void pushTokenVersion() {
        openScreen(Screens.debugPushTokenVersion());
    }
}
