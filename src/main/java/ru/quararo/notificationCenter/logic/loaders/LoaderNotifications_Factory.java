/*
 * Dagger factory for LoaderNotifications. get asks both providers for values on each call and
 * hands them to newInstance, which calls the injected constructor directly. create wraps the two
 * providers in a new factory.
 */
package ru.quararo.notificationCenter.logic.loaders;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.data.gateways.DataApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class LoaderNotifications_Factory implements Factory<LoaderNotifications> {
  private final Provider<DataApi> dataApiProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public LoaderNotifications_Factory(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.dataApiProvider = dataApiProvider;
    this.profileApiProvider = profileApiProvider;
  }

  @Override
  public LoaderNotifications get() {
    // Arguments follow the loader constructor's order, with the data API first; the loader then
    // passes them to its super constructor in the opposite order.
    return newInstance(dataApiProvider.get(), profileApiProvider.get());
  }

  public static LoaderNotifications_Factory create(Provider<DataApi> dataApiProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new LoaderNotifications_Factory(dataApiProvider, profileApiProvider);
  }

  public static LoaderNotifications newInstance(DataApi dataApi, FeatureProfileDataApi profileApi) {
    // Calls the constructor directly, without member injection, since the loader's dependencies
    // all arrive through the constructor.
    return new LoaderNotifications(dataApi, profileApi);
  }
}
