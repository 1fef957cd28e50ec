/*
 * Dagger Factory for PromoBannerModule.providePresentationApi. It pairs the module instance whose
 * method it calls with a Provider of the dependency provider it passes in.
 */
package ru.ralrovik.mlk.di.features.promobanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.promobanner.api.FeaturePromoBannerPresentationApi;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;

public final class PromoBannerModule_ProvidePresentationApiFactory implements Factory<FeaturePromoBannerPresentationApi> {
  private final PromoBannerModule module;

  private final Provider<PromoBannerDependencyProvider> providerProvider;

  public PromoBannerModule_ProvidePresentationApiFactory(PromoBannerModule module,
      Provider<PromoBannerDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static PromoBannerModule_ProvidePresentationApiFactory create(PromoBannerModule module,
      Provider<PromoBannerDependencyProvider> providerProvider) {
    return new PromoBannerModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeaturePromoBannerPresentationApi providePresentationApi(PromoBannerModule instance,
      PromoBannerDependencyProvider dependencyProvider) {
    // A null returned by the module method fails here with a NullPointerException instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(dependencyProvider));
  }

  @Override
  public FeaturePromoBannerPresentationApi get() {
    // providerProvider.get() runs on every call. Whether each presentation API receives the same
    // dependency provider object therefore depends on how that Provider is scoped.
    return providePresentationApi(module, providerProvider.get());
  }
}
