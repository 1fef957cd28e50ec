/*
 * Once a Gosuslugi data update finishes, the current screen is swapped for a success result in the
 * newer result design. Its primary button and its close callback both return to the settings
 * screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personaldata;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;
import ru.ralrovik.mlk.ui.screens.personaldata.ScreenPersonalDataUpdateGosuslugi;

public class MapPersonalDataUpdateGosuslugi extends Map implements ScreenPersonalDataUpdateGosuslugi.Navigation {

    public MapPersonalDataUpdateGosuslugi(NavigationController controller) {
        super(controller);
    }

    @Override
    public void finish() {
        // replaceScreen is used, as in MapPersonalData.success, so the result takes the place of
        // the current screen. Because both the primary button and the second callback call
        // backToScreen with ScreenMainSettings, either way out ends on settings.
        replaceScreen(Screens.screenResultNewDesign(new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.screen_title_personal_data_update)
                .setTitle(R.string.personal_data_update_done)
                .setSubtitle(R.string.personal_data_success_update)
                .setPrimaryButton(R.string.button_excellent, () -> backToScreen(ScreenMainSettings.class)),
                () -> backToScreen(ScreenMainSettings.class)));
    }
}
