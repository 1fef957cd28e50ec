/*
 * Dagger factory for PersonalOfferDetailedStrategy. Each call to get() resolves the service and
 * mapper providers afresh and passes them to newInstance, which creates a new strategy. The static
 * create method builds the factory from the two providers.
 */
package ru.ralrovik.mlk.storage.repository.strategies.loyalty;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.mappers.loyalty.PersonalOfferDetailedMapper;
import ru.ralrovik.mlk.storage.repository.remote.loyalty.offerDetailed.PersonalOfferDetailedRemoteService;

public final class PersonalOfferDetailedStrategy_Factory implements Factory<PersonalOfferDetailedStrategy> {
  private final Provider<PersonalOfferDetailedRemoteService> serviceProvider;

  private final Provider<PersonalOfferDetailedMapper> mapperProvider;

  public PersonalOfferDetailedStrategy_Factory(
      Provider<PersonalOfferDetailedRemoteService> serviceProvider,
      Provider<PersonalOfferDetailedMapper> mapperProvider) {
    this.serviceProvider = serviceProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public PersonalOfferDetailedStrategy get() {
    // Because resolution happens here rather than at construction, a provider that returns new
    // objects gives each strategy its own dependencies.
    return newInstance(serviceProvider.get(), mapperProvider.get());
  }

  public static PersonalOfferDetailedStrategy_Factory create(
      Provider<PersonalOfferDetailedRemoteService> serviceProvider,
      Provider<PersonalOfferDetailedMapper> mapperProvider) {
    return new PersonalOfferDetailedStrategy_Factory(serviceProvider, mapperProvider);
  }

  /**
   * Builds the strategy straight from a resolved service and mapper, calling the injected
   * constructor.
   */
  public static PersonalOfferDetailedStrategy newInstance(
      PersonalOfferDetailedRemoteService service, PersonalOfferDetailedMapper mapper) {
    return new PersonalOfferDetailedStrategy(service, mapper);
  }
}
