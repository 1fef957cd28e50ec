/*
 * Supplies a FeatureMultiaccPresentationApi on each get() call. It first resolves a
 * MultiaccDependencyProvider from the stored Provider, then passes it to the module's
 * providePresentationApi method. The static providePresentationApi lets callers that already hold
 * both objects skip the Provider. Both paths reject a null result from the module.
 */
package ru.ralrovik.mlk.di.features.multiacc;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.multiacc.api.FeatureMultiaccPresentationApi;
import ru.quararo.multiacc.di.MultiaccDependencyProvider;

public final class MultiaccModule_ProvidePresentationApiFactory implements Factory<FeatureMultiaccPresentationApi> {
  private final MultiaccModule module;

  private final Provider<MultiaccDependencyProvider> providerProvider;

  public MultiaccModule_ProvidePresentationApiFactory(MultiaccModule module,
      Provider<MultiaccDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static MultiaccModule_ProvidePresentationApiFactory create(MultiaccModule module,
      Provider<MultiaccDependencyProvider> providerProvider) {
    return new MultiaccModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureMultiaccPresentationApi providePresentationApi(MultiaccModule instance,
      MultiaccDependencyProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }

  @Override
  public FeatureMultiaccPresentationApi get() {
    // The dependency provider is requested again on every call, so whether two results share one
    // provider depends on how the Provider passed in is scoped.
    return providePresentationApi(module, providerProvider.get());
  }
}
