/*
 * Shows the result of a requested tariff configuration through the shared result screen, passing
 * success, title and follow-up text unchanged. Its result method matches
 * MapTariffConfigEditConfirmation's and closes to ScreenMainMobile.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigRequested;

public class MapTariffConfigRequested extends Map implements ScreenTariffConfigRequested.Navigation {

    public MapTariffConfigRequested(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * Nothing is checked here; a null or empty title or text goes to the Options builder as given.
     */
    @Override
    public void result(boolean success, String title, String nextText) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setResult(success, nextText),
                () -> backToScreen(ScreenMainMobile.class)));
    }
}
