/*
 * Navigation for native top-up screens, built on the balance-insufficient map. Card top-up picks
 * between two screens by whether the profile is in the B2B segment. Secure bank pages open in a
 * web view that returns on result and forwards the outcome to an optional listener. Its own
 * dependency is injected in the constructor after the superclass is constructed.
 */
package ru.ralrovik.mlk.ui.navigation.maps;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.features.api.topUp.BalanceConflictsNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;
import ru.zenbeno.uikit.interfaces.IResultListener;
import ru.ralrovik.mlk.di.ui.navigation.topup.MapTopupNativeComponent;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.navigation.maps.topup.MapBalanceInsufficient;
import ru.ralrovik.mlk.ui.screens.common.ScreenWebViewSecure;

public class MapTopupNative extends MapBalanceInsufficient implements BalanceConflictsNavigation {

    @Inject
    protected Lazy<FeatureProfileDataApi> profileDataApi;

    public MapTopupNative(NavigationController controller) {
        super(controller);
        // Until this returns profileDataApi is null, so no routing method may run from a
        // superclass constructor.
        MapTopupNativeComponent.create(controller).inject(this);
    }

    @Override
    public void bankCard(String money) {
        // B2B users get the older card screen with the amount and flags false and true; everyone
        // else gets the new design with just the amount.
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.topUpFromCard(money, false, true) : Screens.topUpFromCardNewDesign(money));
    }

    @Override
    public void bankSecure(String returnUrl, int title, IResultListener resultListener) {
        // The screen goes back by itself on result, and the result is forwarded only when a
        // listener was given.
        openScreen(Screens.screenWebViewSecure(returnUrl, title, new ScreenWebViewSecure.Options()
                .setBackOnResult(true)
                .setResultListener(result -> {
                    if (resultListener != null) {
                        resultListener.result(result);
                    }
                })
        ));
    }

    @Override
    public void card() {
        openScreen(profileDataApi.get().isSegmentB2b() ? Screens.topUpFromCard() : Screens.topUpFromCardNewDesign());
    }

    @Override
    public void googlePay() {
        // No preset amount and a false flag for Google Pay top-up.
        openScreen(Screens.topUpGooglePay(null, false));
    }

    @Override
    public void promisedPayment() {
        openScreen(Screens.promisedPayment());
    }

    @Override
    public void topUp() {
        openScreen(Screens.mainTopUps());
    }
}
