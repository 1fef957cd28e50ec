/*
 * Declares the feature-scoped component that injects the web-mode debug screen. It draws on three
 * modules and on a ScreenDebugWebModeDependencyProvider that callers must supply.
 */
package ru.ralrovik.mlk.di.ui.screens.debug.web_mode;

import dagger.Component;

import ru.ralrovik.mlk.di.features.profile.ProfileModule;
import ru.ralrovik.mlk.di.scopes.FeatureScope;
import ru.ralrovik.mlk.di.storage.repository.strategies.LoadDataStrategyModule;
import ru.ralrovik.mlk.di.storage.repository.web_mode.ForcedWebModeModule;
import ru.ralrovik.mlk.ui.screens.debug.ScreenDebugWebMode;

@FeatureScope
@Component(
    modules = { ForcedWebModeModule.class, LoadDataStrategyModule.class, ProfileModule.class },
    dependencies = ScreenDebugWebModeDependencyProvider.class
)
public interface ScreenDebugWebModeComponent {
  // Shortcut that supplies only the required provider, so ProfileModule falls back to its default.
  // A null provider fails with NullPointerException.
  static ScreenDebugWebModeComponent create(ScreenDebugWebModeDependencyProvider provider) {
    return DaggerScreenDebugWebModeComponent.builder().screenDebugWebModeDependencyProvider(provider).build();
  }

  void inject(ScreenDebugWebMode screen);
}
