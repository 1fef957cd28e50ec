/*
 * Handles the next step after a bill delivery request in card settings by showing a success result
 * screen without animation.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCards;

public class MapSettingsBillDelivery extends Map implements BaseNavigationScreen.BaseScreenNavigation {

    public MapSettingsBillDelivery(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void next() {
        // setResult with true shows the outcome as a success with a fixed message. The callback
        // returns to the settings cards screen rather than one step back.
        openScreen(Screens.screenResult(
                new ScreenResultOptions()
                        .noAnimation()
                        .setTitle(R.string.screen_title_settings_bill_delivery)
                        .setResult(true, R.string.bill_delivery_send_success, null)
                        .setButtonRound(R.string.uikit_old_button_ready),
                () -> backToScreen(ScreenSettingsCards.class)
        ));
    }
}
