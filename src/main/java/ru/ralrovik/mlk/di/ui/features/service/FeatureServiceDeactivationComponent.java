/*
 * Declares the injector that gives FeatureServiceDeactivation its balance loader, drawing the
 * database and Rx schedulers from AppProvider and the rest from the balance and load-strategy
 * modules, plus an init helper that builds it from an application Context.
 */
package ru.ralrovik.mlk.di.ui.features.service;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceCommercialModule;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.features.FeatureServiceDeactivation;

@Component(
        dependencies = {AppProvider.class},
        modules = {
                BalanceMainModule.class,
                BalanceCommercialModule.class,
                LoadDataStrategyModule.class
        }
)
@FeatureScope
public interface FeatureServiceDeactivationComponent {

    // The Context must implement IApp, or the cast throws a ClassCastException; passing only
    // appProvider leaves LoadDataStrategyModule to its default instance.
    static FeatureServiceDeactivationComponent init(Context context) {
        IApp app = (IApp) context;

        return DaggerFeatureServiceDeactivationComponent.builder()
                .appProvider(app.getAppProvider())
                .build();
    }

    void inject(FeatureServiceDeactivation f);
}
