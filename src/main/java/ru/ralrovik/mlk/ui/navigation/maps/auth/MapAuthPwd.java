/*
 * Navigation for the password screen: previous returns to OTP or restarts at the main auth screen,
 * and logout goes through screenLogoutDi. Its own ScreenAuthMain provider is injected by
 * MapAuthPwdComponent after super returns.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthPwdComponent;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMain;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthPwd;

public class MapAuthPwd extends MapAuth implements ScreenAuthPwd.Navigation {

    /**
     * Read only in previous(), when backToScreen reports no ScreenAuthOtp to return to; get() then
     * supplies the screen that replaces the start screen.
     */
    @Inject
    protected Provider<ScreenAuthMain> screenAuthMain;

    public MapAuthPwd(NavigationController navigationController) {
        super(navigationController);

        MapAuthPwdComponent.create(navigationController).inject(this);
    }

    @Override
    public void previous() {
        // Return to the OTP screen if it is in the stack, otherwise start over from the main auth screen
        if (!backToScreen(ScreenAuthOtp.class)) {
            replaceStartScreen(screenAuthMain.get());
        }
    }

    @Override
    public void logout(EntityString data) {
        screenLogoutDi(true, data);
    }
}
