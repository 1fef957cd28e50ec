/*
 * Shared base for the auth navigation maps: it holds providers for the PIN code and main mobile
 * screens and routes both next and screenWelcome through replaceStartScreen. Subclasses fill these
 * providers by injecting themselves after super returns.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public abstract class MapAuth extends MapLogout {

    /**
     * Both providers are null while this constructor runs and are set only when a subclass's
     * component injects it, so next() and screenWelcome() work only after that.
     */
    @Inject
    protected Provider<ScreenAuthPincode> screenAuthPincode;
    @Inject
    protected Provider<ScreenMainMobile> screenMainMobile;

    public MapAuth(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        replaceStartScreen(screenAuthPincode.get());
    }

    @Override
    protected void screenWelcome() {
        replaceStartScreen(screenMainMobile.get());
    }
}
