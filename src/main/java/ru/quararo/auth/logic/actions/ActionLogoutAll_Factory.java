/*
 * Builds ActionLogoutAll objects for Dagger from two providers, one for the DataLogout adapter and
 * one for the logout listener. create stores the providers, get resolves both and hands the values
 * to newInstance, and newInstance calls the constructor directly for callers that already hold the
 * dependencies.
 */
package ru.quararo.auth.logic.actions;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.auth.api.logic.actions.IActionLogout;
import ru.quararo.auth.storage.data.adapters.DataLogout;

public final class ActionLogoutAll_Factory implements Factory<ActionLogoutAll> {
  private final Provider<DataLogout> dataProvider;

  private final Provider<IActionLogout> logoutListenerProvider;

  public ActionLogoutAll_Factory(Provider<DataLogout> dataProvider,
      Provider<IActionLogout> logoutListenerProvider) {
    this.dataProvider = dataProvider;
    this.logoutListenerProvider = logoutListenerProvider;
  }

  @Override
  public ActionLogoutAll get() {
    // Each call returns a new ActionLogoutAll; whether the data adapter and listener are shared
    // between calls depends on the scopes of the supplied providers.
    return newInstance(dataProvider.get(), logoutListenerProvider.get());
  }

  public static ActionLogoutAll_Factory create(Provider<DataLogout> dataProvider,
      Provider<IActionLogout> logoutListenerProvider) {
    return new ActionLogoutAll_Factory(dataProvider, logoutListenerProvider);
  }

  public static ActionLogoutAll newInstance(DataLogout data, IActionLogout logoutListener) {
    return new ActionLogoutAll(data, logoutListener);
  }
}
