/*
 * Navigation for the PIN change screen: captcha requests open the captcha screen, and logout goes
 * to the auth main screen. The next step swaps the change screen for the PIN settings screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.logic.entities.EntityCaptcha;
import ru.quararo.components.logic.entities.EntityString;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsPincodeChange;

public class MapSettingsPinChange extends MapLogout implements ScreenSettingsPincodeChange.Navigation {

    public MapSettingsPinChange(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void captcha(EntityCaptcha captcha) {
        screenCaptcha(true, captcha);
    }

    @Override
    public void logout(EntityString message) {
        screenAuthMain();
    }

    @Override
    public void next() {
        // replaceScreen puts the PIN settings screen in place of the change screen, so going back
        // from it does not return to the change step.
        replaceScreen(Screens.settingsPin());
    }
}
