/*
 * Supplies ScreenRemaindersLegacy objects to a Dagger graph by pulling a
 * RemaindersDependencyProvider and a ScreenRemaindersLegacy.Navigation from two providers and
 * passing both to the module's provideScreenRemaindersLegacy. The instance get() and the static
 * helper share one path, and that path rejects a null result from the module method.
 */
package ru.quararo.remainders.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.ui.screens.ScreenRemaindersLegacy;

public final class RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory implements Factory<ScreenRemaindersLegacy> {
  private final RemaindersFeatureModule module;

  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  private final Provider<ScreenRemaindersLegacy.Navigation> navigationProvider;

  public RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory(RemaindersFeatureModule module,
      Provider<RemaindersDependencyProvider> dependencyProvider,
      Provider<ScreenRemaindersLegacy.Navigation> navigationProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
    this.navigationProvider = navigationProvider;
  }

  public static RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory create(
      RemaindersFeatureModule module,
      Provider<RemaindersDependencyProvider> dependencyProvider,
      Provider<ScreenRemaindersLegacy.Navigation> navigationProvider) {
    return new RemaindersFeatureModule_ProvideScreenRemaindersLegacyFactory(module, dependencyProvider, navigationProvider);
  }

  /**
   * Callers that already hold concrete values can use this static method and skip the providers.
   * Preconditions.checkNotNullFromProvides throws if the module method returns null, because this
   * binding is not nullable.
   */
  public static ScreenRemaindersLegacy provideScreenRemaindersLegacy(RemaindersFeatureModule instance,
      RemaindersDependencyProvider dependencyProvider,
      ScreenRemaindersLegacy.Navigation navigation) {
    return Preconditions.checkNotNullFromProvides(instance.provideScreenRemaindersLegacy(dependencyProvider, navigation));
  }

  @Override
  public ScreenRemaindersLegacy get() {
    // Nothing is cached here. Each call asks both providers again and calls the module method
    // again, so any reuse of a screen depends on the module method itself.
    return provideScreenRemaindersLegacy(module, dependencyProvider.get(), navigationProvider.get());
  }
}
