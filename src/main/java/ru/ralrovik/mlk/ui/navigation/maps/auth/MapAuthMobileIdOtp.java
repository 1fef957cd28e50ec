/*
 * Handles the end of an OTP screen by opening the mobile ID screen, loaded with the given phone
 * and string. The provider for that screen is filled in the constructor by a component built from
 * the controller.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.di.ui.navigation.auth.MapAuthMobileIdOtpComponent;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.auth.ScreenAuthMobileId;
import ru.ralrovik.mlk.ui.screens.auth.ScreenMobileIdOtpBase;

public class MapAuthMobileIdOtp extends Map implements ScreenMobileIdOtpBase.Navigation {

    @Inject
    protected Provider<ScreenAuthMobileId> screenAuthMobileId;

    public MapAuthMobileIdOtp(NavigationController controller) {
        super(controller);
        MapAuthMobileIdOtpComponent.create(controller).inject(this);
    }

    @Override
    public void finish(EntityPhone entityPhone, String mobile) {
        // The mobile string is passed to setCaptcha, not to a phone setter. The chain works only
        // because setPhone returns the screen.
        openScreen(screenAuthMobileId.get().setPhone(entityPhone).setCaptcha(mobile));
    }
}
