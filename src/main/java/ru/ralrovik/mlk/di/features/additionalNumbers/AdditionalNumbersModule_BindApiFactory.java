/*
 * Dagger factory that yields the feature's presentation API. On each get() it pulls a dependency
 * provider from its Provider and passes it to the module's bindApi. The static bindApi wraps the
 * module call in Preconditions.checkNotNullFromProvides, so a null from the module fails at
 * injection rather than later.
 */
package ru.ralrovik.mlk.di.features.additionalNumbers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.additionalNumbers.api.FeatureAdditionalNumbersPresentationApi;
import ru.quararo.additionalNumbers.di.AdditionalNumbersDependencyProvider;

public final class AdditionalNumbersModule_BindApiFactory implements Factory<FeatureAdditionalNumbersPresentationApi> {
  private final AdditionalNumbersModule module;

  private final Provider<AdditionalNumbersDependencyProvider> dependencyProvider;

  public AdditionalNumbersModule_BindApiFactory(AdditionalNumbersModule module,
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FeatureAdditionalNumbersPresentationApi get() {
    // The dependency provider is fetched anew on every call and nothing is cached in this class,
    // so repeated get() calls may build separate API objects.
    return bindApi(module, dependencyProvider.get());
  }

  public static FeatureAdditionalNumbersPresentationApi bindApi(AdditionalNumbersModule instance,
      AdditionalNumbersDependencyProvider dependencyProvider) {
    return Preconditions.checkNotNullFromProvides(instance.bindApi(dependencyProvider));
  }

  public static AdditionalNumbersModule_BindApiFactory create(AdditionalNumbersModule module,
      Provider<AdditionalNumbersDependencyProvider> dependencyProvider) {
    return new AdditionalNumbersModule_BindApiFactory(module, dependencyProvider);
  }
}
