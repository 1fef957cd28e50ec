/*
 * Turns the payments history feature's outward navigation requests into app screens opened through
 * the injected FeatureRouter. mainFinances picks its screen from the profile's B2B segment flag.
 * paymentForm asks the payments feature for the form screen and opens it.
 */
package ru.ralrovik.mlk.di.features.payments.history;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.payments.api.FeaturePaymentsPresentationApi;
import ru.quararo.payments.api.logic.entities.EntityPaymentAmountInfo;
import ru.quararo.paymentsHistory.ui.navigation.PaymentsHistoryOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class PaymentsHistoryOuterNavigationImpl implements PaymentsHistoryOuterNavigation {

    @Inject
    protected FeatureRouter router;
    /**
     * Held as a Provider, so the payments API is fetched only when paymentForm runs and not when
     * this object is built.
     */
    @Inject
    protected Provider<FeaturePaymentsPresentationApi> featurePaymentsPresentationApi;
    @Inject
    protected Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

    @Inject
    public PaymentsHistoryOuterNavigationImpl() {
    }

    @Override
    public void mainFinances() {
        // The segment flag is read on each call: a B2B profile opens Screens.mainFinances(), and
        // any other profile opens Screens.mainFinancesNewDesign().
        router.openScreen(featureProfileDataApiProvider.get().isSegmentB2b() ? Screens.mainFinances() : Screens.mainFinancesNewDesign());
    }

    @Override
    public void paymentForm(String providerCode, String accountMgts, List<EntityPaymentAmountInfo> services, boolean showActions) {
        // All four arguments are passed through unchanged; building the screen is left to the
        // payments feature.
        router.openScreen(featurePaymentsPresentationApi.get().paymentForm(providerCode, accountMgts, services, showActions));
    }

}
