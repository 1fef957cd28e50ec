/*
 * Adapts PromoBannerModule.provideDataApi to Dagger's Factory interface. get() pulls the current
 * dependency provider from its Provider and calls the module method on the stored module instance,
 * so each get() returns the result of a fresh module call.
 */
package ru.ralrovik.mlk.di.features.promobanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.promobanner.api.FeaturePromoBannerDataApi;
import ru.quararo.promobanner.di.PromoBannerDependencyProvider;

public final class PromoBannerModule_ProvideDataApiFactory implements Factory<FeaturePromoBannerDataApi> {
  private final PromoBannerModule module;

  private final Provider<PromoBannerDependencyProvider> providerProvider;

  public PromoBannerModule_ProvideDataApiFactory(PromoBannerModule module,
      Provider<PromoBannerDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static PromoBannerModule_ProvideDataApiFactory create(PromoBannerModule module,
      Provider<PromoBannerDependencyProvider> providerProvider) {
    return new PromoBannerModule_ProvideDataApiFactory(module, providerProvider);
  }

  public static FeaturePromoBannerDataApi provideDataApi(PromoBannerModule instance,
      PromoBannerDependencyProvider dependencyProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches an injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideDataApi(dependencyProvider));
  }

  @Override
  public FeaturePromoBannerDataApi get() {
    return provideDataApi(module, providerProvider.get());
  }
}
