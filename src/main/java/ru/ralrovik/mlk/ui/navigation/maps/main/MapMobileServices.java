/*
 * Adapts the services details navigation for the mobile section by overriding finish to show a
 * result screen that leads back to ScreenMainMobile.
 */
package ru.ralrovik.mlk.ui.navigation.maps.main;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesDetails;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class MapMobileServices extends MapServicesDetails {

    public MapMobileServices(NavigationController controller) {
        super(controller);
    }

    @Override
    public void finish(String title, String description, String note, String price, boolean hasPrice) {

        // The title becomes the result title and the description becomes the success text. The
        // home button's action returns to ScreenMainMobile.
        openScreen(Screens.screenResult(new ScreenResult.Options()
                .setTitle(title)
                .setSuccess(description)
                .setButtonRound(R.string.button_home), () -> backToScreen(ScreenMainMobile.class)));
    }
}
