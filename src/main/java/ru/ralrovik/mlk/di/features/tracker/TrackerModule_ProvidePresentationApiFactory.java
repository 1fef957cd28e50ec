/*
 * Supplies FeatureTrackerPresentationApi by calling the module's providePresentationApi with a
 * TrackerDependencyProvider taken from its provider. A null result is rejected. get() makes no
 * cache, so each call yields a new presentation API.
 */
package ru.ralrovik.mlk.di.features.tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerPresentationApi;
import ru.quararo.tracker.di.TrackerDependencyProvider;

public final class TrackerModule_ProvidePresentationApiFactory implements Factory<FeatureTrackerPresentationApi> {
  private final TrackerModule module;

  private final Provider<TrackerDependencyProvider> providerProvider;

  public TrackerModule_ProvidePresentationApiFactory(TrackerModule module,
      Provider<TrackerDependencyProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public FeatureTrackerPresentationApi get() {
    // Asks the provider anew on each call, so the dependency provider is resolved once per
    // presentation API built.
    return providePresentationApi(module, providerProvider.get());
  }

  public static TrackerModule_ProvidePresentationApiFactory create(TrackerModule module,
      Provider<TrackerDependencyProvider> providerProvider) {
    return new TrackerModule_ProvidePresentationApiFactory(module, providerProvider);
  }

  public static FeatureTrackerPresentationApi providePresentationApi(TrackerModule instance,
      TrackerDependencyProvider provider) {
    // If the module method returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of letting the null reach a caller.
    return Preconditions.checkNotNullFromProvides(instance.providePresentationApi(provider));
  }
}
