/*
 * Declares the Dagger component that supplies a BlockMobileSpending with its spending-report
 * loader. It combines the app-wide AppProvider with the profile, load-strategy and current-month
 * spending modules. The init method builds one component from an Android Context, and the caller
 * then passes the block to inject.
 */
package ru.ralrovik.mlk.di.ui.blocks.spending;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.spending.SpendingReportCurrentMonthModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.mobile.BlockMobileSpending;

@FeatureScope
@Component(
        dependencies = AppProvider.class,
        modules = {
                ProfileModule.class,
                LoadDataStrategyModule.class,
                SpendingReportCurrentMonthModule.class,})
public interface BlockMobileSpendingComponent {

    // The context must itself implement IApp, or the cast throws ClassCastException. Every call
    // builds a new component with default modules.
    static BlockMobileSpendingComponent init(Context context) {
        return DaggerBlockMobileSpendingComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockMobileSpending blockMobileSpending);
}
