/*
 * Dagger factory that exposes the module's provideConfig method as a Provider; both get and the
 * static helper pass through the same null check.
 */
package ru.ralrovik.mlk.di.storage.repository.strategies;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;

public final class LoadDataStrategyModule_ProvideConfigFactory implements Factory<LoadDataStrategySettings> {
  private final LoadDataStrategyModule module;

  public LoadDataStrategyModule_ProvideConfigFactory(LoadDataStrategyModule module) {
    this.module = module;
  }

  public static LoadDataStrategyModule_ProvideConfigFactory create(LoadDataStrategyModule module) {
    return new LoadDataStrategyModule_ProvideConfigFactory(module);
  }

  /**
   * Wraps the module call so that a null from provideConfig throws at once instead of being handed
   * to an injection site.
   */
  public static LoadDataStrategySettings provideConfig(LoadDataStrategyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideConfig());
  }

  @Override
  public LoadDataStrategySettings get() {
    return provideConfig(module);
  }
}
