/*
 * Supplies ActionTeleportIccInit to Dagger: each get() takes a FeatureProfileDataApi from the held
 * provider and builds a new action with it. newInstance builds one from an api given directly, and
 * create wraps a provider in a new factory.
 */
package ru.ralrovik.mlk.logic.actions.teleport;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ActionTeleportIccInit_Factory implements Factory<ActionTeleportIccInit> {
  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public ActionTeleportIccInit_Factory(Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public ActionTeleportIccInit get() {
    return newInstance(profileDataApiProvider.get());
  }

  public static ActionTeleportIccInit_Factory create(
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new ActionTeleportIccInit_Factory(profileDataApiProvider);
  }

  public static ActionTeleportIccInit newInstance(FeatureProfileDataApi profileDataApi) {
    return new ActionTeleportIccInit(profileDataApi);
  }
}
