/*
 * Declares a feature-scoped graph that gives the main balance block its data loader, combining the
 * main-balance, commercial-balance and load-strategy modules with the app-wide provider.
 */
package ru.ralrovik.mlk.di.ui.blocks.balance;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalance;

@FeatureScope
@Component(
        modules = {
                BalanceCommercialModule.class,
                LoadDataStrategyModule.class,
                BalanceMainModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockMainBalanceComponent {

    // The context must implement IApp, otherwise the cast throws ClassCastException; each call
    // builds a separate graph, so nothing is shared between blocks.
    static BlockMainBalanceComponent init(Context context) {
        return DaggerBlockMainBalanceComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockMainBalance component);

}
