/*
 * Turns the feature's outbound navigation requests into screens opened on, or returned to through,
 * a shared FeatureRouter, building each screen with the Screens helpers. The router is
 * field-injected, so it must be assigned by the members injector before any method runs.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import javax.inject.Inject;

import ru.quararo.additionalNumbers.ui.navigation.AdditionalNumbersOuterNavigation;
import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class AdditionalNumbersOuterNavigationImpl implements AdditionalNumbersOuterNavigation {

    /**
     * Protected rather than private so the injector in this package can assign it directly; until
     * then every method would dereference null.
     */
    @Inject
    protected FeatureRouter router;

    @Inject
    public AdditionalNumbersOuterNavigationImpl() {

    }

    @Override
    public void backToScreenMainMobile() {
        router.backToScreen(ScreenMainMobile.class);
    }

    @Override
    public void bankCard(String money) {
        router.openScreen(Screens.topUpFromCard(money, false, true));
    }

    @Override
    public void bankSecure(String url, int title, IResultListener listener) {
        // The web view returns after a result, and that result is forwarded only when a listener
        // was supplied, so passing null is tolerated.
        router.openScreen(Screens.screenWebViewSecure(url, title, new ScreenWebViewSecure.Options()
                .setBackOnResult(true)
                .setResultListener(b -> {
                    if (listener != null) {
                        listener.result(b);
                    }
                })));
    }

    @Override
    public void card() {
        router.openScreen(Screens.topUpFromCard());
    }

    @Override
    public void googlePay() {
        router.openScreen(Screens.topUpGooglePay(null, false));
    }

    @Override
    public void mainSettingsAdditionalNumbers() {
        // The string selects which settings section opens; the details and types variants use
        // their own keys, and details also passes the chosen number along.
        router.openScreen(Screens.mainSettings("additional_numbers"));
    }

    @Override
    public void mainSettingsAdditionalNumbersDetails(String additionalNumber) {
        router.openScreen(Screens.mainSettings("additional_numbers_details", additionalNumber));
    }

    @Override
    public void mainSettingsAdditionalNumbersTypes() {
        router.openScreen(Screens.mainSettings("additional_numbers_types"));
    }

    @Override
    public void promisedPayment() {
        router.openScreen(Screens.promisedPayment());
    }

    @Override
    public void topUp() {
        router.openScreen(Screens.mainTopUps());
    }
}
