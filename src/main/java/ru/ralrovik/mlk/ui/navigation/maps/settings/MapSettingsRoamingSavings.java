/*
 * Routes the roaming-savings settings screen's navigation requests. URL opening is handed to the
 * base map. The result callback builds a result screen whose text depends on whether the option
 * ended up active.
 */
package ru.ralrovik.mlk.ui.navigation.maps.settings;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.settings.ScreenSettingsRoamingSavings;

public class MapSettingsRoamingSavings extends Map implements ScreenSettingsRoamingSavings.Navigation {

    public MapSettingsRoamingSavings(NavigationController navigationController) {
        super(navigationController);
    }

    /**
     * Delegates straight to Map.openUrl, so the Navigation interface is met with the inherited
     * behavior.
     */
    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void result(boolean active) {
        String title = getContext().getString(R.string.roaming_savings_result_title);
        String text;
        // When active is true the activated text is picked, and when false the deactivated one;
        // the title string is the same in both cases.
        if (active) {
            text = getContext().getString(R.string.roaming_savings_result_activated_text);
        } else {
            text = getContext().getString(R.string.roaming_savings_result_deactivated_text);
        }

        // setResult always gets true whatever active is, so only the text differs. The close
        // callback calls backToStartScreen.
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(R.string.screen_title_settings_roaming_savings)
                        .noAnimation()
                        .setResult(true, title, text)
                        .setButtonRound(R.string.roaming_savings_result_button_text)
                        .setIconRes(R.drawable.ic_check_circle),
                this::backToStartScreen));
    }
}
