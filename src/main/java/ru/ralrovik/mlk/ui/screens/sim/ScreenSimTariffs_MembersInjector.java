/*
 * Fills the single injected field of ScreenSimTariffs. injectMembers takes a new value from the
 * provider on every call and assigns it to tariffApi, and the static injectTariffApi sets that
 * field directly without a provider.
 */
package ru.ralrovik.mlk.ui.screens.sim;

import dagger.MembersInjector;

import javax.inject.Provider;

import ru.quararo.tariffs.api.FeatureTariffsPresentationApi;

public final class ScreenSimTariffs_MembersInjector implements MembersInjector<ScreenSimTariffs> {
  private final Provider<FeatureTariffsPresentationApi> tariffApiProvider;

  public ScreenSimTariffs_MembersInjector(
      Provider<FeatureTariffsPresentationApi> tariffApiProvider) {
    this.tariffApiProvider = tariffApiProvider;
  }

  public static MembersInjector<ScreenSimTariffs> create(
      Provider<FeatureTariffsPresentationApi> tariffApiProvider) {
    return new ScreenSimTariffs_MembersInjector(tariffApiProvider);
  }

  @Override
  public void injectMembers(ScreenSimTariffs instance) {
    injectTariffApi(instance, tariffApiProvider.get());
  }

  public static void injectTariffApi(ScreenSimTariffs instance,
      FeatureTariffsPresentationApi tariffApi) {
    instance.tariffApi = tariffApi;
  }
}
