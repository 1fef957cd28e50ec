/*
 * Routes the new-design card top-up screen to what follows it: promised payment, generic or
 * card-specific result screens, a combined top-up and autopayment result, a secure web view for
 * bank confirmation, and an error screen. Result screens use replaceScreen, so the top-up form is
 * swapped for its outcome, while promised payment, the web view and the fail screen open on top.
 * Most exits end in backToStartScreen; the web view failure and the failed-refill button instead
 * lead back to a card top-up form.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup.newdesign;

import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit_2_0.common.interfaces.KitEventListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardNewDesign;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpFromCardResult;
import ru.ralrovik.mlk.ui.screens.topup.card.ScreenTopUpWithAutopaymentResult;

public class MapTopUpFromCardNewDesign extends MapBalanceInsufficient implements ScreenTopUpFromCardNewDesign.Navigation {

    public MapTopUpFromCardNewDesign(NavigationController controller) {
        super(controller);
    }

    @Override
    public void promisedPayment() {
        openScreen(Screens.promisedPayment());
    }

    @Override
    public void finish(String navBarTitle, String title, String subtitle) {
        // Success-only result. Home returns to the start screen, the secondary button swaps this
        // result for the autopayments screen, and the trailing callback also goes to the start
        // screen.
        replaceScreen(Screens.screenResultNewDesign(new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(navBarTitle)
                .setTitle(title)
                .setSubtitle(subtitle)
                .setPrimaryButton(R.string.components_button_home_short, this::backToStartScreen)
                .setSecondaryButton(R.string.top_up_from_card_button_autopayment_create_short, () -> replaceScreen(Screens.autopaymentsNewDesign())), this::backToStartScreen));
    }

    @Override
    public void finishTopUpFromCard(String navBarTitle, String title, String subtitle) {
        // Unlike finish, passes the texts to the dedicated card result screen, whose own map
        // supplies its buttons; only the trailing callback is set here.
        replaceScreen(Screens.screenTopUpFromCardResult(new ScreenTopUpFromCardResult.Options()
                .setNavBarTitle(navBarTitle)
                .setTitle(title)
                .setSubtitle(subtitle), this::backToStartScreen));
    }

    @Override
    public void finishTopUpWithAutopayment(String navBarTitle, String refillTitle, boolean isRefillSuccess, String titleAutopayment, boolean isAutopaymentSuccess) {
        // Shows two results on one screen, the refill first and the autopayment second, each flag
        // mapped to SUCCESS or ERROR. The refill flag also picks the primary button: home and back
        // to start on success, top up and a fresh form in the parent slot on failure. Example:
        // refill false, autopayment true gives ERROR, SUCCESS and a top-up button.
        replaceScreen(Screens.screenTopUpWithAutopaymentResult(new ScreenTopUpWithAutopaymentResult.Options()
                .setNavBarTitle(navBarTitle)
                .setFirstResulMode(isRefillSuccess ? ScreenTopUpWithAutopaymentResult.Options.Mode.SUCCESS : ScreenTopUpWithAutopaymentResult.Options.Mode.ERROR)
                .setFirstResulTitle(refillTitle)
                .setSecondResultMode(isAutopaymentSuccess ? ScreenTopUpWithAutopaymentResult.Options.Mode.SUCCESS : ScreenTopUpWithAutopaymentResult.Options.Mode.ERROR)
                .setSecondResultTitle(titleAutopayment)
                .setPrimaryButton(isRefillSuccess ? R.string.components_button_home_short : R.string.button_topup, () -> {
                    if (isRefillSuccess) {
                        backToStartScreen();
                    } else {
                        replaceParentScreen(Screens.topUpFromCardNewDesign());
                    }
                })
                .setSecondaryButton(isRefillSuccess ? R.string.button_topup_autopayment_create : R.string.top_up_from_card_button_autopayment_create_short, () -> {
                    replaceScreen(Screens.autopaymentsNewDesign());
                }), this::backToStartScreen));
    }

    @Override
    public void bankSecure(String url, KitResultListener resultListener, KitEventListener successListener) {
        // Opens url in the secure web view. Both caller listeners may be null, so each forwarding
        // callback checks its listener first.
        openScreen(Screens.screenWebViewSecure(url, R.string.screen_title_top_up_from_card, new ScreenWebViewSecure.Options().setSuccessText(R.string.top_up_success)
                .setButtonText(R.string.components_button_home)
                .setButtonErrorText(R.string.components_button_back)
                .setFinishListener(success -> {
                    // On finish, success goes to the start screen and failure goes back to the
                    // card top-up form already in the stack.
                    if (success) {
                        backToStartScreen();
                    } else {
                        backToScreen(ScreenTopUpFromCardNewDesign.class);
                    }
                }).setResultListener(success -> {
                    if (resultListener != null) resultListener.result(success);
                }).setSuccessListener(() -> {
                    if (successListener != null) successListener.event();
                })));
    }

    @Override
    public void fail(String navBarTitle) {
        // The texts are fixed and only the nav bar title comes from the caller. The button and the
        // trailing callback both return to the start screen.
        openScreen(Screens.screenResultNewDesign(new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.ERROR)
                        .setNavBarTitle(navBarTitle)
                        .setTitle(R.string.top_up_from_card_fail_title)
                        .setSubtitle(R.string.top_up_from_card_fail_description)
                        .setPrimaryButton(R.string.components_button_understand, this::backToStartScreen),
                this::backToStartScreen));
    }
}
