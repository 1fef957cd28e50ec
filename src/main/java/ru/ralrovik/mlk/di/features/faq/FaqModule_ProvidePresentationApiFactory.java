/*
 * Turns FaqModule.providePresentationApi into a Factory. get() fetches the dependency provider and
 * hands it to the module method, and a null result is rejected. The module instance is fixed when
 * the factory is built.
 */
package ru.ralrovik.mlk.di.features.faq;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.faq.api.FeatureFaqPresentationApi;
import ru.quararo.faq.di.FaqDependencyProvider;

public final class FaqModule_ProvidePresentationApiFactory implements Factory<FeatureFaqPresentationApi> {
  private final FaqModule module;

  /**
   * Resolved on every get(), never cached by this factory.
   */
  private final Provider<FaqDependencyProvider> providerProvider;

  public FaqModule_ProvidePresentationApiFactory(FaqModule module,
      Provider<FaqDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureFaqPresentationApi get() {
    // Each call resolves the dependency provider again and yields a new presentation API, because
    // the module method is unscoped.
    return providePresentationApi(module, providerProvider.get());
  }

  public static FaqModule_ProvidePresentationApiFactory create(FaqModule module,
      Provider<FaqDependencyProvider> providerProvider) {
    return new FaqModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  /**
   * Static form that lets callers with a module and a ready dependency provider skip the Factory
   * object.
   */
  public static FeatureFaqPresentationApi providePresentationApi(FaqModule instance,
      FaqDependencyProvider provider) {
    // checkNotNullFromProvides throws NullPointerException when the @Provides method returns null,
    // since this binding is not nullable.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
