/*
 * Dagger factory that builds FedSsoTokenStoreCommand from a DAO provider and a mapper provider.
 * get pulls one value from each and passes them, DAO first, to newInstance, which runs the @Inject
 * constructor.
 */
package ru.ralrovik.mlk.storage.repository.commands.fedSsoToken;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;
import ru.ralrovik.mlk.storage.repository.mappers.fedSsoToken.FedSsoTokenMapper;

public final class FedSsoTokenStoreCommand_Factory implements Factory<FedSsoTokenStoreCommand> {
  private final Provider<FedSsoTokenDao> fedSsoTokenDaoProvider;

  private final Provider<FedSsoTokenMapper> mapperProvider;

  public FedSsoTokenStoreCommand_Factory(Provider<FedSsoTokenDao> fedSsoTokenDaoProvider,
      Provider<FedSsoTokenMapper> mapperProvider) {
    this.fedSsoTokenDaoProvider = fedSsoTokenDaoProvider;
    this.mapperProvider = mapperProvider;
  }

  /**
   * Creates a new command on every call. Neither provider is read before get runs.
   */
  @Override
  public FedSsoTokenStoreCommand get() {
    return newInstance(fedSsoTokenDaoProvider.get(), mapperProvider.get());
  }

  /**
   * Only stores the two providers, in the same order the constructor takes them, and resolves
   * nothing.
   */
  public static FedSsoTokenStoreCommand_Factory create(
      Provider<FedSsoTokenDao> fedSsoTokenDaoProvider, Provider<FedSsoTokenMapper> mapperProvider) {
    return new FedSsoTokenStoreCommand_Factory(fedSsoTokenDaoProvider, mapperProvider);
  }

  public static FedSsoTokenStoreCommand newInstance(FedSsoTokenDao dao, FedSsoTokenMapper mapper) {
    return new FedSsoTokenStoreCommand(dao, mapper);
  }
}
