/*
 * Shared result-screen flows for the new-design autopayment maps, built on MapBalanceInsufficient.
 * The inherited hasActiveAction and backToAction decide where the primary success button leads.
 * deleteComplete shows a success screen and fail shows an error screen. openPayments returns to
 * the autopayments screen and reads hasAutopayments as three states: null, true or false.
 */
package ru.ralrovik.mlk.ui.navigation.maps.autopayments.newdesign;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.screens.autopayments.newdesign.ScreenAutopaymentsNewDesign;

public abstract class MapAutopaymentsWithDelete extends MapBalanceInsufficient {

    public MapAutopaymentsWithDelete(NavigationController controller) {
        super(controller);
    }

    public void deleteComplete(String title, String text, Boolean hasAutopayments) {
        // The flag is read once while the screen is built, so the button label and its click
        // action always agree.
        boolean hasActiveAction = hasActiveAction();
        openScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                        .setNavBarTitle(R.string.screen_title_autopayments)
                        .setTitle(title)
                        .setSubtitle(text)
                        .setSecondaryButton(R.string.autopayments_to_list_button, () -> openPayments(hasAutopayments))
                        .setPrimaryButton(hasActiveAction ? R.string.button_topup_back_to_connection : R.string.components_button_home_short, () -> {
                            // The captured flag chooses the action: true calls backToAction, false
                            // opens the main mobile screen, matching the label chosen above.
                            if (hasActiveAction) {
                                backToAction();
                            } else {
                                openScreen(Screens.mainMobile());
                            }
                        })
                , () -> openScreen(Screens.mainMobile())));
    }

    public void openPayments(Boolean hasAutopayments) {
        // backToScreen returns false when no ScreenAutopaymentsNewDesign is in the stack. Example:
        // openPayments(false) with none present replaces the current screen. With one present, it
        // rewinds there and then swaps it for a new one. Null or true pushes a new screen if none
        // exists, or just rewinds to the existing one.
        if (!backToScreen(ScreenAutopaymentsNewDesign.class)) {
            // A null flag is treated like true.
            if (hasAutopayments == null || hasAutopayments) {
                openScreen(Screens.autopaymentsNewDesign());
            } else {
                replaceScreen(Screens.autopaymentsNewDesign());
            }
        } else {
            if (hasAutopayments != null && !hasAutopayments) {
                replaceScreen(Screens.autopaymentsNewDesign());
            }
        }
    }

    public void fail() {
        // Both the error screen's primary button and its back callback lead to the main mobile
        // screen.
        openScreen(Screens.screenResultNewDesign(
                new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR)
                        .setNavBarTitle(R.string.screen_title_autopayments)
                        .setTitle(R.string.autopayments_create_autopayment_fail_title)
                        .setSubtitle(R.string.autopayments_create_autopayment_fail_description)
                        .setPrimaryButton(R.string.autopayments_create_autopayment_fail_button_text, () -> openScreen(Screens.mainMobile()))
                , () -> openScreen(Screens.mainMobile())));
    }
}
