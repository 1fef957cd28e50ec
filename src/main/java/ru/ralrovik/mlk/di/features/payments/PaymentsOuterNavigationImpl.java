/*
 * Sends the payments feature to screens outside it through the injected router: back to history,
 * main finances or MFO info, forward to top-ups, or on to a success result screen. The history and
 * profile APIs are held as Lazy, so each is resolved only when a method first needs it. Both
 * finish variants open a result screen whose button runs finishHandler. finishHandler pops back to
 * whichever main finances screen is on the stack, or else resets to the start screen and opens a
 * new finances screen chosen by the profile segment.
 */
package ru.ralrovik.mlk.di.features.payments;

import dagger.Lazy;

import javax.inject.Inject;

import ru.quararo.components.ui.navigation.FeatureRouter;
import ru.quararo.components.ui.screens.common.ScreenResultNewDesign;
import ru.quararo.components.ui.screens.common.result.ScreenResultOptions;
import ru.quararo.payments.ui.navigation.PaymentsOuterNavigation;
import ru.quararo.paymentsHistory.api.FeaturePaymentsHistoryPresentationApi;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.R;
import ru.ralrovik.mlk.ui.navigation.Screens;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinances;
import ru.ralrovik.mlk.ui.screens.main.ScreenMainFinancesNewDesign;
import ru.ralrovik.mlk.ui.screens.mfo.ScreenMfoInfo;

public class PaymentsOuterNavigationImpl implements PaymentsOuterNavigation {

    @Inject
    protected FeatureRouter router;
    @Inject
    protected Lazy<FeaturePaymentsHistoryPresentationApi> featurePaymentsHistory;
    @Inject
    protected Lazy<FeatureProfileDataApi> featureProfileDataApiLazy;

    @Inject
    public PaymentsOuterNavigationImpl() {

    }

    @Override
    public boolean backToHistory() {
        // The history screen class comes from the history feature API, so this call is the first
        // thing that resolves that Lazy.
        return router.backToScreen(featurePaymentsHistory.get().getScreenPaymentsHistoryClass());
    }

    @Override
    public boolean backToMainFinances() {
        // The || short-circuits, so the new-design screen is tried only when the classic one is
        // not found, and false means neither is on the stack.
        return router.backToScreen(ScreenMainFinances.class) || router.backToScreen(ScreenMainFinancesNewDesign.class);
    }

    @Override
    public boolean backToMfoInfo() {
        return router.backToScreen(ScreenMfoInfo.class);
    }

    private void finishHandler() {
        // Only when neither finances screen can be popped to does the stack reset to the start
        // screen and a finances screen open on top of it, so the user never lands on the start
        // screen alone.
        if (!router.backToScreen(ScreenMainFinances.class) && !router.backToScreen(ScreenMainFinancesNewDesign.class)) {
            router.backToStartScreen();

            openScreenMainFinances();
        }
    }

    @Override
    public void finish(String navBarTitle, String title) {
        router.openScreen(Screens.screenResult(new ScreenResultOptions()
                .setTitle(navBarTitle)
                .setSuccess(title)
                .setButtonRound(R.string.payments_back_to_finances)
                .noAnimation(),
                this::finishHandler));
    }

    @Override
    public void finishNewDesign(String navBarTitle, String title) {
        ScreenResultNewDesign.Options options = new ScreenResultNewDesign.Options(ScreenResultNewDesign.Mode.SUCCESS)
                .setNavBarTitle(navBarTitle)
                .setTitle(title)
                .setPrimaryButton(R.string.payments_back_to_finances, this::finishHandler);
        // finishHandler is handed over twice, once as the primary button action and once to the
        // screen factory, so both paths end in the same return to finances.
        router.openScreen(Screens.screenResultNewDesign(options, this::finishHandler));
    }

    @Override
    public void mainFinances() {
        openScreenMainFinances();
    }

    @Override
    public void topUp() {
        router.openScreen(Screens.mainTopUps());
    }

    private void openScreenMainFinances() {
        // A B2B segment gets the Screens.mainFinances() screen and every other segment gets
        // Screens.mainFinancesNewDesign(), which resolves the profile API Lazy on first use.
        router.openScreen(featureProfileDataApiLazy.get().isSegmentB2b() ? Screens.mainFinances() : Screens.mainFinancesNewDesign());
    }
}
