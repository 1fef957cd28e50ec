/*
 * Creates EntityLoyaltyOfferDetailedAdapter instances for Dagger from two providers. get asks each
 * provider for a value on every call and builds a new adapter, so each request gets its own
 * instance. create wraps the providers, and newInstance builds an adapter from values already in
 * hand.
 */
package ru.ralrovik.mlk.logic.entities.loyalty.adapters;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.network.ApiConfigProvider;
import ru.quararo.profile.api.FeatureProfileDataApi;

public final class EntityLoyaltyOfferDetailedAdapter_Factory implements Factory<EntityLoyaltyOfferDetailedAdapter> {
  private final Provider<ApiConfigProvider> apiConfigProvider;

  private final Provider<FeatureProfileDataApi> profileDataApiProvider;

  public EntityLoyaltyOfferDetailedAdapter_Factory(Provider<ApiConfigProvider> apiConfigProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.profileDataApiProvider = profileDataApiProvider;
  }

  /**
   * Values are fetched when get runs, not when the factory is built, so the providers' scoping
   * decides whether dependencies are shared.
   */
  @Override
  public EntityLoyaltyOfferDetailedAdapter get() {
    return newInstance(apiConfigProvider.get(), profileDataApiProvider.get());
  }

  public static EntityLoyaltyOfferDetailedAdapter_Factory create(
      Provider<ApiConfigProvider> apiConfigProvider,
      Provider<FeatureProfileDataApi> profileDataApiProvider) {
    return new EntityLoyaltyOfferDetailedAdapter_Factory(apiConfigProvider, profileDataApiProvider);
  }

  public static EntityLoyaltyOfferDetailedAdapter newInstance(ApiConfigProvider apiConfigProvider,
      FeatureProfileDataApi profileDataApi) {
    return new EntityLoyaltyOfferDetailedAdapter(apiConfigProvider, profileDataApi);
  }
}
