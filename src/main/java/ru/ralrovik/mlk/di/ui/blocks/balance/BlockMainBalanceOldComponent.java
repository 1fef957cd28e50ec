/*
 * Declares a feature-scoped graph for the older main balance block, wiring the same three modules
 * as the current main balance block so that both receive the same kind of loader chain.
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
import ru.ralrovik.mlk.ui.blocks.main.BlockMainBalanceOld;

@FeatureScope
@Component(
        modules = {
                BalanceCommercialModule.class,
                LoadDataStrategyModule.class,
                BalanceMainModule.class
        },
        dependencies = AppProvider.class
)
public interface BlockMainBalanceOldComponent {

    // Throws ClassCastException unless the context implements IApp; a fresh graph, and so a fresh
    // loader chain, comes from every call.
    static BlockMainBalanceOldComponent init(Context context) {
        return DaggerBlockMainBalanceOldComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }

    void inject(BlockMainBalanceOld component);

}
