/*
 * Handles navigation out of the PIN-code settings screen: a captcha request opens the captcha
 * screen, and finishing opens a success result screen. That screen's Ready button tries to return
 * to the main settings screen. Its other exit, the second argument, goes straight to the start
 * screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincode;

public class MapSettingsPin extends Map implements ScreenSettingsPincode.Navigation {

    public MapSettingsPin(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void captcha(EntityCaptcha captcha) {
        // The true flag goes unchanged to the shared captcha helper in Map; MapSimCards passes
        // false for the same call.
        screenCaptcha(true, captcha);
    }

    @Override
    public void finish() {
        openScreen(Screens.screenResultNewDesign(
            new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.screen_title_settings_pin)
                .setTitle(R.string.settings_pin_success_title)
                .setSubtitle(R.string.settings_pin_success_text)
                .setPrimaryButton(R.string.button_ready, () -> {
                    // A false result from backToScreen means the return to ScreenMainSettings did
                    // not happen, so the start screen is used as the fallback.
                    if (!backToScreen(ScreenMainSettings.class)) {
                        backToStartScreen();
                    }
                }),
            this::backToStartScreen)
        );
    }
}
