/*
 * Declares the feature-scoped component that injects ScreenLoyaltyCashbackScan, listing the
 * cashback link and load-strategy modules and taking its remaining bindings from AppProvider.
 */
package ru.ralrovik.mlk.di.ui.screens.loyalty.cashback;

import androidx.fragment.app.FragmentActivity;

import dagger.Component;

import ru.ralrovik.mlk.application.IApp;
import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.loyalty.cashback.CashbackLinkModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.ui.screens.loyalty.ScreenLoyaltyCashbackScan;

@FeatureScope
@Component(
    modules = {CashbackLinkModule.class, LoadDataStrategyModule.class},
    dependencies = AppProvider.class
)
public interface ScreenLoyaltyCashbackScanComponent {
  // The activity's Application must implement IApp, or the cast throws ClassCastException. Each
  // call builds a new component from that application's AppProvider.
  static ScreenLoyaltyCashbackScanComponent create(FragmentActivity appCompatActivity) {
    AppProvider app = ((IApp)appCompatActivity.getApplication()).getAppProvider();
    return DaggerScreenLoyaltyCashbackScanComponent.builder().appProvider(app).build();
  }

  void inject(ScreenLoyaltyCashbackScan screenLoyaltyCashbackScan);
}
