/*
 * Drives navigation from the detailed tariff screen, mainly the identity confirmation step.
 * confirmIdentity branches on the process state string: two SIM error states and the error
 * callback go to a teleport info screen, reusing one already active, and any other state goes to
 * identity confirmation. File and link requests open the tariff document or an external URL.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportTariffDetailed;

public class MapTeleportTariff extends Map implements ScreenTeleportTariffDetailed.Navigation {

    public MapTeleportTariff(NavigationController navigation) {
        super(navigation);
    }

    /**
     * If the active screen is already a ScreenTeleportInfo, its arguments are swapped and it is
     * refreshed in place; otherwise a new info screen is opened with openScreen.
     */
    private void replaceStartScreenTeleportInfo(ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs) {
        BaseNavigationScreen currentScreen = activeScreen();
        if (currentScreen instanceof ScreenTeleportInfo) {
            ((ScreenTeleportInfo) currentScreen).setEntityActivationInfo(teleportInfoScreenArgs).refresh();
        } else {
            openScreen(Screens.teleportInfo(teleportInfoScreenArgs));
        }
    }

    @Override
    public void confirmIdentity(EntityTeleportProcessState state) {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        // A String switch compares with equals, so the state must match exactly; a null state
        // makes the switch throw NullPointerException.
        switch (state.getState()) {
            case "sim.general.internal":
                teleportInfoScreenArgs.setResult("SIM_GENERAL_INTERNAL_ERROR");
                teleportInfoScreenArgs.setText(state.getErrorMessage());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;
            case "sim.general.external":
                teleportInfoScreenArgs.setResult("SIM_GENERAL_EXTERNAL_ERROR");
                teleportInfoScreenArgs.setText(state.getErrorMessage());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;
            // When an info or barcode scan screen is active, the confirmation screen goes through
            // replaceStartScreen; from any other screen it is opened with openScreen.
            default:
                BaseNavigationScreen currentScreen = activeScreen();
                Screen teleportScreen = Screens.teleportConfirmIdentity(state);
                if (currentScreen instanceof ScreenTeleportInfo || currentScreen instanceof ScreenTeleportBarcodeScan) {
                    replaceStartScreen(teleportScreen);
                } else {
                    openScreen(teleportScreen);
                }
                break;
        }
    }

    @Override
    public void error() {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("ERROR_PROCESS_STATE");
        // Unlike the SIM error cases, no text is set, only the result code and the identity
        // confirmation navbar title.
        teleportInfoScreenArgs.setNavbarTitle(R.string.screen_title_teleport_confirm_identity);
        replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
    }

    @Override
    public void openDetailInfo(String filing) {
        // If openFile returns false, the filing is shown in a web view titled with the detailed
        // tariff string.
        if (!openFile(filing, true)) {
            openScreen(Screens.screenWebView(filing, R.string.screen_title_tariff_detailed));
        }
    }

    @Override
    public void openMoreLink(String url) {
        super.openUrl(url);
    }
}
