/*
 * Resolves the finhistory deep link to a payments history screen. Field injection runs inside the
 * constructor through a feature component. handle() checks the link name and a flag from
 * spPaymentsHistory, then picks the classic screen for B2B-segment profiles or the new-design
 * screen otherwise, returning null when it declines. getSupportedLinks() and isAuthDeeplink()
 * share one lazily built list.
 */
package ru.quararo.paymentsHistory.ui.navigation;

import dagger.Lazy;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.paymentsHistory.di.PaymentsHistoryDependencyProvider;
import ru.quararo.paymentsHistory.di.ui.navigation.PaymentsHistoryDeepLinkHandlerComponent;
import ru.quararo.paymentsHistory.storage.sp.SpPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistory;
import ru.quararo.paymentsHistory.ui.screens.ScreenPaymentsHistoryNewDesign;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.zenbeno.architecture.ui.BaseScreen;

public class PaymentsHistoryDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    public static class Links {
        public static final String PAYMENTS_HISTORY = "finhistory";
    }

    @Inject
    protected SpPaymentsHistory spPaymentsHistory;
    @Inject
    protected Provider<ScreenPaymentsHistory> screenPaymentsHistoryProvider;
    @Inject
    protected Provider<ScreenPaymentsHistoryNewDesign> screenPaymentsHistoryNewDesignProvider;
    @Inject
    protected Lazy<FeatureProfileDataApi> featureProfileDataApiLazy;

    @Inject
    public PaymentsHistoryDeepLinkHandlerImpl(PaymentsHistoryDependencyProvider provider) {
        // Fills the @Inject fields before the constructor returns, so handle() can run right after
        // construction.
        PaymentsHistoryDeepLinkHandlerComponent.create(provider).inject(this);
    }

    private List<String> supportedLinks;

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            // Built on first call; it is a fixed-size list with the single entry "finhistory".
            supportedLinks = Arrays.asList(Links.PAYMENTS_HISTORY);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deepLink) {
        BaseScreen screen = null;
        // The && short-circuit means a non-matching name never reads the flag, and a false flag
        // never touches the profile API.
        if (Links.PAYMENTS_HISTORY.equals(deepLink.getName()) && spPaymentsHistory.isShowPaymentTransferHistory()) {
            if (featureProfileDataApiLazy.get().isSegmentB2b()) {
                screen = screenPaymentsHistoryProvider.get();
            } else {
                screen = screenPaymentsHistoryNewDesignProvider.get();
            }
        }

        // For example, "finhistory" with the flag false leaves screen null, so null is returned
        // instead of a status.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        return getSupportedLinks().contains(deeplinkName);
    }
}
