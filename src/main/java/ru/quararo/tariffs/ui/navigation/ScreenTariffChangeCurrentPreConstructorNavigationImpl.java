/*
 * Navigation for the current-tariff pre-constructor screen. It inherits outerNavigation, router
 * and provider from ScreenTariffChangePreConstructorNavigationImpl. Payment and top-up actions are
 * forwarded to outerNavigation with their arguments unchanged. success instead opens a result
 * screen inside this flow.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.common.ScreenResultNavigation;
import ru.quararo.components.ui.screens.common.result.ScreenResult;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.tariffs.R;
import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeCurrentPreConstructor;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenTariffChangeCurrentPreConstructorNavigationImpl extends ScreenTariffChangePreConstructorNavigationImpl implements ScreenTariffChangeCurrentPreConstructor.Navigation {

    @Inject
    public ScreenTariffChangeCurrentPreConstructorNavigationImpl(TariffsDependencyProvider provider) {
        super(provider);
    }

    @Override
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        outerNavigation.bankSecure(url, title, listener);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void googlePay() {
        outerNavigation.googlePay();
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
    }

    /**
     * Builds a success result titled for the current tariff with a round home button. Both that
     * button and the result screen's next action call outerNavigation.reset, so either way out
     * leaves the flow the same way. null is passed as setResult's third argument.
     */
    @Override
    public void success() {
        ScreenResultOptions options = new ScreenResultOptions()
                .setTitle(R.string.tariffs_screen_title_current);

        options.setButtonRound(R.string.components_button_home)
                .setButtonRoundClick(outerNavigation::reset)
                .setResult(true, R.string.tariffs_check_change_success, null);

        // next is overridden so that continuing from the result screen resets through
        // outerNavigation instead of just returning within the router.
        router.openScreen(new ScreenResult<>().setDependencyProvider(provider.screenResultDependencyProvider())
                .setOptions(options).setScreenNavigation(new ScreenResultNavigation(router) {
                    @Override
                    public void next() {
                        outerNavigation.reset();
                    }
                })
        );
    }

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }
}
