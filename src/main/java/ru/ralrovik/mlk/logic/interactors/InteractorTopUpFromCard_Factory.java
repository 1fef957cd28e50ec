/*
 * Builds InteractorTopUpFromCard instances for Dagger. It holds three providers and resolves them
 * only when get is called, so each get call asks every provider for its current value and passes
 * the results to newInstance in constructor order. The static create method builds the factory
 * from providers. The static newInstance method builds the interactor directly from objects that
 * are already resolved.
 */
package ru.ralrovik.mlk.logic.interactors;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.profile.api.FeatureProfileDataApi;
import ru.ralrovik.mlk.logic.loaders.LoaderCardsInfo;
import ru.ralrovik.mlk.logic.loaders.LoaderWidgetTariff;

public final class InteractorTopUpFromCard_Factory implements Factory<InteractorTopUpFromCard> {
  private final Provider<LoaderCardsInfo> loaderCardsInfoProvider;

  private final Provider<LoaderWidgetTariff> loaderTariffProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public InteractorTopUpFromCard_Factory(Provider<LoaderCardsInfo> loaderCardsInfoProvider,
      Provider<LoaderWidgetTariff> loaderTariffProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.loaderCardsInfoProvider = loaderCardsInfoProvider;
    this.loaderTariffProvider = loaderTariffProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  @Override
  public InteractorTopUpFromCard get() {
    // The provider order here must match the constructor parameter order in newInstance: card info
    // loader, tariff loader, then profile data API.
    return newInstance(loaderCardsInfoProvider.get(), loaderTariffProvider.get(), profileDataApiProvider.get());
  }

  public static InteractorTopUpFromCard_Factory create(
      Provider<LoaderCardsInfo> loaderCardsInfoProvider,
      Provider<LoaderWidgetTariff> loaderTariffProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new InteractorTopUpFromCard_Factory(loaderCardsInfoProvider, loaderTariffProvider, profileDataApiProvider);
  }

  public static InteractorTopUpFromCard newInstance(LoaderCardsInfo loaderCardsInfo,
      LoaderWidgetTariff loaderTariff, FeatureProfileDataApi profileDataApi) {
    return new InteractorTopUpFromCard(loaderCardsInfo, loaderTariff, profileDataApi);
  }
}
