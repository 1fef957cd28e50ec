/*
 * Turns the convergent form's success callback into a result screen titled with a fixed string
 * resource. Closing it calls backToScreen(ScreenMainMobile.class).
 */
package ru.ralrovik.mlk.ui.navigation.maps.tariff;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;
import ru.ralrovik.mlk.ui.screens.tariff.ScreenTariffConvergentForm;

public class MapTariffConvergentForm extends Map implements ScreenTariffConvergentForm.Navigation {

    public MapTariffConvergentForm(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * The incoming title is not used as the screen title. It goes into setSuccess together with
     * phone, while setTitle takes the resource string.
     */
    @Override
    public void success(String title, String phone) {
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(R.string.screen_title_tariff_convergent_form)
                        .setSuccess(title, phone),
                () -> backToScreen(ScreenMainMobile.class)));
    }
}
