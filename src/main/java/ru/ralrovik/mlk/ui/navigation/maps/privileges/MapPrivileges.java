/*
 * Routes the privileges screen's navigation callbacks and keeps the loyalty routes it inherits
 * from MapLoyalty. After a VIP purchase it opens a result screen. That screen's round button calls
 * backToScreen(ScreenMainLoyalty.class), and its other exit calls
 * backToScreen(ScreenPrivileges.class).
 */
package ru.ralrovik.mlk.ui.navigation.maps.privileges;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.loyalty.MapLoyalty;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainLoyalty;
import ru.ralrovik.mlk.ui.screens.privileges.ScreenPrivileges;

public class MapPrivileges extends MapLoyalty implements ScreenPrivileges.Navigation {

    public MapPrivileges(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void buyVipFinish(boolean isSuccess, String trackingId) {
        // The middle argument of setResult is null, so only isSuccess and trackingId come from the
        // caller.
        openScreen(Screens.screenResult(new ScreenResult.Options()
                        .setTitle(R.string.screen_title_privileges_vip_result)
                        .setResult(isSuccess, null, trackingId)
                        .setButtonRound(R.string.button_continue)
                        .setButtonRoundClick(() -> backToScreen(ScreenMainLoyalty.class))
                , () -> backToScreen(ScreenPrivileges.class)));
    }
}
