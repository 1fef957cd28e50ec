/*
 * Adds a success step to the tariff change details map for the pre-constructor change of the
 * current tariff. It shows a fixed success result whose button and close action both return to
 * ScreenMainMobile.
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffChangeCurrentPreConstructor;

public class MapTariffChangeCurrentPreConstructor extends MapTariffChangeDetails implements ScreenTariffChangeCurrentPreConstructor.Navigation {

    public MapTariffChangeCurrentPreConstructor(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void success() {
        ScreenResult.Options options = new ScreenResult.Options()
                .setTitle(R.string.screen_title_tariff_current);
        // setResult gets true, a string resource and a null third argument. The round button and
        // the close callback both call backToScreen(ScreenMainMobile.class).
        options
                .setButtonRound(R.string.button_home)
                .setButtonRoundClick(() -> backToScreen(ScreenMainMobile.class))
                .setResult(true, R.string.tariff_check_change_success, null);

        openScreen(Screens.screenResult(options, () -> backToScreen(ScreenMainMobile.class)));
    }
}
