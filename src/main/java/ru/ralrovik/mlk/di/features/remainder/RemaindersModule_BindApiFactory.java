/*
 * Supplies FeatureRemaindersPresentationApi on each get() by resolving the dependency provider and
 * passing it to RemaindersModule.bindApi.
 */
package ru.ralrovik.mlk.di.features.remainder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.remainders.api.FeatureRemaindersPresentationApi;
import ru.quararo.remainders.di.RemaindersDependencyProvider;

public final class RemaindersModule_BindApiFactory implements Factory<FeatureRemaindersPresentationApi> {
  private final RemaindersModule module;

  private final Provider<RemaindersDependencyProvider> dependencyProvider;

  public RemaindersModule_BindApiFactory(RemaindersModule module,
      Provider<RemaindersDependencyProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Can be used without a factory instance. checkNotNullFromProvides throws a NullPointerException
   * if the module method returns null, so a null API never reaches callers.
   */
  public static FeatureRemaindersPresentationApi bindApi(RemaindersModule instance,
      RemaindersDependencyProvider dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bindApi(dependencyProvider));
  }

  public static RemaindersModule_BindApiFactory create(RemaindersModule module,
      Provider<RemaindersDependencyProvider> dependencyProvider) {
    return new RemaindersModule_BindApiFactory(module, dependencyProvider);
  }

  @Override
  public FeatureRemaindersPresentationApi get() {
    // The dependency provider is fetched again on every get(), and bindApi constructs a new API
    // object each time.
    return bindApi(module, dependencyProvider.get());
  }
}
