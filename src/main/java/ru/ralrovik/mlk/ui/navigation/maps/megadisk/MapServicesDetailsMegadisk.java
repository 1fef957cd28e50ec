/*
 * Megadisk variant of the services-details map that changes only how the flow ends: finish shows a
 * result screen whose Ready button returns to ScreenMainSettings.
 */
package ru.ralrovik.mlk.ui.navigation.maps.megadisk;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.services.MapServicesDetails;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainSettings;

public class MapServicesDetailsMegadisk extends MapServicesDetails {

    public MapServicesDetailsMegadisk(NavigationController navigation) {
        super(navigation);
    }

    /**
     * The result screen shows the given title and success text. Its round button pops back to
     * ScreenMainSettings only when pressed, not when the screen opens.
     */
    @Override
    public void finish(String title, String success, String urlText, String price, boolean connected) {
        openScreen(Screens.screenResult(
                new ScreenResult.Options()
                        .setTitle(title)
                        .setSuccess(success)
                        .setButtonRound(R.string.button_ready),
                () -> backToScreen(ScreenMainSettings.class)));
    }
}
