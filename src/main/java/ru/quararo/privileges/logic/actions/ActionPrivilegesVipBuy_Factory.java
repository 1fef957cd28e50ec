/*
 * Creates ActionPrivilegesVipBuy objects from providers of DataPrivileges, AppConfigApi and
 * ApiConfigProvider. get asks all three providers again on each call and returns a new action.
 * create only stores the providers, and newInstance builds an action from objects already in hand,
 * bypassing the providers.
 */
package ru.quararo.privileges.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;

public final class ActionPrivilegesVipBuy_Factory implements Factory<ActionPrivilegesVipBuy> {
  private final Provider<DataPrivileges> dataPrivilegesProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  private final Provider<ApiConfigProvider> apiConfigProvider;

  public ActionPrivilegesVipBuy_Factory(Provider<DataPrivileges> dataPrivilegesProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    this.dataPrivilegesProvider = dataPrivilegesProvider;
    this.appConfigApiProvider = appConfigApiProvider;
    this.apiConfigProvider = apiConfigProvider;
  }

  @Override
  public ActionPrivilegesVipBuy get() {
    // Providers are asked in constructor-parameter order, and a new action is returned on every
    // call.
    return newInstance(dataPrivilegesProvider.get(), appConfigApiProvider.get(), apiConfigProvider.get());
  }

  public static ActionPrivilegesVipBuy_Factory create(Provider<DataPrivileges> dataPrivilegesProvider,
      Provider<AppConfigApi> appConfigApiProvider, Provider<ApiConfigProvider> apiConfigProvider) {
    return new ActionPrivilegesVipBuy_Factory(dataPrivilegesProvider, appConfigApiProvider, apiConfigProvider);
  }

  /**
   * Used by get and callable directly when the three dependencies already exist.
   */
  public static ActionPrivilegesVipBuy newInstance(DataPrivileges dataPrivileges,
      AppConfigApi appConfigApi, ApiConfigProvider apiConfigProvider) {
    return new ActionPrivilegesVipBuy(dataPrivileges, appConfigApi, apiConfigProvider);
  }
}
