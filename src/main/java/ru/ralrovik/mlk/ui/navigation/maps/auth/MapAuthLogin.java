/*
 * Navigation for the login screen: it adds an OTP provider to the ones MapAuth holds, opens the
 * OTP screen with password login turned off, and sends logout through screenLogoutDi.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthLoginComponent;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthLogin;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthOtp;

public class MapAuthLogin extends MapAuth implements ScreenAuthLogin.Navigation {

    @Inject
    protected Provider<ScreenAuthOtp> screenAuthOtp;

    public MapAuthLogin(NavigationController navigationController) {
        super(navigationController);

        MapAuthLoginComponent.create(navigationController).inject(this);
    }

    @Override
    public void otp() {
        // The flag is false here, whereas MapAuthMain.otp passes true for the same screen.
        openScreen(screenAuthOtp.get().setPossiblePwdLogin(false));
    }

    @Override
    public void logout(EntityString data) {
        screenLogoutDi(true, data);
    }
}
