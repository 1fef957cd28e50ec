/*
 * Navigation for a roaming option's detail screen, built on MapTopupNative. A completed activation
 * replaces the current screen with a result screen, and a deactivation just calls back.
 */
package ru.ralrovik.mlk.ui.navigation.maps.roaming;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.MapTopupNative;
import ru.ralrovik.mlk.ui.screens.common.ScreenResult;
import ru.ralrovik.mlk.ui.screens.roaming.ScreenRoamingOptionDetailed;

public class MapRoamingOptionDetailed extends MapTopupNative implements ScreenRoamingOptionDetailed.Navigation {

    public MapRoamingOptionDetailed(NavigationController navigationController) {
        super(navigationController);
    }

    @Override
    public void openUrl(String url) {
        super.openUrl(url);
    }

    @Override
    public void finish(String title, String successText, String successTrackId, String okButtonText, boolean isNotShowCarousel) {
        // Uses replaceScreen, not openScreen, so the result screen takes this screen's place, and
        // its exit calls back. The rate form shows only when isNotShowCarousel is false; for
        // example, false gives setShowRateForm(true).
        replaceScreen(Screens.screenResult(new ScreenResult.Options()
                .setTitle(title)
                .setSuccess(successText, successTrackId)
                .setButtonRound(okButtonText)
                .colorizedTitle(false)
                .setShowRateForm(!isNotShowCarousel)
                .setIconRes(R.drawable.activation_success)
                , this::back));
    }

    @Override
    public void deactivationSuccess() {
        back();
    }
}
