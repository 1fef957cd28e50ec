/*
 * Ends the tariff configuration edit flow. result shows the outcome and closes to
 * ScreenMainMobile. cancel opens no result and goes straight back to ScreenTariffCurrent.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChangeConfirmation;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;

public class MapTariffConfigEditConfirmation extends Map implements ScreenTariffConfigChangeConfirmation.Navigation {

    public MapTariffConfigEditConfirmation(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void result(boolean success, String title, String nextText) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setResult(success, nextText),
                () -> backToScreen(ScreenMainMobile.class)));
    }

    /**
     * No result screen is opened on cancel; the only step is backToScreen to the current tariff
     * screen.
     */
    @Override
    public void cancel() {
        backToScreen(ScreenTariffCurrent.class);
    }
}
