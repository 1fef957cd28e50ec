/*
 * Dagger factory for InterestsModule.providePresentationApi. It keeps the module instance and a
 * Provider of the dependency provider, and on each get() resolves that provider and delegates to
 * the module method. The static providePresentationApi adds a null check on the module's result.
 */
package ru.ralrovik.mlk.di.features.interests;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.interests.api.FeatureInterestsPresentationApi;
import ru.quararo.interests.di.InterestsDependencyProvider;

public final class InterestsModule_ProvidePresentationApiFactory implements Factory<FeatureInterestsPresentationApi> {
  private final InterestsModule module;

  private final Provider<InterestsDependencyProvider> providerProvider;

  public InterestsModule_ProvidePresentationApiFactory(InterestsModule module,
      Provider<InterestsDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureInterestsPresentationApi get() {
    // Resolves the dependency provider on every call and goes through the unscoped module method,
    // so each call yields a new presentation API.
    return providePresentationApi(module, providerProvider.get());
  }

  public static InterestsModule_ProvidePresentationApiFactory create(InterestsModule module,
      Provider<InterestsDependencyProvider> providerProvider) {
    return new InterestsModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureInterestsPresentationApi providePresentationApi(InterestsModule instance,
      InterestsDependencyProvider provider) {
    // A null return from the module method makes checkNotNullFromProvides throw
    // NullPointerException instead of letting null into the graph.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
