/*
 * Navigation for topping up with Google Pay, built on the balance-insufficient map. It opens a
 * secure bank web page when the payment needs one and shows a success result once the payment goes
 * through. When showAutopayments is true it uses a result screen that offers autopayments. Both
 * paths end by going to the pending action if there is one, otherwise to the start screen.
 */
package ru.ralrovik.mlk.ui.navigation.maps.topup;

import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.di.ui.navigation.topup.MapTopUpGooglePayComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.topup.ScreenTopUpGooglePay;

public class MapTopUpGooglePay extends MapBalanceInsufficient implements ScreenTopUpGooglePay.Navigation {

    public MapTopUpGooglePay(NavigationController navigationController) {
        super(navigationController);

        MapTopUpGooglePayComponent.create(navigationController).inject(this);
    }

    @Override
    public void bankSecure(String url, IResultListener resultListener) {
        boolean hasActiveAction = hasActiveAction();
        openScreen(Screens.screenWebViewSecure(url, R.string.screen_title_top_up_google_pay,
                new ScreenWebViewSecure.Options()
                        .setSuccessText(R.string.top_up_success)
                        .setButtonText(hasActiveAction ? getBackToActionText() : R.string.components_button_home)
                        .setFinishListener(success -> {
                            if (hasActiveAction) {
                                backToAction().finish();
                            } else {
                                backToStartScreen();
                            }
                        })
                        .setResultListener(result -> {
                            if (resultListener != null) {
                                resultListener.result(result);
                            }
                        })));
    }

    @Override
    public void paymentSuccess(Integer details, boolean showAutopayments) {
        // Read once, so the round button and the close listener agree.
        boolean hasActiveAction = hasActiveAction();

        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(R.string.screen_title_top_up_google_pay)
                .setResult(true, R.string.google_pay_success, details)
                .setShowRateForm(true);

        // The round button is set only when there is an action to go back to.
        if (hasActiveAction) {
            options.setButtonRound(getBackToActionText());
        }

        // Both screens get the same options and close listener; only the screen type differs.
        openScreen(showAutopayments ?
                Screens.topUpGooglePayResult(options, hasActiveAction ? backToAction() : this::backToStartScreen) :
                Screens.screenResult(options, hasActiveAction ? backToAction() : this::backToStartScreen));
    }
}
