/*
 * Navigation for the personal data details screen: it opens links through the inherited handler
 * and, when confirmation succeeds, replaces itself with a result screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.personalinfo;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.personalinfo.ScreenPersonalDataDetails;

public class MapPersonalData extends Map implements ScreenPersonalDataDetails.Navigation {

    public MapPersonalData(NavigationController controller) {
        super(controller);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void success() {
        // The result takes the place of the details screen, and its callback is bound to this
        // map's back(). Closing it therefore steps back once instead of unwinding to a named
        // screen as the Gosuslugi map does.
        replaceScreen(Screens.screenResult(new ScreenResult.Options()
                        .setIconRes(R.drawable.ic_personal_data_result_success)
                        .setTitle(R.string.screen_title_personal_data_confirm_success)
                        .setResult(true, R.string.personal_data_confirm_success_title, R.string.personal_data_confirm_success_text)
                        .setButtonRound(R.string.button_good),
                this::back
        ));
    }
}
