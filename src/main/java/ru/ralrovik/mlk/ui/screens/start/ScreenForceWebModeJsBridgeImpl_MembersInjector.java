/*
 * Assigns the two protected fields of the bridge for Dagger; direct field assignment works because
 * this class shares the bridge's package. injectMembers asks each provider for a value once per
 * call, profile API first and intents API second, and the static inject methods are also what the
 * factory calls after construction.
 */
package ru.ralrovik.mlk.ui.screens.start;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenForceWebModeJsBridgeImpl_MembersInjector implements MembersInjector<ScreenForceWebModeJsBridgeImpl> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  public ScreenForceWebModeJsBridgeImpl_MembersInjector(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<IntentsApi> intentsApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.intentsApiProvider = intentsApiProvider;
  }

  public static MembersInjector<ScreenForceWebModeJsBridgeImpl> create(
      Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<IntentsApi> intentsApiProvider) {
    // Only stores the providers, so no dependency is resolved until injectMembers runs.
    return new ScreenForceWebModeJsBridgeImpl_MembersInjector(profileApiProvider, intentsApiProvider);
  }

  @Override
  public void injectMembers(ScreenForceWebModeJsBridgeImpl instance) {
    injectProfileApi(instance, profileApiProvider.get());
    injectIntentsApi(instance, intentsApiProvider.get());
  }

  public static void injectProfileApi(ScreenForceWebModeJsBridgeImpl instance,
      FeatureProfileDataApi profileApi) {
    // Overwrites any previous value, so injecting twice keeps the latest instance.
    instance.profileApi = profileApi;
  }

  public static void injectIntentsApi(ScreenForceWebModeJsBridgeImpl instance,
      IntentsApi intentsApi) {
    instance.intentsApi = intentsApi;
  }
}
