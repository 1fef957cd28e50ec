/*
 * Carries out the roaming feature's outward navigation calls by building a screen through Screens
 * and handing it to the injected FeatureRouter with openScreen. Every method opens exactly one
 * screen and returns at once. The router is the only state, and it is set once at construction.
 * Two methods also pass callbacks into the opened screen: the secure web view forwards its result
 * to the caller, and the error screen receives the router's backToStartScreen.
 */
package ru.ralrovik.mlk.di.features.roaming;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.roaming.ui.navigation.RoamingOuterNavigation;
import ru.zenbeno.uikit_2_0.common.interfaces.KitClickListener;
import ru.zenbeno.uikit_2_0.common.interfaces.KitResultListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenCustom;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;

public class RoamingOuterNavigationImpl implements RoamingOuterNavigation {

    private final FeatureRouter router;

    @Inject
    public RoamingOuterNavigationImpl(FeatureRouter router) {
        this.router = router;
    }

    @Override
    public void bankCard(String money) {
        router.openScreen(Screens.topUpFromCard(money, false, true));
    }

    @Override
    public void bankSecure(String url, int titleResId, KitResultListener listener) {
        // The result listener wraps the caller's listener instead of passing it straight in. A
        // null listener is therefore allowed, and the success flag is then simply dropped.
        router.openScreen(Screens.screenWebViewSecure(url, titleResId, new ScreenWebViewSecure.Options().setBackOnResult(true).setResultListener(success -> {
            if (listener != null) {
                listener.result(success);
            }
        })));
    }

    @Override
    public void card() {
        router.openScreen(Screens.topUpFromCard());
    }

    @Override
    public void error(String screenTitle, int iconResId, int titleResId, int messageResId, int ctaResId, KitClickListener clickListener) {
        ScreenCustom.Options options = new ScreenCustom.Options();
        // Only the nav bar title is a plain string; the image, title, subtitle and button text all
        // arrive as resource ids.
        options.setNavBarTitle(screenTitle)
                .setShowBackButton(true)
                .setImage(iconResId)
                .setTitle(titleResId)
                .setSubtitle(messageResId)
                .setPrimaryButton(ctaResId, clickListener, false);

        router.openScreen(Screens.screenCustom(options, router::backToStartScreen));
    }

    @Override
    public void googlePay() {
        router.openScreen(Screens.topUpGooglePay(null, false));
    }

    @Override
    public void mainMobile() {
        router.openScreen(Screens.mainMobile());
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
