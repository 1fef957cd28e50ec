/*
 * Navigation for the settings mobile ID screen. mobileId opens the settings OTP screen with the
 * phone and close listener. captcha opens a captcha screen whose callback goes back and, on
 * success, calls mobileId with the same phone and listener. showMore opens a fixed external page.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityPhone;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsMobileId;

public class MapSettingsMobileId extends Map implements ScreenSettingsMobileId.Navigation {

    public MapSettingsMobileId(NavigationController controller) {
        super(controller);
    }

    @Override
    public void captcha(EntityPhone entityPhone, EntityCaptcha entityCaptcha, IEventListener onClose) {
        openScreen(Screens.settingsMobileIdOtpCaptcha(entityPhone, entityCaptcha, success -> {
            // back() runs on both outcomes, so a failed captcha also closes the captcha screen.
            // Only success continues to the OTP screen.
            back();
            if (success) {
                mobileId(entityPhone, onClose);
            }
        }));
    }

    @Override
    public void mobileId(EntityPhone entityPhone, IEventListener onClose) {
        // Forwards onClose unchanged, so it is the same listener the captcha path received.
        openScreen(Screens.settingsMobileIdOtp(entityPhone, onClose));
    }

    @Override
    public void showMore() {
        openUrl("https://profile.example/");
    }
}
