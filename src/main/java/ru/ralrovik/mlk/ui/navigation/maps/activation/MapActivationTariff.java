/*
 * Navigation for a single activation tariff. It builds on MapTariff, so it repeats the
 * status-to-screen mapping of MapActivation.activation instead of inheriting it. activation
 * switches on the status string and fills ActivationInfoScreenArgs for info outcomes. These go
 * through replaceStartScreenActivationInfo, which updates an active info screen in place or makes
 * a new one the start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.tariff.MapTariff;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationTariff;

public class MapActivationTariff extends MapTariff implements ScreenActivationTariff.Navigation {
    public MapActivationTariff(NavigationController controller) {
        super(controller);
    }

    /**
     * Matching uses String.equals and is case-sensitive, so unrecognised spellings reach default.
     * A null status throws NullPointerException from the switch.
     */
    @Override
    public void activation(EntityActivationStatus status) {
        ScreenActivationInfo.ActivationInfoScreenArgs args = new ScreenActivationInfo.ActivationInfoScreenArgs();

        switch (status.getStatus()) {
            // START_MNP passes true to the start screen, while select-branch passes false.
            case "START_MNP":
                replaceStartScreen(Screens.activationStart(true));
                break;
            case "mnp-check-failed":
                args.setResult(6);
                replaceStartScreenActivationInfo(args);
                break;
            case "verify-personal-data":
            // Both statuses share result code 2.
            case "WAITING_FOR_ACTIVATION":
                args.setResult(2);
                replaceStartScreenActivationInfo(args);
                break;
            // Opens a new info screen with openScreen and skips the reuse check, so an active info
            // screen is not refreshed.
            case "DISABLED":
                args.setResult(8);
                args.setBackToMain(true);
                openScreen(Screens.activationInfo(args));
                break;
            case "enter-mnp-info":
                // Only this status uses replaceParentScreen.
                replaceParentScreen(Screens.activationMnp());
                break;
            case "enter-personal-data":
                // Either flag alone is enough; for example esia=true, unep=false opens the
                // profile. With both false, the user gets result 8 with backToMain, as for
                // DISABLED.
                if (status.isEsiaAvailable() || status.isUnepAvailable()) {
                    replaceStartScreen(Screens.activationProfile(status.isEsiaAvailable(), status.isUnepAvailable(), status.isShowEmailInfo()));
                } else {
                    args.setResult(8);
                    args.setBackToMain(true);
                    replaceStartScreenActivationInfo(args);
                }
                break;
            case "personal-data-invalid":
                args.setResult(3);
                replaceStartScreenActivationInfo(args);
                break;
            case "select-tariff-plan":
                replaceStartScreen(Screens.activationTariffs(null));
                break;
            case "select-branch":
                replaceStartScreen(Screens.activationStart(false));
                break;
            case "contract-ready-for-sign":
            case "contract-sending":
                replaceStartScreen(Screens.activationDigitsignOnboarding());
                break;
            case "contract-signed":
                args.setResult(11);
                replaceStartScreenActivationInfo(args);
                break;
            // Only this outcome carries the status URL as the quiz URL and the email flag.
            case "ACTIVATED":
                args.setResult(0);
                args.setQuizUrl(status.getUrl());
                args.setShowEmail(status.isShowEmailInfo());
                replaceStartScreenActivationInfo(args);
                break;
            case "unep-failed":
            case "SIM_GENERAL_MS_FAILED":
                // Null or empty text gives 10 and non-empty text gives 9. setText receives the
                // text either way.
                args.setResult(TextUtils.isEmpty(status.getText()) ? 10 : 9);
                args.setText(status.getText());
                replaceStartScreenActivationInfo(args);
                break;
            case "FAILED":
                args.setResult(4);
                replaceStartScreenActivationInfo(args);
                break;
            case "INTERNAL_ERROR":
                args.setResult(13);
                replaceStartScreenActivationInfo(args);
                break;
            // Any other status shows the info screen with args on which no setter was called.
            default:
                replaceStartScreenActivationInfo(args);
                break;
        }
    }

    /**
     * A second status arriving while an info screen is active updates that screen's args and
     * refreshes it. Otherwise Screens.activationInfo replaces the start screen.
     */
    private void replaceStartScreenActivationInfo(ScreenActivationInfo.ActivationInfoScreenArgs args) {
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenActivationInfo) {
            ((ScreenActivationInfo) screen).setEntityActivationInfo(args).refresh();
        } else {
            replaceStartScreen(Screens.activationInfo(args));
        }
    }
}
