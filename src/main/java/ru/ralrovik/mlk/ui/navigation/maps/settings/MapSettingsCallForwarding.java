/*
 * Routes the call forwarding settings screen to a fixed information page in a web view with a
 * menu, and to a result screen on success.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCallForwarding;

public class MapSettingsCallForwarding extends Map implements ScreenSettingsCallForwarding.Navigation {

    public MapSettingsCallForwarding(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void showMore() {
        openScreen(Screens.screenWebViewWithMenu("https://www.operator.example/go/l_p_v"));
    }

    @Override
    public void success(String title, String message) {
        // The caller's title and message become the success text under the call forwarding screen
        // title. The callback goes back a single step rather than to a named screen.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .setTitle(R.string.screen_title_settings_call_forwarding)
                        .setSuccess(title, message)
                        .setButtonRound(R.string.uikit_old_button_ready),
                this::back
        ));
    }
}
