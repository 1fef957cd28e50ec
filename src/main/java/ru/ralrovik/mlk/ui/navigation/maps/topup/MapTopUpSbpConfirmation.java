/*
 * Routes the outcome of the top-up confirmation screen to a shared result screen, using the
 * controller passed to the base map.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpSbp;
import ru.ralrovik.mlk.ui.screens.topup.sbp.ScreenTopUpSbpConfirmation;

public class MapTopUpSbpConfirmation extends Map implements ScreenTopUpSbpConfirmation.Navigation {

    public MapTopUpSbpConfirmation(NavigationController controller) {
        super(controller);
    }

    @Override
    public void result(boolean success, String title, String description) {
        // The success flag picks SUCCESS or ERROR mode. The primary button opens the mobile main
        // screen, and the callback passed as the second argument to screenResultNewDesign goes
        // back to ScreenTopUpSbp.
        openScreen(Screens.screenResultNewDesign(new ScreenResultNewDesign.Options(success ? ScreenResultNewDesign.Mode.SUCCESS : ScreenResultNewDesign.Mode.ERROR)
                .setNavBarTitle(R.string.screen_title_top_up_sbp)
                .setTitle(title)
                .setSubtitle(description)
                .setPrimaryButton(R.string.components_button_home_short, () -> openScreen(Screens.mainMobile())), () -> backToScreen(ScreenTopUpSbp.class)));
    }
}
