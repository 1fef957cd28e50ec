/*
 * Dagger members injector for FeatureRequirements: injectMembers takes an IntentsApi from the
 * provider and stores it in the instance's protected intentsApi field through injectIntentsApi,
 * which can reach that field because both classes share a package.
 */
package ru.quararo.components.ui.feature;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.components.features.api.IntentsApi;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureRequirements_MembersInjector implements MembersInjector<FeatureRequirements> {
  private final Provider<IntentsApi> intentsApiProvider;

  public FeatureRequirements_MembersInjector(Provider<IntentsApi> intentsApiProvider) {
    this.intentsApiProvider = intentsApiProvider;
  }

  public static MembersInjector<FeatureRequirements> create(Provider<IntentsApi> intentsApiProvider) {
    return new FeatureRequirements_MembersInjector(intentsApiProvider);
  }

  @Override
  public void injectMembers(FeatureRequirements instance) {
    // get() runs on every injection, so the provider decides whether instances share one
    // IntentsApi.
    injectIntentsApi(instance, intentsApiProvider.get());
  }

  public static void injectIntentsApi(FeatureRequirements instance, IntentsApi intentsApi) {
    instance.intentsApi = intentsApi;
  }
}
