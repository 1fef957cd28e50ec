/*
 * Turns the tariffs feature's requests to leave it into router actions that open an app screen or
 * move back. The router is injected directly and used by every method. The profile data API is
 * resolved lazily on the first card top-up, and the spending presentation API is requested from
 * its provider on each spending() call. Card top-ups choose between two screen variants depending
 * on whether the profile is in the B2B segment.
 */
package ru.ralrovik.mlk.di.features.tariffs;

import dagger.Lazy;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.spending.api.FeatureSpendingPresentationApi;
import ru.quararo.tariffs.ui.navigation.TariffsOuterNavigation;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainMobile;

public class TariffsOuterNavigationImpl implements TariffsOuterNavigation {

    private final FeatureRouter router;
    private final Provider<FeatureSpendingPresentationApi> spendingPresentationApi;
    private final Lazy<FeatureProfileDataApi> profileDataApi;

    @Inject
    public TariffsOuterNavigationImpl(FeatureRouter router, Provider<FeatureSpendingPresentationApi> spendingPresentationApi, Lazy<FeatureProfileDataApi> profileDataApi) {
        this.router = router;
        this.spendingPresentationApi = spendingPresentationApi;
        this.profileDataApi = profileDataApi;
    }

    @Override
    public void bankCard(String money) {
        // The segment is checked on every call, so whatever the profile API reports at that moment
        // decides the screen. B2B profiles get the topUpFromCard variant and others the new-design
        // one, and both receive the same amount string.
        router.openScreen(profileDataApi.get().isSegmentB2b() ? Screens.topUpFromCard(money, false, true) : Screens.topUpFromCardNewDesign(money));
    }

    @Override
    public void bankSecure(String web, int moduleRid, IResultListener resultListener) {
        // The listener is wrapped so that a null listener simply drops the result, and the web
        // view is told to go back once a result arrives.
        router.openScreen(Screens.screenWebViewSecure(web, moduleRid, new ScreenWebViewSecure.Options().setBackOnResult(true).setResultListener(resultType -> {
            if (resultListener != null) {
                resultListener.result(resultType);
            }
        })));
    }

    @Override
    public void card() {
        router.openScreen(profileDataApi.get().isSegmentB2b() ? Screens.topUpFromCard() : Screens.topUpFromCardNewDesign());
    }

    @Override
    public void googlePay() {
        router.openScreen(Screens.topUpGooglePay(null, false));
    }

    @Override
    public void loyaltyOfferInfo(String offerId, String channel) {
        router.openScreen(Screens.loyaltyOfferInfo(offerId, channel));
    }

    @Override
    public void mainServices() {
        router.openScreen(Screens.mainServices());
    }

    @Override
    public void promisedPayment() {
        router.openScreen(Screens.promisedPayment());
    }

    @Override
    public void reset() {
        // Asks the router to go back to the main mobile screen instead of opening a new screen.
        router.backToScreen(ScreenMainMobile.class);
    }

    @Override
    public void settingsCardAdd() {
        router.openScreen(Screens.settingsCardAdd());
    }

    @Override
    public void spending() {
        router.openScreen(spendingPresentationApi.get().getScreenSpending());
    }

    @Override
    public void topUp() {
        router.openScreen(Screens.mainTopUps());
    }

    @Override
    public boolean back() {
        return router.back();
    }

    @Override
    public void webView(String web, int moduleRid) {
        router.openScreen(Screens.screenWebView(web, moduleRid));
    }
}
