/*
 * Builds FamilyOfferingsStrategy instances for Dagger. One Provider per constructor argument is
 * kept, and each get() pulls a DAO, a FamilyProductOfferingRemoteService, a mapper and settings
 * from them and builds a new strategy through newInstance(). create() wires the providers, and
 * newInstance() takes ready values directly.
 */
package ru.ralrovik.mlk.storage.repository.strategies.family;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper;
import ru.ralrovik.mlk.storage.repository.remote.family.productoffering.FamilyProductOfferingRemoteService;

public final class FamilyOfferingsStrategy_Factory implements Factory<FamilyOfferingsStrategy> {
  /**
   * The providers are assigned once and never change. Because get() queries them on every call,
   * their own scoping decides whether successive strategies share dependencies.
   */
  private final Provider<FamilyOfferingsDao> familyOfferingsDaoProvider;

  private final Provider<FamilyProductOfferingRemoteService> remoteServiceProvider;

  private final Provider<FamilyOfferingsMapper> familyOfferingsMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public FamilyOfferingsStrategy_Factory(Provider<FamilyOfferingsDao> familyOfferingsDaoProvider,
      Provider<FamilyProductOfferingRemoteService> remoteServiceProvider,
      Provider<FamilyOfferingsMapper> familyOfferingsMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.familyOfferingsDaoProvider = familyOfferingsDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.familyOfferingsMapperProvider = familyOfferingsMapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Passes the providers straight to the constructor without checking them. A null provider fails
   * with a NullPointerException only when get() first dereferences it.
   */
  public static FamilyOfferingsStrategy_Factory create(
      Provider<FamilyOfferingsDao> familyOfferingsDaoProvider,
      Provider<FamilyProductOfferingRemoteService> remoteServiceProvider,
      Provider<FamilyOfferingsMapper> familyOfferingsMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new FamilyOfferingsStrategy_Factory(familyOfferingsDaoProvider, remoteServiceProvider, familyOfferingsMapperProvider, configProvider);
  }

  /**
   * Lets callers construct the strategy from values they already hold, bypassing the providers.
   * Every call makes a new strategy.
   */
  public static FamilyOfferingsStrategy newInstance(FamilyOfferingsDao familyOfferingsDao,
      FamilyProductOfferingRemoteService remoteService,
      FamilyOfferingsMapper familyOfferingsMapper, LoadDataStrategySettings config) {
    return new FamilyOfferingsStrategy(familyOfferingsDao, remoteService, familyOfferingsMapper, config);
  }

  /**
   * Each call returns a fresh strategy. The provider calls run in argument order, DAO first and
   * config last, so a provider that throws prevents the remaining ones from being asked.
   */
  @Override
  public FamilyOfferingsStrategy get() {
    return newInstance(familyOfferingsDaoProvider.get(), remoteServiceProvider.get(), familyOfferingsMapperProvider.get(), configProvider.get());
  }
}
