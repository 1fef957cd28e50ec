/*
 * Supplies bridge instances to Dagger by creating each instance with the no-argument constructor
 * and then filling its two injected fields through the members injector's static methods. Each
 * call to get() produces a new instance and asks each provider for a value.
 */
package ru.ralrovik.mlk.ui.screens.start;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class ScreenForceWebModeJsBridgeImpl_Factory implements Factory<ScreenForceWebModeJsBridgeImpl> {
  private final Provider<FeatureProfileDataApi> profileApiProvider;

  private final Provider<IntentsApi> intentsApiProvider;

  public ScreenForceWebModeJsBridgeImpl_Factory(Provider<FeatureProfileDataApi> profileApiProvider,
      Provider<IntentsApi> intentsApiProvider) {
    this.profileApiProvider = profileApiProvider;
    this.intentsApiProvider = intentsApiProvider;
  }

  @Override
  public ScreenForceWebModeJsBridgeImpl get() {
    ScreenForceWebModeJsBridgeImpl instance = newInstance();
    // The fields are assigned after construction, so the constructor cannot use profileApi or
    // intentsApi.
    ScreenForceWebModeJsBridgeImpl_MembersInjector.injectProfileApi(instance, profileApiProvider.get());
    ScreenForceWebModeJsBridgeImpl_MembersInjector.injectIntentsApi(instance, intentsApiProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the two providers without calling them; values are fetched only
   * when get() runs.
   */
  public static ScreenForceWebModeJsBridgeImpl_Factory create(
      Provider<FeatureProfileDataApi> profileApiProvider, Provider<IntentsApi> intentsApiProvider) {
    return new ScreenForceWebModeJsBridgeImpl_Factory(profileApiProvider, intentsApiProvider);
  }

  public static ScreenForceWebModeJsBridgeImpl newInstance() {
    return new ScreenForceWebModeJsBridgeImpl();
  }
}
