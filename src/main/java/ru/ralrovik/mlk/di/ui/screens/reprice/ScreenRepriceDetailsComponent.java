/*
 * Declares the reprice-details feature component, which depends on AppProvider for app-wide
 * bindings, installs the screen's DAO module and the load-strategy module, and has one injection
 * target.
 */
package ru.ralrovik.mlk.di.ui.screens.reprice;

import dagger.Component;

import ru.ralrovik.mlk.di.app.AppProvider;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.reprice.ScreenRepriceDetailsModule;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;

@FeatureScope
@Component(
    dependencies = AppProvider.class,
    modules = {
        ScreenRepriceDetailsModule.class,
        LoadDataStrategyModule.class,
    }
)
public interface ScreenRepriceDetailsComponent {

  // Sets only AppProvider, so both modules fall back to the builder's default instances; every
  // call returns a new component.
  static ScreenRepriceDetailsComponent init(AppProvider appProvider) {
    return DaggerScreenRepriceDetailsComponent.builder()
            .appProvider(appProvider)
            .build();
  }

  void inject(ScreenRepriceDetailsDiContainer di);
}
