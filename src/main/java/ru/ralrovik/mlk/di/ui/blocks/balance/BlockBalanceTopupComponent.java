/*
 * Declares a feature-scoped graph that gives the balance top-up block its loader, built from the
 * commercial-balance and load-strategy modules plus the app-wide provider.
 */
package ru.ralrovik.mlk.di.ui.blocks.balance;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.payment.BlockBalanceTopup;

@FeatureScope
@Component(
        modules = {
                BalanceCommercialModule.class,
                LoadDataStrategyModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockBalanceTopupComponent {

    // Throws ClassCastException unless the context implements IApp, whose provider is the one
    // required input; every call builds a new graph.
    static BlockBalanceTopupComponent init(Context context) {
        return DaggerBlockBalanceTopupComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockBalanceTopup component);

}
