/*
 * Declares the feature-scoped component that injects ScreenLoyaltyCashback, using the cashback
 * info, cashback balance and load-strategy modules and taking its remaining bindings from
 * AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import androidx.fragment.app.FragmentActivity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackBalanceModule;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackInfoModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashback;

@FeatureScope
@Component(
    modules = {CashbackInfoModule.class, CashbackBalanceModule.class, LoadDataStrategyModule.class},
    dependencies = AppProvider.class
)
public interface ScreenLoyaltyCashbackComponent {
  // The activity's Application must implement IApp, or the cast throws ClassCastException. Only
  // AppProvider is set, so the modules take their defaults, and each call returns a new component.
  static ScreenLoyaltyCashbackComponent create(FragmentActivity appCompatActivity) {
    AppProvider app = ((IApp)appCompatActivity.getApplication()).getAppProvider();
    return DaggerScreenLoyaltyCashbackComponent.builder().appProvider(app).build();
  }

  void inject(ScreenLoyaltyCashback screenLoyaltyCashback);
}
