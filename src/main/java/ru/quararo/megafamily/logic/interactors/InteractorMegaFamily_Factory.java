/*
 * Dependency-injection factory that builds InteractorMegaFamily from two providers. get() asks
 * each provider for a fresh value on every call and passes both to the constructor.
 */
package ru.quararo.megafamily.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.megafamily.storage.data.adapters.DataMegaFamily;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class InteractorMegaFamily_Factory implements Factory<InteractorMegaFamily> {
  private final Provider<DataMegaFamily> dataMegaFamilyProvider;

  private final Provider<FeatureProfileDataApi> profileApiProvider;

  public InteractorMegaFamily_Factory(Provider<DataMegaFamily> dataMegaFamilyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    this.dataMegaFamilyProvider = dataMegaFamilyProvider;
    this.profileApiProvider = profileApiProvider;
  }

  public static InteractorMegaFamily_Factory create(
      Provider<DataMegaFamily> dataMegaFamilyProvider,
      Provider<FeatureProfileDataApi> profileApiProvider) {
    return new InteractorMegaFamily_Factory(dataMegaFamilyProvider, profileApiProvider);
  }

  /**
   * Static path that builds the interactor from ready values without going through the providers.
   */
  public static InteractorMegaFamily newInstance(DataMegaFamily dataMegaFamily,
      FeatureProfileDataApi profileApi) {
    return new InteractorMegaFamily(dataMegaFamily, profileApi);
  }

  @Override
  public InteractorMegaFamily get() {
    // The providers are read in constructor order: data adapter first, then profile API.
    return newInstance(dataMegaFamilyProvider.get(), profileApiProvider.get());
  }
}
