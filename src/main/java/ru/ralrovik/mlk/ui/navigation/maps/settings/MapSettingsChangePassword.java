/*
 * After a password change, shows a success result screen that leads back to the main settings
 * screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsChangePassword;

public class MapSettingsChangePassword extends Map implements ScreenSettingsChangePassword.Navigation {

    public MapSettingsChangePassword(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish() {
        // The primary button and the close callback both target the main settings screen, so
        // either exit from the result ends in the same place.
        openScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                        .setNavBarTitle(R.string.screen_title_settings_password)
                        .setTitle(R.string.settings_password_success_title)
                        .setSubtitle(R.string.settings_password_success_text)
                        .setPrimaryButton(R.string.components_button_excellent,
                                () -> backToScreen(ScreenMainSettings.class)),
                () -> backToScreen(ScreenMainSettings.class)
        ));
    }
}
