/*
 * Turns a reported activation status into a navigation step, and handles the navigation callbacks
 * of the activation screens. activation switches on the status string. For outcomes shown on the
 * info screen, it fills an ActivationInfoScreenArgs and passes it to
 * replaceStartScreenActivationInfo, which reuses an info screen that is already active instead of
 * opening another. Other statuses jump straight to a dedicated activation screen. Subclasses in
 * this package inherit this mapping along with openQuiz and next, and some override next.
 */
package ru.ralrovik.mlk.ui.navigation.maps.activation;

import android.text.TextUtils;

import ru.zenbeno.architecture.navigation.BaseNavigationScreen;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.logic.entities.EntityActivationStatus;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.common.MapLogout;
import ru.ralrovik.mlk.ui.screens.activation.ScreenActivationInfo;
import ru.ralrovik.mlk.ui.screens.common.ScreenActivation;

public class MapActivation extends MapLogout implements ScreenActivation.Navigation {

    public MapActivation(NavigationController controller) {
        super(controller);
    }

    /**
     * Matching uses String.equals, so it is case-sensitive: "activated" falls to default, and a
     * null status throws NullPointerException from the switch. The args object is created up front
     * but only used by the info-screen branches.
     */
    @Override
    public void activation(EntityActivationStatus status) {
        ScreenActivationInfo.ActivationInfoScreenArgs args = new ScreenActivationInfo.ActivationInfoScreenArgs();

        switch (status.getStatus()) {
            // START_MNP and select-branch open the same start screen and differ only in the flag
            // passed: true here, false for select-branch.
            case "START_MNP":
                replaceStartScreen(Screens.activationStart(true));
                break;
            case "mnp-check-failed":
                args.setResult(6);
                replaceStartScreenActivationInfo(args);
                break;
            case "verify-personal-data":
            case "WAITING_FOR_ACTIVATION":
                args.setResult(2);
                replaceStartScreenActivationInfo(args);
                break;
            // DISABLED skips the reuse check and always opens a new info screen through
            // openScreen, even if an info screen is already active.
            case "DISABLED":
                args.setResult(8);
                args.setBackToMain(true);
                openScreen(Screens.activationInfo(args));
                break;
            // This is the only status that goes through replaceParentScreen instead of replacing
            // the start screen.
            case "enter-mnp-info":
                replaceParentScreen(Screens.activationMnp());
                break;
            case "enter-personal-data":
                // The profile opens when either option is available; for example esia=false and
                // unep=true still opens it. With both false, the user gets the same result 8 with
                // backToMain as DISABLED, but through the reuse-or-replace path.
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
            // Only this outcome passes the status URL as the quiz URL, together with the email
            // flag.
            case "ACTIVATED":
                args.setResult(0);
                args.setQuizUrl(status.getUrl());
                args.setShowEmail(status.isShowEmailInfo());
                replaceStartScreenActivationInfo(args);
                break;
            case "unep-failed":
            case "SIM_GENERAL_MS_FAILED":
                // TextUtils.isEmpty counts null as empty, so missing or empty text gives result 10
                // and text such as "Some reason" gives 9. The text is forwarded in both cases.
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
            // Unknown statuses still show the info screen, with args on which no setter was
            // called.
            default:
                replaceStartScreenActivationInfo(args);
                break;
        }
    }

    /**
     * When a status arrives while an info screen is active, that screen gets the new args and
     * refreshes in place. Otherwise a fresh info screen replaces the start screen.
     */
    private void replaceStartScreenActivationInfo(ScreenActivationInfo.ActivationInfoScreenArgs args) {
        BaseNavigationScreen screen = activeScreen();
        if (screen instanceof ScreenActivationInfo) {
            ((ScreenActivationInfo) screen).setEntityActivationInfo(args).refresh();
        } else {
            replaceStartScreen(Screens.activationInfo(args));
        }
    }

    /**
     * The main screen must become the start screen first, so that the web view opened next sits on
     * top of it rather than being replaced.
     */
    @Override
    public void openQuiz(String url) {
        replaceStartScreen(featureAuth.get().getScreenMain());
        openScreen(Screens.screenWebViewWithMenu(url));
    }

    /**
     * Continues to the pincode screen from featureAuth. Some subclasses override this.
     */
    @Override
    public void next() {
        replaceStartScreen(featureAuth.get().getScreenPincode());
    }
}
