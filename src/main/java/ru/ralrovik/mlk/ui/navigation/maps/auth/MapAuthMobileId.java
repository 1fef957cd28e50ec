/*
 * Navigation for the mobile ID auth screen. The constructor injects its fields through a component
 * built from the controller, and finish replaces the start screen with a pincode screen taken from
 * the injected provider.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthMobileIdComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public class MapAuthMobileId extends Map implements ScreenAuthMobileId.Navigation {

    @Inject
    protected Provider<ScreenAuthPincode> screenAuthPincode;

    public MapAuthMobileId(NavigationController controller) {
        super(controller);
        // Injection runs after super(controller) and fills the provider that finish relies on, so
        // finish must not be reached before construction completes.
        MapAuthMobileIdComponent.create(controller).inject(this);
    }

    @Override
    public void finish() {
        replaceStartScreen(screenAuthPincode.get());
    }
}
