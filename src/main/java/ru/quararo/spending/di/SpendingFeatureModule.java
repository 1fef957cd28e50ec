/*
 * Dagger module that wires the spending feature's screens and blocks. The nested BaseBinds
 * interface maps each navigation and dependency-provider interface to its concrete implementation.
 * The @Provides methods build screen objects from those bound dependencies. None of the @Provides
 * methods carries a scope annotation, so the graph calls them again for every request and each
 * injection point or Provider.get() receives a new screen. FeatureSpendingPresentationApiImpl
 * relies on this to get a fresh ScreenSpending each time one of its screen getters is called.
 */
package ru.quararo.spending.di;

import dagger.Binds;
import dagger.Provides;

import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProvider;
import ru.quararo.spending.di.ui.blocks.billTab.BlockSpendingBillTabDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProvider;
import ru.quararo.spending.di.ui.blocks.mobile.BlockSpendingMobileDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProvider;
import ru.quararo.spending.di.ui.blocks.pager.BlockSpendingPagerDependencyProviderImpl;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProvider;
import ru.quararo.spending.di.ui.blocks.transactions.BlockSpendingTransactionsDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryDependencyProvider;
import ru.quararo.spending.di.ui.screens.category.ScreenSpendingCategoryDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillDependencyProvider;
import ru.quararo.spending.di.ui.screens.orderBill.ScreenSpendingOrderBillDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormDependencyProvider;
import ru.quararo.spending.di.ui.screens.orderForm.ScreenSpendingOrderFormDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingDependencyProvider;
import ru.quararo.spending.di.ui.screens.spending.ScreenSpendingDependencyProviderImpl;
import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsDependencyProvider;
import ru.quararo.spending.di.ui.screens.transactions.ScreenSpendingTransactionsDependencyProviderImpl;
import ru.quararo.spending.ui.blocks.BlockSpendingTransactions;
import ru.quararo.spending.ui.navigation.BlockSpendingTransactionsNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderBillNavigation;
import ru.quararo.spending.ui.navigation.ScreenSpendingOrderFormNavigation;
import ru.quararo.spending.ui.screens.ScreenSpending;
import ru.quararo.spending.ui.screens.ScreenSpendingCategory;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderBill;
import ru.quararo.spending.ui.screens.ScreenSpendingOrderForm;
import ru.quararo.spending.ui.screens.ScreenSpendingTransactions;

/**
 * includes pulls the abstract bindings into this module, so a component that installs
 * SpendingFeatureModule gets every BaseBinds mapping without listing it.
 */
@dagger.Module(includes = {SpendingFeatureModule.BaseBinds.class})
public class SpendingFeatureModule {

    // A separate interface because @Binds methods must be abstract, while the outer class holds
    // concrete @Provides methods that Dagger calls on a module instance.
    @dagger.Module
    public interface BaseBinds {

        @Binds
        ScreenSpending.Navigation bindScreenSpendingNavigation(ScreenSpendingNavigation screenNavigation);

        @Binds
        ScreenSpendingDependencyProvider bindScreenSpendingDependencyProvider(ScreenSpendingDependencyProviderImpl provider);

        @Binds
        BlockSpendingTransactionsDependencyProvider bindBlockSpendingTransactionsDependencyProvider(BlockSpendingTransactionsDependencyProviderImpl provider);

        @Binds
        BlockSpendingTransactions.Navigation bindBlockSpendingTransactionsNavigation(BlockSpendingTransactionsNavigation navigation);

        @Binds
        BlockSpendingMobileDependencyProvider bindBlockSpendingMobileDependencyProvider(BlockSpendingMobileDependencyProviderImpl provider);

        @Binds
        BlockSpendingBillTabDependencyProvider bindBlockSpendingBillMonthDependencyProvider(BlockSpendingBillTabDependencyProviderImpl provider);

        @Binds
        BlockSpendingPagerDependencyProvider bindBlockSpendingPagerDependencyProvider(BlockSpendingPagerDependencyProviderImpl provider);

        @Binds
        ScreenSpendingCategoryDependencyProvider bindScreenSpendingCategoryDependencyProvider(ScreenSpendingCategoryDependencyProviderImpl provider);

        @Binds
        ScreenSpendingOrderForm.Navigation bindScreenSpendingOrderFormNavigation(ScreenSpendingOrderFormNavigation screenNavigation);

        @Binds
        ScreenSpendingOrderFormDependencyProvider ScreenSpendingOrderFormDependencyProvider(ScreenSpendingOrderFormDependencyProviderImpl provider);

        @Binds
        ScreenSpendingTransactionsDependencyProvider bindScreenSpendingTransactionsDependencyProvider(ScreenSpendingTransactionsDependencyProviderImpl provider);

        @Binds
        ScreenSpendingOrderBill.Navigation bindScreenSpendingOrderBillNavigation(ScreenSpendingOrderBillNavigation screenNavigation);

        @Binds
        ScreenSpendingOrderBillDependencyProvider bindScreenSpendingOrderBillDependencyProvider(ScreenSpendingOrderBillDependencyProviderImpl provider);
    }

    // Builds a new ScreenSpending and sets its dependency provider and navigation through chained
    // setters, so the screen is fully wired before it leaves the graph. The setters must return
    // ScreenSpending for the chain to type-check.
    @Provides
    ScreenSpending provideScreenSpending(ScreenSpendingDependencyProvider provider, ScreenSpending.Navigation navigation) {
        return new ScreenSpending()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Unlike ScreenSpending, only a dependency provider is set here; BaseBinds has no navigation
    // binding for this screen.
    @Provides
    ScreenSpendingCategory provideScreenSpendingCategory(ScreenSpendingCategoryDependencyProvider provider) {
        return new ScreenSpendingCategory().setDependencyProvider(provider);
    }

    // Follows the pattern of provideScreenSpending; the navigation argument resolves through
    // BaseBinds to ScreenSpendingOrderBillNavigation.
    @Provides
    ScreenSpendingOrderBill provideScreenSpendingOrderBill(ScreenSpendingOrderBillDependencyProvider provider, ScreenSpendingOrderBill.Navigation navigation) {
        return new ScreenSpendingOrderBill()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // The navigation argument resolves through BaseBinds to ScreenSpendingOrderFormNavigation
    // before the chained setters run.
    @Provides
    ScreenSpendingOrderForm provideScreenSpendingOrderForm(ScreenSpendingOrderFormDependencyProvider provider, ScreenSpendingOrderForm.Navigation navigation) {
        return new ScreenSpendingOrderForm()
                .setDependencyProvider(provider)
                .setScreenNavigation(navigation);
    }

    // Sets only a dependency provider, like the category screen; the transactions navigation bound
    // in BaseBinds belongs to BlockSpendingTransactions, not to this screen.
    @Provides
    ScreenSpendingTransactions provideScreenSpendingTransactions(ScreenSpendingTransactionsDependencyProvider provider) {
        return new ScreenSpendingTransactions().setDependencyProvider(provider);
    }
}
