/*
 * Serves as the navigation target for the safety settings screen. Each action opens the matching
 * screen from Screens through openScreen: set PIN, change PIN, change account password or mobile
 * ID settings.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsSafety;

public class MapSettingsSafety extends Map implements ScreenSettingsSafety.Navigation {

    public MapSettingsSafety(NavigationController controller) {
        super(controller);
    }

    @Override
    public void setPin() {
        openScreen(Screens.settingsPin());
    }

    @Override
    public void changePin() {
        openScreen(Screens.settingsPinChange());
    }

    @Override
    public void changePassword() {
        openScreen(Screens.settingsAccountPassword());
    }

    @Override
    public void mobileId() {
        openScreen(Screens.settingsMobileId());
    }
}
