/*
 * Declares the feature-scoped Dagger component that injects BlockLoyaltyCashback, using
 * AppProvider for app-wide objects plus cashback-banner and load-strategy modules.
 */
package ru.ralrovik.mlk.di.ui.blocks.loyalty.cashback;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackBannerModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.blocks.loyalty.main.BlockLoyaltyCashback;

@Component(
        dependencies = {
                AppProvider.class,
        },
        modules = {
                CashbackBannerModule.class,
                LoadDataStrategyModule.class,
        }
)
@FeatureScope
public interface BlockLoyaltyCashbackComponent {

    void inject(BlockLoyaltyCashback block);

    // The context must implement IApp, typically the Application. Passing a plain Activity throws
    // ClassCastException.
    static BlockLoyaltyCashbackComponent create(Context context) {
        return DaggerBlockLoyaltyCashbackComponent.builder()
                .appProvider(((IApp) context).getAppProvider())
                .build();
    }
}
