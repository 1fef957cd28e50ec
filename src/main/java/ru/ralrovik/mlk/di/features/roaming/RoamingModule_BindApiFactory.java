/*
 * Supplies FeatureRoamingPresentationApi to the graph by taking a RoamingDependencyProvider from
 * its Provider and passing it to bindApi on the stored RoamingModule instance.
 */
package ru.ralrovik.mlk.di.features.roaming;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.quararo.roaming.api.FeatureRoamingPresentationApi;
import ru.quararo.roaming.di.RoamingDependencyProvider;

public final class RoamingModule_BindApiFactory implements Factory<FeatureRoamingPresentationApi> {
  private final RoamingModule module;

  private final Provider<RoamingDependencyProvider> dependencyProvider;

  public RoamingModule_BindApiFactory(RoamingModule module,
      Provider<RoamingDependencyProvider> dependencyProvider) {
    this.module = module;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public FeatureRoamingPresentationApi get() {
    // Asks the dependency provider anew on each get(), so any reuse of the
    // RoamingDependencyProvider comes from that Provider's binding, not from this factory.
    return bindApi(module, dependencyProvider.get());
  }

  public static RoamingModule_BindApiFactory create(RoamingModule module,
      Provider<RoamingDependencyProvider> dependencyProvider) {
    return new RoamingModule_BindApiFactory(module, dependencyProvider);
  }

  public static FeatureRoamingPresentationApi bindApi(RoamingModule instance,
      RoamingDependencyProvider dependencyProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // this binding never hands out null.
    return Preconditions.checkNotNullFromProvides(instance.bindApi(dependencyProvider));
  }
}
