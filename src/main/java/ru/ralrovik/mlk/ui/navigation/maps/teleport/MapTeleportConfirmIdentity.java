/*
 * Handles navigation for the identity confirmation step of the teleport flow, extending the shared
 * teleport routes. It replaces the start screen with an info screen when the step fails, and opens
 * files with an in-app web view as fallback. It also sends ESIA links to an external app, opens
 * the Gosuslugi web view with the interactor and error listener, and can move on to the tariff
 * list or number verification. Support calls go to the intent utility.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.utils.intent.KitUtilIntentUrl;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.interactors.InteractorTeleport;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportConfirmIdentity;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportGosWebView;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class MapTeleportConfirmIdentity extends MapTeleport implements ScreenTeleportConfirmIdentity.Navigation {

    public MapTeleportConfirmIdentity(NavigationController controller) {
        super(controller);
    }

    /**
     * Replaces the inherited error route. Here the result is "UNEP_UNAVAILABLE" and
     * replaceStartScreen is called directly, so an active info screen is not refreshed in place.
     */
    @Override
    public void error() {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("UNEP_UNAVAILABLE");
        replaceStartScreen(Screens.teleportInfo(teleportInfoScreenArgs));
    }

    @Override
    public void openFile(String url) {
        // The inherited openFile reports success as a boolean. Only when it returns false is the
        // URL shown in an in-app web view titled with the confirm-identity string.
        if (!openFile(url, true)) {
            openScreen(Screens.screenWebView(url, R.string.screen_title_teleport_confirm_identity));
        }
    }

    @Override
    public void openESIA(String url) {
        // Unlike openFile, there is no in-app fallback; the URL always goes to openUrlExternal.
        openUrlExternal(url);
    }

    @Override
    public void gos(InteractorTeleport interactorTeleport, ScreenTeleportGosWebView.EsiaErrorListener esiaErrorListener) {
        openScreen(Screens.teleportGosuslugi(interactorTeleport, esiaErrorListener));
    }

    @Override
    public void tariffList() {
        // Replaces the start screen rather than pushing, passing a null tariff-list argument as
        // MapTeleport does.
        replaceStartScreen(Screens.teleportTariffList(null));
    }

    @Override
    public void verifyNumber() {
        openScreen(Screens.teleportVerifyNumber());
    }

    @Override
    public void callSupport(String phone) {
        // The phone string is passed unchanged with this map's context; whatever scheme handling
        // there is happens inside KitUtilIntentUrl.
        KitUtilIntentUrl.openUrlAsPredefinedScheme(getContext(), phone);
    }
}
