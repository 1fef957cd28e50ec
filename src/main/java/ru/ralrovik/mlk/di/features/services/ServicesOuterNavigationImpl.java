/*
 * Turns navigation requests from the services feature into FeatureRouter calls on the app's own
 * screens. Most methods push one screen built by Screens. mainLoyalty uses replaceScreen, and
 * roaming uses replaceParentScreen when called from the main screen. The two back-to methods first
 * try to return to a screen already in the stack, and only rebuild the stack when that fails. The
 * personal-data and roaming APIs are held as Lazy, so they are resolved only when a method that
 * needs them first runs.
 */
package ru.ralrovik.mlk.di.features.services;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.personalData.api.FeaturePersonalDataPresentationApi;
import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.services.ui.navigation.ServicesOuterNavigation;
import ru.zenbeno.architecture.ui.BaseScreen;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.eve.ScreenAgentEveMain;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainServices;

public class ServicesOuterNavigationImpl implements ServicesOuterNavigation {

    private final FeatureRouter router;
    private final Lazy<FeaturePersonalDataPresentationApi> featurePersonalData;
    private final Lazy<FeatureRoamingPresentationApi> roamingApi;

    @Inject
    public ServicesOuterNavigationImpl(
            FeatureRouter router,
            Lazy<FeaturePersonalDataPresentationApi> featurePersonalData,
            Lazy<FeatureRoamingPresentationApi> roamingApi
    ) {
        this.router = router;
        this.featurePersonalData = featurePersonalData;
        this.roamingApi = roamingApi;
    }

    @Override
    public void autopayments(boolean pref_is_b2b) {
        // A true flag opens the plain autopayments screen; false opens the new-design variant.
        router.openScreen(pref_is_b2b ? Screens.autopayments() : Screens.autopaymentsNewDesign());
    }

    @Override
    public void backToAgentEve() {
        // backToScreen returns false when no ScreenAgentEveMain is in the stack. In that case the
        // stack is cleared back to the start screen and a fresh agent screen is pushed, so the
        // user lands on it in both cases.
        if (!router.backToScreen(ScreenAgentEveMain.class)) {
            router.backToStartScreen();
            router.openScreen(Screens.agentEveMain());
        }
    }

    @Override
    public void backToMainServices() {
        // This uses the same fallback as backToAgentEve, but for the main services screen.
        if (!router.backToScreen(ScreenMainServices.class)) {
            router.backToStartScreen();
            router.openScreen(Screens.mainServices());
        }
    }

    @Override
    public void bankCard(String price) {
        // The price is passed on as the caller's string, with no parsing or checking here.
        router.openScreen(Screens.topUpFromCard(price, false, true));
    }

    @Override
    public void bankSecure(String url, int numberContract, IResultListener resultListener) {
        // The secure web view goes back to the previous screen once it produces a result, and
        // passes that result to the wrapped listener.
        router.openScreen(
                Screens.screenWebViewSecure(
                        url,
                        numberContract,
                        new ScreenWebViewSecure.Options()
                                .setBackOnResult(true)
                                .setResultListener(
                                        b -> {
                                            // A null listener is allowed; the result is then
                                            // dropped instead of causing an exception.
                                            if (resultListener != null) {
                                                resultListener.result(b);
                                            }
                                        }
                                )
                )
        );
    }

    @Override
    public void card() {
        router.openScreen(Screens.topUpFromCard());
    }

    @Override
    public BaseScreen<?> getMainServicesScreen() {
        // Only builds the screen object and does not navigate, so the caller decides how to show
        // it.
        return Screens.mainServices();
    }

    @Override
    public void googlePay() {
        router.openScreen(Screens.topUpGooglePay(null, false));
    }

    @Override
    public void mainLoyalty() {
        // The loyalty screen replaces the current one, so pressing back does not return to the
        // screen that called this.
        router.replaceScreen(Screens.mainLoyalty());
    }

    @Override
    public void personalDataInput() {
        // The first call resolves the personal-data API through its Lazy; later calls reuse that
        // same instance.
        router.openScreen(featurePersonalData.get().getScreenDataInputAgreement());
    }

    @Override
    public void promisedPayment() {
        router.openScreen(Screens.promisedPayment());
    }

    @Override
    public void roaming(boolean isMainScreen) {
        // From the main screen, the roaming screen replaces the parent screen. From anywhere else
        // it is pushed on top of the current screen.
        if (isMainScreen) {
            router.replaceParentScreen(roamingApi.get().getScreenRoaming());
        } else {
            router.openScreen(roamingApi.get().getScreenRoaming());
        }
    }

    @Override
    public void screenWebViewWithMenu(String value) {
        router.openScreen(Screens.screenWebViewWithMenu(value));
    }

    @Override
    public void topUp() {
        router.openScreen(Screens.mainTopUps());
    }

    @Override
    public boolean back() {
        return router.back();
    }
}
