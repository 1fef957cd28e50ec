/*
 * Shows the result screen for the add-card secure web view. The title, message, button label and
 * finish listener all come from the caller rather than from fixed resources.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IFinishListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapWebViewSecure;

public class MapSettingsCardAddResult extends MapWebViewSecure {

    public MapSettingsCardAddResult(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void finish(boolean success, String title, String message, Integer textButton, IFinishListener finishListener) {
        // The finish listener becomes the screen's callback, so the caller decides what happens
        // after the result.
        openScreen(Screens.cardAddResult(
                new ScreenResultOptions()
                        .noAnimation()
                        .setTitle(title)
                        .setButtonRound(textButton)
                        .setResult(success, message),
                finishListener
        ));
    }
}
