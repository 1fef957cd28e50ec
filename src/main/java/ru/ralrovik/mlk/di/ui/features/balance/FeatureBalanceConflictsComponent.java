/*
 * Declares the component for the balance conflicts feature. It depends on AppProvider and lists
 * BalanceMainModule and LoadDataStrategyModule as its modules. init builds it from an application
 * context, relying on the default LoadDataStrategyModule, and inject then sets the feature's
 * loader.
 */
package ru.ralrovik.mlk.di.ui.features.balance;

import android.content.Context;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.balance.BalanceMainModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.features.FeatureBalanceConflicts;

@FeatureScope
@Component(
    modules = {
        BalanceMainModule.class,
        LoadDataStrategyModule.class
    },
    dependencies = AppProvider.class
)
public interface FeatureBalanceConflictsComponent {
  // Only the AppProvider is passed here, so the Builder creates its own LoadDataStrategyModule. A
  // context that does not implement IApp throws a ClassCastException.
  static FeatureBalanceConflictsComponent init(Context context) {
    return DaggerFeatureBalanceConflictsComponent.builder()
        .appProvider(((IApp) context).getAppProvider()).build();
  }

  void inject(FeatureBalanceConflicts screen);
}
