/*
 * Navigation for topping up from a card, built on the balance-insufficient map. A payment may go
 * through a bank verification web page, an autopayment offer or a result screen. Each path ends in
 * handleResult. On success it goes back to the pending action when there is one, or to the start
 * screen. On failure it returns to the card top-up screen. hasActiveAction is read when each
 * screen opens and is captured in that screen's listeners.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IEventListener;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.topup.MapTopUpFromCardComponent;
import ru.ralrovik.mlk.logic.interactors.InteractorTopUpAutopayment;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpFromCard;

public class MapTopUpFromCard extends MapBalanceInsufficient implements ScreenTopUpFromCard.Navigation {

    public MapTopUpFromCard(NavigationController navigationController) {
        super(navigationController);

        MapTopUpFromCardComponent.create(navigationController).inject(this);
    }

    /**
     * On failure it unwinds only as far as the card screen, so the user stays in the flow and can
     * try again.
     */
    private void handleResult(boolean success, boolean hasActiveAction) {
        if (success) {
            if (hasActiveAction) {
                backToAction().finish();
            } else {
                backToStartScreen();
            }
        } else {
            backToScreen(ScreenTopUpFromCard.class);
        }
    }

    @Override
    public void autopayment(InteractorTopUpAutopayment interactor) {
        boolean hasActiveAction = hasActiveAction();
        openScreen(Screens.topUpAutopayment(
                hasActiveAction ? getBackToActionText() : R.string.components_button_home,
                () -> handleResult(true, hasActiveAction),
                interactor));
    }

    @Override
    public void bankSecure(String url, IResultListener resultListener, IEventListener successListener) {
        // Captured now, so the button label and the later finish handling use the same value.
        boolean hasActiveAction = hasActiveAction();
        openScreen(Screens.screenWebViewSecure(url, R.string.screen_title_top_up_from_card,
                new ScreenWebViewSecure.Options()
                        .setSuccessText(R.string.top_up_success)
                        .setButtonText(hasActiveAction ? getBackToActionText() : R.string.components_button_home)
                        .setButtonErrorText(R.string.components_button_back)
                        .setFinishListener(success -> handleResult(success, hasActiveAction))
                        .setResultListener(result -> {
                            // The caller may pass no result listener; results are then not
                            // forwarded.
                            if (resultListener != null) {
                                resultListener.result(result);
                            }
                        })
                        .setSuccessListener(successListener)));
    }

    @Override
    public void failed(String message) {
        // Reports failure with the message as the reason, no details, no animation and no
        // native-payment check.
        finish(false, message, null, false, false);
    }

    @Override
    public void finish(boolean success, String reason, Integer details, boolean animated, boolean checkNativePayment) {
        boolean hasActiveAction = hasActiveAction();

        ScreenResultOptions resultOptions = new ScreenResultOptions()
                .setTitle(R.string.screen_title_top_up_from_card)
                .setButtonRound(success ? (hasActiveAction ? getBackToActionText() : R.string.components_button_home) : R.string.components_button_back);
        if (!animated) {
            resultOptions.noAnimation();
        }
        // With details null the two-argument setResult is used; otherwise the details id is passed
        // too.
        if (details == null) {
            resultOptions.setResult(success, reason);
        } else {
            resultOptions.setResult(success, reason, details);
        }
        // The native-payment branch overwrites the title, round button and result text set above
        // with fixed strings, keeping only the success flag; the reason is dropped.
        if (checkNativePayment) {
            resultOptions
                    .setTitle(R.string.uikit_old_card_type_none)
                    .setButtonRound(success ? (hasActiveAction ? getBackToActionText() : R.string.components_button_home) : R.string.components_button_back)
                    .setResult(success, R.string.top_up_success, R.string.top_up_native_result_text);
        }

        // The result screen's button runs handleResult with the captured success and
        // hasActiveAction values.
        openScreen(Screens.screenResult(resultOptions, () -> handleResult(success, hasActiveAction)));
    }
}
