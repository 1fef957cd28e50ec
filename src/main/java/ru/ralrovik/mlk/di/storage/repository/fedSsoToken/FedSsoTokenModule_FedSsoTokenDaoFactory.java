/*
 * A Factory that builds a FedSsoTokenDao by calling the module's instance provider with an
 * AppDataBase taken from its provider. The static create and fedSsoTokenDao helpers let a
 * component build the factory or call the provider directly.
 */
package ru.ralrovik.mlk.di.storage.repository.fedSsoToken;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.db.AppDataBase;
import ru.ralrovik.mlk.storage.repository.db.dao.fedSsoToken.FedSsoTokenDao;

public final class FedSsoTokenModule_FedSsoTokenDaoFactory implements Factory<FedSsoTokenDao> {
  private final FedSsoTokenModule module;

  private final Provider<AppDataBase> appDataBaseProvider;

  public FedSsoTokenModule_FedSsoTokenDaoFactory(FedSsoTokenModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    this.module = module;
    this.appDataBaseProvider = appDataBaseProvider;
  }

  public static FedSsoTokenModule_FedSsoTokenDaoFactory create(FedSsoTokenModule module,
      Provider<AppDataBase> appDataBaseProvider) {
    return new FedSsoTokenModule_FedSsoTokenDaoFactory(module, appDataBaseProvider);
  }

  public static FedSsoTokenDao fedSsoTokenDao(FedSsoTokenModule instance,
      AppDataBase appDataBase) {
    // Throws if the module returns null, since the @Provides method is not marked @Nullable.
    return Preconditions.checkNotNullFromProvides(instance.fedSsoTokenDao(appDataBase));
  }

  @Override
  public FedSsoTokenDao get() {
    // This class caches nothing: each get() fetches the database again and calls the module again.
    return fedSsoTokenDao(module, appDataBaseProvider.get());
  }
}
