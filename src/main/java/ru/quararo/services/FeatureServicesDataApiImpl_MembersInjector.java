/*
 * Sets the five injected fields of a FeatureServicesDataApiImpl. The static helpers write the
 * fields directly, and FeatureServicesDataApiImpl_Factory also calls them after it constructs an
 * instance. injectMembers wraps the DataServices provider in DoubleCheck.lazy and passes the other
 * four providers through unchanged. Because of that, no dependency is created at injection time:
 * each one is created only when the instance first reads it.
 */
package ru.quararo.services;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.loaders.LoaderServiceConfig;
import ru.quararo.services.storage.data.adapters.DataServices;

public final class FeatureServicesDataApiImpl_MembersInjector implements MembersInjector<FeatureServicesDataApiImpl> {
  /**
   * Turned into a Lazy at injection time instead of being resolved here.
   */
  private final Provider<DataServices> dataServicesProvider;

  /**
   * Passed on as a Provider, so the instance can ask it for a new value on each use.
   */
  private final Provider<ActionServiceActivation> actionServiceActivationProvider;

  private final Provider<LoaderServiceConfig> loaderServiceConfigProvider;

  private final Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider;

  private final Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider;

  /**
   * Stores the providers only; nothing is resolved.
   */
  public FeatureServicesDataApiImpl_MembersInjector(
      Provider<DataServices> dataServicesProvider,
      Provider<ActionServiceActivation> actionServiceActivationProvider,
      Provider<LoaderServiceConfig> loaderServiceConfigProvider,
      Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider) {
    this.dataServicesProvider = dataServicesProvider;
    this.actionServiceActivationProvider = actionServiceActivationProvider;
    this.loaderServiceConfigProvider = loaderServiceConfigProvider;
    this.featureServiceActivationProvider = featureServiceActivationProvider;
    this.featureServiceDeactivationProvider = featureServiceDeactivationProvider;
  }

  /**
   * Same as the constructor, taking the arguments in the same order.
   */
  public static MembersInjector<FeatureServicesDataApiImpl> create(
      Provider<DataServices> dataServicesProvider,
      Provider<ActionServiceActivation> actionServiceActivationProvider,
      Provider<LoaderServiceConfig> loaderServiceConfigProvider,
      Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider) {
    return new FeatureServicesDataApiImpl_MembersInjector(dataServicesProvider, actionServiceActivationProvider, loaderServiceConfigProvider, featureServiceActivationProvider, featureServiceDeactivationProvider);
  }

  /**
   * Stores the provider object itself, not a value taken from it.
   */
  public static void injectActionServiceActivation(FeatureServicesDataApiImpl instance,
      Provider<ActionServiceActivation> actionServiceActivation) {
    instance.actionServiceActivation = actionServiceActivation;
  }

  /**
   * Takes a Lazy so that DataServices is resolved at the first get() and then reused by that
   * instance.
   */
  public static void injectDataServices(FeatureServicesDataApiImpl instance,
      Lazy<DataServices> dataServices) {
    instance.dataServices = dataServices;
  }

  /**
   * Stored unresolved; the instance calls get() only when it first builds the activation feature.
   */
  public static void injectFeatureServiceActivationProvider(FeatureServicesDataApiImpl instance,
      Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider) {
    instance.featureServiceActivationProvider = featureServiceActivationProvider;
  }

  /**
   * Same handling as the activation provider, used when the deactivation feature is first built.
   */
  public static void injectFeatureServiceDeactivationProvider(FeatureServicesDataApiImpl instance,
      Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider) {
    instance.featureServiceDeactivationProvider = featureServiceDeactivationProvider;
  }

  /**
   * Stored unresolved; the instance calls get() on each request for agent settings.
   */
  public static void injectLoaderServiceConfig(FeatureServicesDataApiImpl instance,
      Provider<LoaderServiceConfig> loaderServiceConfig) {
    instance.loaderServiceConfig = loaderServiceConfig;
  }

  /**
   * Writes the fields in the order DataServices, action, loader, activation, deactivation, and
   * none of these assignments depends on another.
   */
  @Override
  public void injectMembers(FeatureServicesDataApiImpl instance) {
    // Each call wraps the provider in a new Lazy, so injecting again drops any DataServices
    // already cached by the old one.
    injectDataServices(instance, DoubleCheck.lazy(dataServicesProvider));
    injectActionServiceActivation(instance, actionServiceActivationProvider);
    injectLoaderServiceConfig(instance, loaderServiceConfigProvider);
    injectFeatureServiceActivationProvider(instance, featureServiceActivationProvider);
    injectFeatureServiceDeactivationProvider(instance, featureServiceDeactivationProvider);
  }
}
