/*
 * Dagger factory that builds AgentEveApiImpl from two providers. create only wraps the providers,
 * and each get pulls values from both and hands them to newInstance, so whether instances are
 * shared depends on what the providers return.
 */
package ru.ralrovik.mlk.di.features.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.tracker.api.FeatureTrackerDataApi;
import ru.zenbeno.architecture.navigation.NavigationController;

public final class AgentEveApiImpl_Factory implements Factory<AgentEveApiImpl> {
  private final Provider<FeatureTrackerDataApi> trackerApiProvider;

  private final Provider<NavigationController> controllerProvider;

  public AgentEveApiImpl_Factory(Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<NavigationController> controllerProvider) {
    this.trackerApiProvider = trackerApiProvider;
    this.controllerProvider = controllerProvider;
  }

  public static AgentEveApiImpl_Factory create(
      Provider<FeatureTrackerDataApi> trackerApiProvider,
      Provider<NavigationController> controllerProvider) {
    return new AgentEveApiImpl_Factory(trackerApiProvider, controllerProvider);
  }

  /**
   * Direct path for callers that already hold both dependencies, bypassing the providers.
   */
  public static AgentEveApiImpl newInstance(FeatureTrackerDataApi trackerApi,
      NavigationController controller) {
    return new AgentEveApiImpl(trackerApi, controller);
  }

  @Override
  public AgentEveApiImpl get() {
    // Both providers are read on every call, in the constructor's parameter order.
    return newInstance(trackerApiProvider.get(), controllerProvider.get());
  }
}
