/*
 * Routes the tariff configuration change screen to either a confirmation step or an error result.
 * success forwards the change and text to the confirmation screen. error shows a result that
 * closes back to ScreenTariffCurrent.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityTariffConfigChange;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConfigChange;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffCurrent;

public class MapTariffConfigEdit extends Map implements ScreenTariffConfigChange.Navigation {

    public MapTariffConfigEdit(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void success(EntityTariffConfigChange change, String text) {
        openScreen(Screens.tariffConfigEditConfirmation(change, text));
    }

    /**
     * This error result closes to ScreenTariffCurrent, not to ScreenMainMobile like the results of
     * the confirmation maps.
     */
    @Override
    public void error(String title, String text) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(title)
                        .setError(text),
                () -> backToScreen(ScreenTariffCurrent.class)));
    }
}
