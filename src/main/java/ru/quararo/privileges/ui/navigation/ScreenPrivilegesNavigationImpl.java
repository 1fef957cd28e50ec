/*
 * Implements the privileges screen's navigation. Links and the result screen go through the router
 * that the UiNavigation base gets from the dependency provider. Payment and card actions are
 * forwarded unchanged to the outer navigation taken from the same provider.
 */
package ru.quararo.privileges.ui.navigation;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.UiNavigation;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.privileges.R;
import ru.quararo.privileges.di.PrivilegesDependencyProvider;
import ru.quararo.privileges.ui.screens.ScreenPrivileges;
import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.uikit.interfaces.IResultListener;

public class ScreenPrivilegesNavigationImpl extends UiNavigation implements ScreenPrivileges.Navigation {

    /**
     * Set by the members injector after construction, so it is still null inside the constructor.
     */
    @Inject protected Provider<ScreenPrivileges> screenPrivileges;

    private final PrivilegesDependencyProvider provider;
    private final PrivilegesOuterNavigation outerNavigation;

    @Inject
    public ScreenPrivilegesNavigationImpl(PrivilegesDependencyProvider provider) {
        super(provider.router());
        this.provider = provider;

        // Fetched once here and reused for every forwarded call.
        outerNavigation = provider.outerNavigation();
    }

    @Override
    public void openUrl(String url) {
        router.openLink(url);
    }

    @Override
    public void bankCard(String idBindCard) {
        outerNavigation.bankCard(idBindCard);
    }

    @Override
    public void bankSecure(String idOperation, int operationType, IResultListener resultListener) {
        // The arguments pass through in order; the outer interface names them number and schemeId.
        outerNavigation.bankSecure(idOperation, operationType, resultListener);
    }

    @Override
    public void card() {
        outerNavigation.card();
    }

    @Override
    public void promisedPayment() {
        outerNavigation.promisedPayment();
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
    public void buyVipFinish(FeatureTrackerDataApi tracker) {
        // Builds a success-mode screen with texts from string resources. The continue button calls
        // backToScreen for ScreenPrivileges, so it unwinds the stack to the privileges screen
        // rather than just closing the result.
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(R.string.privileges_screen_title_vip_result)
                .setTitle(R.string.privileges_vip_buy_success_title)
                .setSubtitle(R.string.privileges_vip_buy_success_subtitle)
                .setPrimaryButton(R.string.privileges_vip_buy_button_continue, () -> router.backToScreen(ScreenPrivileges.class));

        // The result screen gets its dependencies and the caller's tracker before the router opens
        // it.
        router.openScreen(new ScreenResultNewDesign()
                .setDependencyProvider(provider.screenResultNewDesignDependencyProvider())
                .setTracker(tracker)
                .setOptions(options));
    }
}
