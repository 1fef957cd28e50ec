/*
 * Creates ScreenSpendingNavigation objects from six Providers. create stores them in a new factory
 * without resolving any of them. get resolves only the dependency provider and forwards the other
 * five Providers as they are. The navigation object itself builds the screens and the outer
 * navigation later, when an action needs them. newInstance is the same construction for callers
 * that already hold a SpendingDependencyProvider.
 */
package ru.quararo.spending.ui.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.spending.di.SpendingDependencyProvider;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

public final class ScreenSpendingNavigation_Factory implements Factory<ScreenSpendingNavigation> {

    /**
     * This is the only provider resolved in get, because the navigation constructor calls router
     * on the result immediately.
     */
    private final Provider<SpendingDependencyProvider> providerProvider;
    private final Provider<ScreenSpendingCategory> screenSpendingCategoryProvider;
    private final Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider;
    private final Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider;
    private final Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider;
    private final Provider<SpendingOuterNavigation> outerNavigationProvider;

    /**
     * The argument order is dependency provider, category, bill, form, transactions, outer
     * navigation, and the constructor, create, get and newInstance all keep it. This order differs
     * from the field declaration order, so match by name when adding a dependency.
     */
    public ScreenSpendingNavigation_Factory(
            Provider<SpendingDependencyProvider> providerProvider,
            Provider<ScreenSpendingCategory> screenSpendingCategoryProvider,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider,
            Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider,
            Provider<SpendingOuterNavigation> outerNavigationProvider
    ) {
        this.providerProvider = providerProvider;
        this.screenSpendingCategoryProvider = screenSpendingCategoryProvider;
        this.screenSpendingOrderBillProvider = screenSpendingOrderBillProvider;
        this.screenSpendingOrderFormProvider = screenSpendingOrderFormProvider;
        this.screenSpendingTransactionsProvider = screenSpendingTransactionsProvider;
        this.outerNavigationProvider = outerNavigationProvider;
    }

    /**
     * Each call returns a new navigation object, whose screen and outer-navigation Providers are
     * shared with every other instance from this factory.
     */
    @Override
    public ScreenSpendingNavigation get() {
        return newInstance(
                providerProvider.get(),
                screenSpendingCategoryProvider,
                screenSpendingOrderBillProvider,
                screenSpendingOrderFormProvider,
                screenSpendingTransactionsProvider,
                outerNavigationProvider);
    }

    /**
     * Only stores the providers, so a missing binding shows up at the first get, not here.
     */
    public static ScreenSpendingNavigation_Factory create(
            Provider<SpendingDependencyProvider> providerProvider,
            Provider<ScreenSpendingCategory> screenSpendingCategoryProvider,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBillProvider,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderFormProvider,
            Provider<ScreenSpendingTransactions> screenSpendingTransactionsProvider,
            Provider<SpendingOuterNavigation> outerNavigationProvider
    ) {
        return new ScreenSpendingNavigation_Factory(
                providerProvider,
                screenSpendingCategoryProvider,
                screenSpendingOrderBillProvider,
                screenSpendingOrderFormProvider,
                screenSpendingTransactionsProvider,
                outerNavigationProvider);
    }

    /**
     * Builds the navigation directly from an already resolved provider. The constructor reads the
     * router from it at once, so the provider must be able to supply a router at this point.
     */
    public static ScreenSpendingNavigation newInstance(
            SpendingDependencyProvider provider,
            Provider<ScreenSpendingCategory> screenSpendingCategory,
            Provider<ScreenSpendingOrderBill> screenSpendingOrderBill,
            Provider<ScreenSpendingOrderForm> screenSpendingOrderForm,
            Provider<ScreenSpendingTransactions> screenSpendingTransactions,
            Provider<SpendingOuterNavigation> outerNavigation
    ) {
        return new ScreenSpendingNavigation(provider, screenSpendingCategory, screenSpendingOrderBill, screenSpendingOrderForm, screenSpendingTransactions, outerNavigation);
    }
}
