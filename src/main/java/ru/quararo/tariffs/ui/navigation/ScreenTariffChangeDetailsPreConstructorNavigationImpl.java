/*
 * Navigation for the details pre-constructor screen. It relies on
 * ScreenTariffChangePreConstructorNavigationImpl for its router and outerNavigation. Each payment
 * and top-up action is passed straight to outerNavigation with its arguments unchanged, and no
 * screen is opened here directly.
 */
package ru.quararo.tariffs.ui.navigation;

import javax.inject.Inject;

import ru.quararo.tariffs.di.TariffsDependencyProvider;
import ru.quararo.tariffs.ui.screens.ScreenTariffChangeDetailsPreConstructor;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenTariffChangeDetailsPreConstructorNavigationImpl extends ScreenTariffChangePreConstructorNavigationImpl implements ScreenTariffChangeDetailsPreConstructor.Navigation {

    @Inject
    public ScreenTariffChangeDetailsPreConstructorNavigationImpl(TariffsDependencyProvider provider) {
        super(provider);
    }

    @Override
    public void bankCard(String money) {
        outerNavigation.bankCard(money);
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        // The listener is handed on as is, so any result reaches it through outerNavigation, not
        // through this class.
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

    @Override
    public void topUp() {
        outerNavigation.topUp();
    }
}
