/*
 * Dagger factory for ActionServiceCounterofferActivate. It keeps one provider for the config and
 * one for the data services. get reads both on each call and passes them to newInstance, which
 * calls the action's constructor, so each get returns a new action. create is a static form of the
 * constructor.
 */
package ru.quararo.services.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.services.storage.data.adapters.DataServices;

public final class ActionServiceCounterofferActivate_Factory implements Factory<ActionServiceCounterofferActivate> {
  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<DataServices> dataServicesProvider;

  public ActionServiceCounterofferActivate_Factory(Provider<ApiConfigProvider> apiConfigProvider,
      Provider<DataServices> dataServicesProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.dataServicesProvider = dataServicesProvider;
  }

  @Override
  public ActionServiceCounterofferActivate get() {
    // The providers are read here rather than at construction, so each action gets the instances
    // current at the time of the call.
    return newInstance(apiConfigProvider.get(), dataServicesProvider.get());
  }

  public static ActionServiceCounterofferActivate_Factory create(
      Provider<ApiConfigProvider> apiConfigProvider, Provider<DataServices> dataServicesProvider) {
    return new ActionServiceCounterofferActivate_Factory(apiConfigProvider, dataServicesProvider);
  }

  public static ActionServiceCounterofferActivate newInstance(ApiConfigProvider apiConfigProvider,
      DataServices dataServices) {
    return new ActionServiceCounterofferActivate(apiConfigProvider, dataServices);
  }
}
