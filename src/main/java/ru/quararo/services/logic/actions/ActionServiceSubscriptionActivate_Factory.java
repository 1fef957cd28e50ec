/*
 * Dagger factory for ActionServiceSubscriptionActivate, with one provider per constructor
 * argument, seven in all. The constructor and create only store the providers. get reads every
 * provider on each call and hands the instances to newInstance, which calls the action's
 * constructor in the same order. Each get therefore yields a new action, so setter values such as
 * the service, job and price ids are never shared between actions built here.
 */
package ru.quararo.services.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.quararo.services.storage.data.adapters.DataServices;
import ru.quararo.services.storage.repository.repositories.available.ServicesAvailableRepository;
import ru.quararo.services.storage.repository.repositories.category.ServicesCategoryRepository;
import ru.quararo.services.storage.repository.repositories.current.ServicesCurrentRepository;
import ru.quararo.services.storage.repository.repositories.currentAmount.ServicesCurrentAmountRepository;

public final class ActionServiceSubscriptionActivate_Factory implements Factory<ActionServiceSubscriptionActivate> {
  /**
   * Holds a Provider of ApiConfigProvider despite lacking the Provider suffix of the other fields.
   */
  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  private final Provider<ServicesAvailableRepository> repositoryAvailableProvider;

  private final Provider<ServicesCurrentAmountRepository> repositoryCurrentAmountProvider;

  private final Provider<ServicesCurrentRepository> repositoryCurrentProvider;

  private final Provider<ServicesCategoryRepository> repositoryCategoryProvider;

  private final Provider<DataServices> dataServicesProvider;

  /**
   * No provider is read here; resolution waits for get.
   */
  public ActionServiceSubscriptionActivate_Factory(
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ServicesAvailableRepository> repositoryAvailableProvider,
      Provider<ServicesCurrentAmountRepository> repositoryCurrentAmountProvider,
      Provider<ServicesCurrentRepository> repositoryCurrentProvider,
      Provider<ServicesCategoryRepository> repositoryCategoryProvider,
      Provider<DataServices> dataServicesProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.profileDataApiProvider = profileDataApiProvider;
    this.repositoryAvailableProvider = repositoryAvailableProvider;
    this.repositoryCurrentAmountProvider = repositoryCurrentAmountProvider;
    this.repositoryCurrentProvider = repositoryCurrentProvider;
    this.repositoryCategoryProvider = repositoryCategoryProvider;
    this.dataServicesProvider = dataServicesProvider;
  }

  @Override
  public ActionServiceSubscriptionActivate get() {
    // Reads each of the seven providers once per call, in constructor order.
    return newInstance(apiConfigProvider.get(), profileDataApiProvider.get(), repositoryAvailableProvider.get(), repositoryCurrentAmountProvider.get(), repositoryCurrentProvider.get(), repositoryCategoryProvider.get(), dataServicesProvider.get());
  }

  /**
   * Static form of the constructor, taking the same seven providers in the same order.
   */
  public static ActionServiceSubscriptionActivate_Factory create(
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider,
      Provider<ServicesAvailableRepository> repositoryAvailableProvider,
      Provider<ServicesCurrentAmountRepository> repositoryCurrentAmountProvider,
      Provider<ServicesCurrentRepository> repositoryCurrentProvider,
      Provider<ServicesCategoryRepository> repositoryCategoryProvider,
      Provider<DataServices> dataServicesProvider) {
    return new ActionServiceSubscriptionActivate_Factory(apiConfigProvider, profileDataApiProvider, repositoryAvailableProvider, repositoryCurrentAmountProvider, repositoryCurrentProvider, repositoryCategoryProvider, dataServicesProvider);
  }

  /**
   * Builds the action directly from instances, without any provider.
   */
  public static ActionServiceSubscriptionActivate newInstance(ApiConfigProvider apiConfigProvider,
      FeatureProfileDataApi profileDataApi, ServicesAvailableRepository repositoryAvailable,
      ServicesCurrentAmountRepository repositoryCurrentAmount,
      ServicesCurrentRepository repositoryCurrent, ServicesCategoryRepository repositoryCategory,
      DataServices dataServices) {
    return new ActionServiceSubscriptionActivate(apiConfigProvider, profileDataApi, repositoryAvailable, repositoryCurrentAmount, repositoryCurrent, repositoryCategory, dataServices);
  }
}
