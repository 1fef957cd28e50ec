/*
 * Handles the payments-templates feature's request to go to the main finances screen, choosing
 * between two screen variants by the user's profile segment. The no-argument constructor leaves
 * both fields empty; they are filled by field injection before use.
 */
package ru.ralrovik.mlk.di.features.payments.templates;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.paymentsTemplates.ui.navigation.PaymentsTemplatesOuterNavigation;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.ui.navigation.Screens;

public class PaymentsTemplatesOuterNavigationImpl implements PaymentsTemplatesOuterNavigation {

    @Inject
    protected FeatureRouter router;
    @Inject
    protected Provider<FeatureProfileDataApi> featureProfileDataApiProvider;

    @Inject
    public PaymentsTemplatesOuterNavigationImpl() {}

    @Override
    public void mainFinances() {
        // The profile API is fetched at navigation time, not at construction. A non-B2B segment
        // opens the new-design screen; a B2B segment opens the older screen.
        if (!featureProfileDataApiProvider.get().isSegmentB2b()) {
            router.openScreen(Screens.mainFinancesNewDesign());
        } else {
            router.openScreen(Screens.mainFinances());
        }
    }
}
