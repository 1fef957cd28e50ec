/*
 * Turns the privileges feature's outward navigation requests into FeatureRouter screen openings:
 * card top-ups, a secure bank web page with a result callback, promised payment and the main
 * top-up screen. The router is injected into a field after the empty constructor runs, so no
 * method works before injection.
 */
package ru.ralrovik.mlk.di.features.privileges;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.privileges.ui.navigation.PrivilegesOuterNavigation;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;

public class PrivilegesOuterNavigationImpl implements PrivilegesOuterNavigation {

    @Inject
    protected FeatureRouter router;

    @Inject
    public PrivilegesOuterNavigationImpl() {}

    @Override
    public void bankCard(String pageId) {
        // Uses the three-argument topUpFromCard to carry the page id, unlike card(), which calls
        // the no-argument form.
        router.openScreen(Screens.topUpFromCard(pageId, false, true));
    }

    @Override
    public void bankSecure(String requestUrl, int bankType, IResultListener callback) {
        // Opens the secure web view with back-on-result enabled and forwards its result data to
        // the caller's listener.
        router.openScreen(Screens.screenWebViewSecure(
                requestUrl,
                bankType,
                new ScreenWebViewSecure.Options()
                        .setBackOnResult(true)
                        .setResultListener(data -> {
                            // A null callback is allowed; the result is then simply dropped
                            // instead of throwing inside the web view's listener.
                            if (callback != null) {
                                callback.result(data);
                            }
                        })
        ));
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
    public void promisedPayment() {
        router.openScreen(Screens.promisedPayment());
    }

    @Override
    public void topUp() {
        router.openScreen(Screens.mainTopUps());
    }
}
