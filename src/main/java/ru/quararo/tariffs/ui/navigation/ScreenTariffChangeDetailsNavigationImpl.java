/*
 * Navigation for the tariff-change details screen. It opens result screens for two outcomes: an
 * error about additional devices and the final change result. Every payment and top-up action is
 * forwarded to the outer navigation. The router comes from the provider through the UiNavigation
 * base, and outerNavigation is read once in the constructor and then reused.
 */
package ru.quararo.tariffs.ui.navigation;

import android.text.TextUtils;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetails;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenTariffChangeDetailsNavigationImpl extends UiNavigation implements ScreenTariffChangeDetails.Navigation {

    /**
     * Kept to supply the result screen's dependency provider each time a result screen is opened.
     */
    private final TariffsDependencyProvider provider;
    private final TariffsOuterNavigation outerNavigation;

    @Inject
    public ScreenTariffChangeDetailsNavigationImpl(TariffsDependencyProvider provider) {
        super(provider.router());
        this.outerNavigation = provider.outerNavigation();
        this.provider = provider;
    }

    /**
     * All texts arrive from the caller as ready strings. No click handler is set on the round
     * button here. Continuing from this screen returns to the router's start screen rather than
     * resetting the outer flow.
     */
    @Override
    public void changeErrorAdditionalDevices(String titleActionBar, String title, String text, String buttonTitle) {
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(titleActionBar)
                .setError(title, text)
                .setButtonRound(buttonTitle);

        router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options).setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        router.backToStartScreen();
                    }
                })
        );
    }

    /**
     * The rate form is shown only when success is true. With textOfferLinkCard set to, for
     * example, "Link a card", the screen gets a round add button that opens card adding, a text
     * home button that resets, and the offer text in setResult. Otherwise only the success flag
     * and resultText are set, and no buttons are configured here.
     */
    @Override
    public void result(boolean success, String titleActionBar, String resultText, String textOfferLinkCard) {
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(titleActionBar)
                .setShowRateForm(success);

        // TextUtils.isEmpty treats both null and a zero-length string as empty, so either one
        // selects the plain-result branch.
        if (!TextUtils.isEmpty(textOfferLinkCard)) {
            options.setButtonRound(R.string.components_button_add)
                    .setButtonRoundClick(outerNavigation::settingsCardAdd)
                    .setButtonText(R.string.components_button_home)
                    .setButtonTextClick(outerNavigation::reset)
                    .setResult(success, resultText, textOfferLinkCard);
        } else {
            options.setResult(success, resultText);
        }

        // Whichever branch ran, continuing from the result screen resets through outerNavigation.
        router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options).setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        outerNavigation.reset();
                    }
                })
        );
    }

    /**
     * This and the remaining methods forward to outerNavigation with the same arguments and open
     * nothing themselves.
     */
    @Override
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        outerNavigation.bankSecure(url, title, listener);
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
    }
}
