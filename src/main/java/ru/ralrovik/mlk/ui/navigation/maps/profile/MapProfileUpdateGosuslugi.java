/*
 * When the Gosuslugi profile update finishes, this swaps the current screen for a result screen
 * that shows the success message. That screen's callback returns to the main settings screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.profile;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.profile.ScreenProfileUpdateGosuslugi;

public class MapProfileUpdateGosuslugi extends Map implements ScreenProfileUpdateGosuslugi.Navigation {

    public MapProfileUpdateGosuslugi(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(String message) {

        final int title = R.string.screen_title_profile_update;
        final int btnRes = R.string.button_good;

        // The result screen gets an uncolored title, no animation, the profile-update title and a
        // round button labelled with the button_good string.
        ScreenResult.Options resultOptions = new ScreenResult.Options()
            .setSuccess(message)
            .colorizedTitle(false)
            .noAnimation()
            .setTitle(title)
            .setButtonRound(btnRes);

        replaceScreen(Screens.screenResult(resultOptions, () -> backToScreen(ScreenMainSettings.class)));
    }
}
