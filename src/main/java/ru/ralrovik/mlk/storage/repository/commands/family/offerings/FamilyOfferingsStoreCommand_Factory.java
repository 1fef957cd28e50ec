/*
 * Builds FamilyOfferingsStoreCommand instances for Dagger from a DAO provider and a mapper
 * provider. Each get() call reads both providers and constructs a new command. Whether commands
 * share the DAO or mapper depends on what the providers return.
 */
package ru.ralrovik.mlk.storage.repository.commands.family.offerings;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.family.FamilyOfferingsDao;
import ru.ralrovik.mlk.storage.repository.mappers.family.FamilyOfferingsMapper;

public final class FamilyOfferingsStoreCommand_Factory implements Factory<FamilyOfferingsStoreCommand> {
  private final Provider<FamilyOfferingsDao> daoProvider;

  private final Provider<FamilyOfferingsMapper> mapperProvider;

  public FamilyOfferingsStoreCommand_Factory(Provider<FamilyOfferingsDao> daoProvider,
      Provider<FamilyOfferingsMapper> mapperProvider) {
    this.daoProvider = daoProvider;
    this.mapperProvider = mapperProvider;
  }

  public static FamilyOfferingsStoreCommand_Factory create(Provider<FamilyOfferingsDao> daoProvider,
      Provider<FamilyOfferingsMapper> mapperProvider) {
    return new FamilyOfferingsStoreCommand_Factory(daoProvider, mapperProvider);
  }

  public static FamilyOfferingsStoreCommand newInstance(FamilyOfferingsDao dao,
      FamilyOfferingsMapper mapper) {
    return new FamilyOfferingsStoreCommand(dao, mapper);
  }

  @Override
  public FamilyOfferingsStoreCommand get() {
    // Providers are read in constructor order: DAO first, then mapper.
    return newInstance(daoProvider.get(), mapperProvider.get());
  }
}
