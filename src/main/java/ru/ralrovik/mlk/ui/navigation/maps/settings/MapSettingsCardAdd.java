/*
 * Drives the add-card flow: a bank verification page in a secure web view, then a result screen,
 * and both routes end in handleResult. A separate MapSettingsCardAddResult built on the same
 * controller shows the web view's own result screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsCardAdd;

public class MapSettingsCardAdd extends Map implements ScreenSettingsCardAdd.Navigation {

    public MapSettingsCardAdd(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * On success it unwinds to the main mobile screen and then opens settings and the cards list
     * in that order, so the cards list sits above settings. On failure it returns to the add-card
     * screen so the user can try again.
     */
    private void handleResult(boolean success) {
        if (success) {
            backToScreen(ScreenMainMobile.class);
            openScreen(Screens.mainSettings());
            openScreen(Screens.settingsCards());
        } else {
            backToScreen(ScreenSettingsCardAdd.class);
        }
    }

    @Override
    public void bankSecure(String url) {
        // The finish listener receives the success flag, and the ready and back labels match the
        // two outcomes.
        openScreen(Screens.screenWebViewSecure(
                url,
                R.string.screen_title_cards_add,
                new ScreenWebViewSecure.Options()
                        .setSuccessText(R.string.cards_add_success)
                        .setButtonText(R.string.uikit_old_button_ready)
                        .setButtonErrorText(R.string.components_button_back)
                        .setFinishListener(this::handleResult),
                new MapSettingsCardAddResult(controller)
        ));
    }

    @Override
    public void finish(boolean success, String message) {
        // Here the button label follows the success flag, and the callback passes that same flag
        // to handleResult.
        openScreen(Screens.cardAddResult(
                new ScreenResultOptions()
                        .noAnimation()
                        .setTitle(R.string.screen_title_cards_add)
                        .setButtonText(success ? R.string.uikit_old_button_ready : R.string.components_button_back)
                        .setResult(success, message),
                () -> handleResult(success)
        ));
    }
}
