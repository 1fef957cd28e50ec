/*
 * Turns a teleport process state string into the next screen of the teleport flow. Selection
 * states go through replaceStartScreenAfterScreenInfo: it replaces the start screen when the info
 * or auth teleport screen is active, and otherwise pushes a new screen. Result states fill a
 * TeleportInfoScreenArgs and go through replaceStartScreenTeleportInfo, which refreshes an active
 * info screen in place, replaces a barcode-scan screen, or else opens a new info screen. The
 * contract states replace the start screen with digital-sign onboarding. An unknown state changes
 * nothing. Subclasses reuse these routes for the individual teleport screens.
 */
package ru.ralrovik.mlk.ui.navigation.maps.teleport;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.teleport.EntityTeleportProcessState;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.Map;
import ru.ralrovik.mlk.ui.screens.Screen;
import ru.ralrovik.mlk.ui.screens.common.ScreenTeleport;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportBarcodeScan;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportForAuth;
import ru.ralrovik.mlk.ui.screens.teleport.ScreenTeleportInfo;

public class MapTeleport extends Map implements ScreenTeleport.Navigation {

    public MapTeleport(NavigationController controller) {
        super(controller);
    }

    /**
     * Reports the generic process-state error through the same info-screen helper as the result
     * states. An info screen that is already open is therefore refreshed rather than stacked.
     */
    @Override
    public void error() {
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();
        teleportInfoScreenArgs.setResult("ERROR_PROCESS_STATE");
        replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
    }

    @Override
    public void teleport(EntityTeleportProcessState teleportProcessState) {
        // Built before the switch even though only the result cases fill it. Each call gets its
        // own args object.
        ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs = new ScreenTeleportInfo.TeleportInfoScreenArgs();

        // Exact, case-sensitive string match. A state string that is not listed falls to default
        // and leaves navigation unchanged, and a null state would make switch throw
        // NullPointerException.
        switch (teleportProcessState.getState()) {
            case "select-branch":
                replaceStartScreenAfterScreenInfo(Screens.teleportStart(teleportProcessState.isMnpAvailable()));
                break;

            case "verify-personal-data":
                replaceStartScreenAfterScreenInfo(Screens.teleportConfirmIdentity(teleportProcessState));
                break;

            case "select-tariff-plan":
                // The tariff list is opened with a null argument.
                replaceStartScreenAfterScreenInfo(Screens.teleportTariffList(null));
                break;

            case "select-mnp":
                replaceStartScreenAfterScreenInfo(Screens.teleportMnp());
                break;

            case "contract-signed":
                teleportInfoScreenArgs.setResult("CONTRACT_SIGNED");
                teleportInfoScreenArgs.setText(teleportProcessState.getSimActivationText());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;

            case "activation-pending":
                teleportInfoScreenArgs.setResult("ACTIVATION_PENDING");
                teleportInfoScreenArgs.setText(teleportProcessState.getSimActivationText());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;

            case "failed":
                // The result depends on hasSimActivationText: with text it is "FAILED", without
                // text "FAILED_NO_TEXT". The text itself is still copied from getSimActivationText
                // either way.
                teleportInfoScreenArgs.setResult(
                        teleportProcessState.hasSimActivationText() ?
                                "FAILED" :
                                "FAILED_NO_TEXT"
                );
                teleportInfoScreenArgs.setText(teleportProcessState.getSimActivationText());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;

            case "activated":
                teleportInfoScreenArgs.setResult("ACTIVATED");
                teleportInfoScreenArgs.setText(teleportProcessState.getSimActivationText());
                // Only the activated case also sets a quiz URL, taken from
                // getUrlForActivatedStatus.
                teleportInfoScreenArgs.setQuizUrl(teleportProcessState.getUrlForActivatedStatus());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;

            // Both contract states fall through to one branch. This branch calls
            // replaceStartScreen directly, whatever screen is active.
            case "contract-sending":
            case "contract-ready-for-sign":
                replaceStartScreen(Screens.teleportDigitSignOnboarding());
                break;

            // Both SIM error cases take their text from getErrorMessage rather than the activation
            // text.
            case "sim.general.internal":
                teleportInfoScreenArgs.setResult("SIM_GENERAL_INTERNAL_ERROR");
                teleportInfoScreenArgs.setText(teleportProcessState.getErrorMessage());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;

            case "sim.general.external":
                teleportInfoScreenArgs.setResult("SIM_GENERAL_EXTERNAL_ERROR");
                teleportInfoScreenArgs.setText(teleportProcessState.getErrorMessage());
                replaceStartScreenTeleportInfo(teleportInfoScreenArgs);
                break;

            default:
                break;
        }
    }

    /**
     * Checks which screen is active. When it is a teleport info or auth-teleport screen, the new
     * screen replaces the start screen. Otherwise it is pushed on top with openScreen. For
     * example, "select-mnp" arriving while the info screen is shown replaces the start screen, but
     * the same state from any other screen opens the MNP screen above it.
     */
    private void replaceStartScreenAfterScreenInfo(Screen<?> screen) {
        BaseNavigationScreen activeScreen = activeScreen();
        if (activeScreen instanceof ScreenTeleportInfo ||
                activeScreen instanceof ScreenTeleportForAuth) {
            replaceStartScreen(screen);
        } else {
            openScreen(screen);
        }
    }

    /**
     * Picks one of three outcomes by the active screen. An open info screen gets the new args and
     * refresh(), so no new screen is added. A barcode-scan screen is replaced by a new info
     * screen. Any other active screen gets a new info screen pushed on top. For example, "failed"
     * with no text while the info screen is open updates that screen to "FAILED_NO_TEXT".
     */
    protected void replaceStartScreenTeleportInfo(ScreenTeleportInfo.TeleportInfoScreenArgs teleportInfoScreenArgs) {
        BaseNavigationScreen activeScreen = activeScreen();
        // Checked before the barcode case; the info screen is updated in place through
        // setEntityActivationInfo followed by refresh().
        if (activeScreen instanceof ScreenTeleportInfo) {
            ((ScreenTeleportInfo) activeScreen).setEntityActivationInfo(teleportInfoScreenArgs).refresh();
        } else if (activeScreen instanceof ScreenTeleportBarcodeScan) {
            replaceScreen(Screens.teleportInfo(teleportInfoScreenArgs));
        } else {
            openScreen(Screens.teleportInfo(teleportInfoScreenArgs));
        }
    }

}
