/*
 * Maps spending deep link names to screens. handle routes the direct links through a switch: it
 * returns an error status when the matching SpSpending flag is off, and null for names it does not
 * route. handleConfigurable routes only the history link, which also depends on remote config and,
 * for B2B profiles, on account activation. The screen and flag Providers are filled by
 * SpendingDeepLinkHandlerComponent inside the constructor, so they are ready once construction
 * ends. isAuthDeeplink answers true for exactly the names getSupportedLinks lists.
 */
package ru.quararo.spending.ui.navigation;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import ru.quararo.components.application.AppRemoteConfig;
import ru.quararo.components.ui.navigation.intent.DeepLink;
import ru.quararo.components.ui.navigation.intent.FeatureIntentDeepLinkHandler;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatus;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusComplete;
import ru.quararo.components.ui.navigation.intent.status.IntentHandleStatusError;
import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.di.navigation.SpendingDeepLinkHandlerComponent;
import ru.quararo.spending.storage.sp.SpSpending;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;
import ru.zenbeno.architecture.ui.BaseScreen;

public class SpendingDeepLinkHandlerImpl implements FeatureIntentDeepLinkHandler {

    /**
     * These names are compared in handle and handleConfigurable. Each at_ name routes the same
     * way, and is gated by the same flag, as its plain counterpart.
     */
    public final static String LINK_EXPENCES = "expences";
    public final static String LINK_HISTORY = "spend";
    public final static String LINK_DETALIZATION = "detalization";
    public final static String LINK_BILL_ORDER = "reports/bill";
    public final static String LINK_INCOME_HISTORY = "paymentsHistory";
    public final static String LINK_TEST_EXPENCES = "at_expences";
    public final static String LINK_TEST_DETALIZATION = "at_detalization";
    public final static String LINK_TEST_REPORTS_BILL = "at_reportsBill";

    private final SpendingDependencyProvider provider;
    @Inject
    protected Provider<ScreenSpending> screenSpending;
    @Inject
    protected Provider<ScreenSpendingOrderForm> screenSpendingOrderForm;
    @Inject
    protected Provider<ScreenSpendingOrderBill> screenSpendingOrderBill;
    @Inject
    protected Provider<ScreenSpendingTransactions> screenSpendingTransactions;
    @Inject
    protected Provider<SpSpending> spSpending;

    /**
     * Built on the first getSupportedLinks call and reused after that. Arrays.asList gives a
     * fixed-size list, so callers cannot add or remove names.
     */
    private List<String> supportedLinks;

    @Inject
    public SpendingDeepLinkHandlerImpl(SpendingDependencyProvider provider) {

        // Fills the five Provider fields through the feature component built from the same
        // dependency provider, so handle can use them as soon as construction ends.
        SpendingDeepLinkHandlerComponent.create(provider).inject(this);

        this.provider = provider;
    }

    /**
     * Only B2B profiles are checked for personal account activation; every other profile counts as
     * activated. The status is complete only when remoteConfig is non-null and the account counts
     * as activated; otherwise it is an error. Example: a B2B profile with an inactive account gets
     * an error even when a config is present.
     */
    private IntentHandleStatus deeplinkHistory(AppRemoteConfig remoteConfig) {
        boolean isAccActivated = true;
        if (provider.profileApi().isSegmentB2b()) {
            isAccActivated = provider.dataSegmentApi().isPersAccActivated(false);
        }
        // Returns the transactions screen set to a fixed transaction type, which differs from the
        // one used for the income history link.
        return remoteConfig != null && isAccActivated ? new IntentHandleStatusComplete(screenSpendingTransactions.get()
                .setTransactionType("\u0421\u043f\u0438\u0441\u0430\u043d\u0438\u044f")) : new IntentHandleStatusError();
    }

    @Override
    public List<String> getSupportedLinks() {
        if (supportedLinks == null) {
            supportedLinks = Arrays.asList(LINK_EXPENCES, LINK_DETALIZATION, LINK_BILL_ORDER, LINK_INCOME_HISTORY, LINK_HISTORY, LINK_TEST_DETALIZATION, LINK_TEST_EXPENCES, LINK_TEST_REPORTS_BILL);
        }
        return supportedLinks;
    }

    @Override
    public IntentHandleStatus handle(DeepLink deeplink) {
        // If the name is null, the string switch throws NullPointerException before any case is
        // checked.
        String linkName = deeplink.getName();
        BaseScreen screen = null;
        switch (linkName) {
            case LINK_EXPENCES: {
                screen = screenSpending.get();
                break;
            }
            case LINK_TEST_EXPENCES: {
                screen = screenSpending.get();
                break;
            }
            // The flag is read each time a link is handled, not at construction, so a changed
            // setting applies to the next link.
            case LINK_DETALIZATION: {
                if (spSpending.get().isShowDetalizationOrder()) {
                    screen = screenSpendingOrderForm.get();
                } else {
                    return new IntentHandleStatusError();
                }
                break;
            }
            case LINK_TEST_DETALIZATION: {
                if (spSpending.get().isShowDetalizationOrder()) {
                    screen = screenSpendingOrderForm.get();
                } else {
                    return new IntentHandleStatusError();
                }
                break;
            }
            case LINK_BILL_ORDER: {
                if (spSpending.get().isShowBillOrder()) {
                    screen = screenSpendingOrderBill.get();
                } else {
                    return new IntentHandleStatusError();
                }
                break;
            }
             case LINK_TEST_REPORTS_BILL: {
                if (spSpending.get().isShowBillOrder()) {
                    screen = screenSpendingOrderBill.get();
                } else {
                    return new IntentHandleStatusError();
                }
                break;
            }
            // Reuses the transactions screen, set to a different fixed transaction type than the
            // one used on the history path.
            case LINK_INCOME_HISTORY: {
                if (spSpending.get().isShowIncome()) {
                    screen = screenSpendingTransactions.get().setTransactionType("\u041f\u043e\u043f\u043e\u043b\u043d\u0435\u043d\u0438\u044f");
                } else {
                    return new IntentHandleStatusError();
                }
                break;
            }
            // Null, unlike the error status, means the name is not routed here. This includes
            // spend, which is supported but routed only by handleConfigurable.
            default:
                return null;
        }
        // screen is null only if a Provider returned null; in that case the method returns null
        // rather than a complete status.
        return screen != null ? new IntentHandleStatusComplete(screen) : null;
    }

    @Override
    public IntentHandleStatus handleConfigurable(DeepLink deeplink, AppRemoteConfig remoteConfig) {
        String linkName = deeplink.getName();
        // Only spend is routed here. Every other name returns null, including the names that
        // handle routes.
        if (LINK_HISTORY.equals(linkName)) {
            if (spSpending.get().isShowBalanceHistory()) {
                return deeplinkHistory(remoteConfig);
            } else {
                return new IntentHandleStatusError();
            }
        }
        return null;
    }

    @Override
    public boolean isAuthDeeplink(String deeplinkName) {
        // True exactly for the eight supported names, including spend and the at_ names. Matching
        // uses equals, so it is case-sensitive.
        return getSupportedLinks().contains(deeplinkName);
    }
}
