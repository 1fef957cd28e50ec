/*
 * Creates ActionPrivilegesLeaveEmail objects from providers of its DataPrivileges and AppConfigApi
 * dependencies. get asks both providers again on each call and builds a new action, so callers
 * never share one action. newInstance does the same construction from objects already in hand.
 */
package ru.quararo.privileges.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.AppConfigApi;
import ru.quararo.privileges.storage.data.adapters.DataPrivileges;

public final class ActionPrivilegesLeaveEmail_Factory implements Factory<ActionPrivilegesLeaveEmail> {
  private final Provider<DataPrivileges> dataPrivilegesProvider;

  private final Provider<AppConfigApi> appConfigApiProvider;

  public ActionPrivilegesLeaveEmail_Factory(Provider<DataPrivileges> dataPrivilegesProvider,
      Provider<AppConfigApi> appConfigApiProvider) {
    this.dataPrivilegesProvider = dataPrivilegesProvider;
    this.appConfigApiProvider = appConfigApiProvider;
  }

  /**
   * Whether the two dependencies are new or shared depends on the providers passed in, but the
   * action itself is new on every call.
   */
  @Override
  public ActionPrivilegesLeaveEmail get() {
    return newInstance(dataPrivilegesProvider.get(), appConfigApiProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get.
   */
  public static ActionPrivilegesLeaveEmail_Factory create(
      Provider<DataPrivileges> dataPrivilegesProvider, Provider<AppConfigApi> appConfigApiProvider) {
    return new ActionPrivilegesLeaveEmail_Factory(dataPrivilegesProvider, appConfigApiProvider);
  }

  public static ActionPrivilegesLeaveEmail newInstance(DataPrivileges dataPrivileges,
      AppConfigApi appConfigApi) {
    return new ActionPrivilegesLeaveEmail(dataPrivileges, appConfigApi);
  }
}
