/*
 * Navigation for the PIN code screen: captcha goes to screenCaptcha with true, logout goes to
 * screenLogoutDi, and next is redirected to screenWelcome.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthPincodeComponent;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPincode;

public class MapAuthPincode extends MapAuth implements ScreenAuthPincode.Navigation {

    public MapAuthPincode(NavigationController navigationController) {
        super(navigationController);

        MapAuthPincodeComponent.create(navigationController).inject(this);
    }

    @Override
    public void captcha(EntityCaptcha data) {
        screenCaptcha(true, data);
    }

    @Override
    public void logout(EntityString data) {
        screenLogoutDi(true, data);
    }

    /**
     * Overrides MapAuth.next, which would put the PIN screen up again; screenWelcome in MapAuth
     * instead makes ScreenMainMobile the start screen.
     */
    @Override
    public void next() {
        screenWelcome();
    }
}
