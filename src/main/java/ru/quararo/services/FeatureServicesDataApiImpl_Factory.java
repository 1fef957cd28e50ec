/*
 * Builds FeatureServicesDataApiImpl instances. get() first calls the constructor with a
 * ServicesDependencyProvider, and the constructor already runs FeatureServicesDataComponent
 * injection on the new object. Then get() sets the same five fields again from this factory's
 * providers, so the factory's values are the ones left in place. DataServices is wrapped in
 * DoubleCheck.lazy, which creates it on first use and keeps it for that instance. The other four
 * are passed as providers without calling get(), so nothing but the ServicesDependencyProvider is
 * resolved when an instance is built.
 */
package ru.quararo.services;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.services.di.ServicesDependencyProvider;
import ru.quararo.services.di.ui.features.activation.FeatureServiceActivationDependencyProvider;
import ru.quararo.services.di.ui.features.deactivation.FeatureServiceDeactivationDependencyProvider;
import ru.quararo.services.logic.actions.ActionServiceActivation;
import ru.quararo.services.logic.loaders.LoaderServiceConfig;
import ru.quararo.services.storage.data.adapters.DataServices;

public final class FeatureServicesDataApiImpl_Factory implements Factory<FeatureServicesDataApiImpl> {
  /**
   * Used only for the constructor argument; it is not injected into any field.
   */
  private final Provider<ServicesDependencyProvider> providerProvider;

  private final Provider<DataServices> dataServicesProvider;

  private final Provider<ActionServiceActivation> actionServiceActivationProvider;

  private final Provider<LoaderServiceConfig> loaderServiceConfigProvider;

  private final Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider;

  private final Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider;

  /**
   * Only stores the providers; nothing is resolved until get().
   */
  public FeatureServicesDataApiImpl_Factory(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<DataServices> dataServicesProvider,
      Provider<ActionServiceActivation> actionServiceActivationProvider,
      Provider<LoaderServiceConfig> loaderServiceConfigProvider,
      Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider) {
    this.providerProvider = providerProvider;
    this.dataServicesProvider = dataServicesProvider;
    this.actionServiceActivationProvider = actionServiceActivationProvider;
    this.loaderServiceConfigProvider = loaderServiceConfigProvider;
    this.featureServiceActivationProvider = featureServiceActivationProvider;
    this.featureServiceDeactivationProvider = featureServiceDeactivationProvider;
  }

  /**
   * Same as the constructor, taking the arguments in the same order.
   */
  public static FeatureServicesDataApiImpl_Factory create(
      Provider<ServicesDependencyProvider> providerProvider,
      Provider<DataServices> dataServicesProvider,
      Provider<ActionServiceActivation> actionServiceActivationProvider,
      Provider<LoaderServiceConfig> loaderServiceConfigProvider,
      Provider<FeatureServiceActivationDependencyProvider> featureServiceActivationProvider,
      Provider<FeatureServiceDeactivationDependencyProvider> featureServiceDeactivationProvider) {
    return new FeatureServicesDataApiImpl_Factory(providerProvider, dataServicesProvider, actionServiceActivationProvider, loaderServiceConfigProvider, featureServiceActivationProvider, featureServiceDeactivationProvider);
  }

  /**
   * Runs the constructor only, so the object has just its component injection and none of this
   * factory's field assignments.
   */
  public static FeatureServicesDataApiImpl newInstance(ServicesDependencyProvider provider) {
    return new FeatureServicesDataApiImpl(provider);
  }

  @Override
  public FeatureServicesDataApiImpl get() {
    // The object is built first so its own component injection is done before the assignments
    // below overwrite those fields.
    FeatureServicesDataApiImpl instance = newInstance(providerProvider.get());
    // Each get() makes a new Lazy, so two instances share one DataServices only if
    // dataServicesProvider itself returns a shared object.
    FeatureServicesDataApiImpl_MembersInjector.injectDataServices(instance, DoubleCheck.lazy(dataServicesProvider));
    // Provider objects are stored as they are; the instance calls get() later, at the point where
    // it needs a value.
    FeatureServicesDataApiImpl_MembersInjector.injectActionServiceActivation(instance, actionServiceActivationProvider);
    FeatureServicesDataApiImpl_MembersInjector.injectLoaderServiceConfig(instance, loaderServiceConfigProvider);
    FeatureServicesDataApiImpl_MembersInjector.injectFeatureServiceActivationProvider(instance, featureServiceActivationProvider);
    FeatureServicesDataApiImpl_MembersInjector.injectFeatureServiceDeactivationProvider(instance, featureServiceDeactivationProvider);
    return instance;
  }
}
