/*
 * OTP navigation for the settings flow. Finishing ignores both the phone and the result and only
 * goes back, so nothing is injected and the constructor only passes the controller to Map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.auth;

import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.auth.ScreenMobileIdOtpBase;

public class MapAuthMobileIdOtpSettings extends Map implements ScreenMobileIdOtpBase.Navigation {

    public MapAuthMobileIdOtpSettings(NavigationController controller) {
        super(controller);
    }

    @Override
    public void finish(EntityPhone entityPhone, String mobileResult) {
        back();
    }
}
