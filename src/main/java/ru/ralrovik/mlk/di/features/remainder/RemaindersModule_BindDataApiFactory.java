/*
 * Supplies FeatureRemaindersDataApi by resolving RemaindersDependencyProvider and handing it to
 * RemaindersModule.bindDataApi, the data-side counterpart of the presentation factory.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.api.FeatureRemaindersDataApi;
import ru.quararo.remainders.di.RemaindersDependencyProvider;

public final class RemaindersModule_BindDataApiFactory implements Factory<FeatureRemaindersDataApi> {
  private final RemaindersModule module;

  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  public RemaindersModule_BindDataApiFactory(RemaindersModule module,
      Provider<RemaindersDependencyProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * A null returned by the module method is rejected here with a NullPointerException rather than
   * passed on.
   */
  public static FeatureRemaindersDataApi bindDataApi(RemaindersModule instance,
      RemaindersDependencyProvider dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bindDataApi(dependencyProvider));
  }

  public static RemaindersModule_BindDataApiFactory create(RemaindersModule module,
      Provider<RemaindersDependencyProvider> dependencyProvider) {
    return new RemaindersModule_BindDataApiFactory(module, dependencyProvider);
  }

  @Override
  public FeatureRemaindersDataApi get() {
    // Nothing is cached. Each get() resolves the dependency provider again, and bindDataApi
    // constructs a fresh FeatureRemaindersDataApiImpl.
    return bindDataApi(module, dependencyProvider.get());
  }
}
