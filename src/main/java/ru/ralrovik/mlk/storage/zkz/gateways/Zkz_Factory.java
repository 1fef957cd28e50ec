/*
 * Builds a Zkz from two Providers. It wraps the repository provider with DoubleCheck.lazy, so the
 * repository is created once, on the first Lazy.get() of that instance, while the storage is taken
 * from its provider on each get().
 */
package ru.ralrovik.mlk.storage.zkz.gateways;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.zkz.ZkzFedSsoTokenRepository;
import ru.ralrovik.mlk.storage.repository.zkz.ZkzSpDatasource;

public final class Zkz_Factory implements Factory<Zkz> {
  private final Provider<ZkzFedSsoTokenRepository> repositoryProvider;

  private final Provider<ZkzSpDatasource> storageProvider;

  public Zkz_Factory(Provider<ZkzFedSsoTokenRepository> repositoryProvider,
      Provider<ZkzSpDatasource> storageProvider) {
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Zkz get() {
    // Each call creates a new Zkz with its own Lazy and a fresh storage lookup.
    return newInstance(DoubleCheck.lazy(repositoryProvider), storageProvider.get());
  }

  public static Zkz_Factory create(Provider<ZkzFedSsoTokenRepository> repositoryProvider,
      Provider<ZkzSpDatasource> storageProvider) {
    return new Zkz_Factory(repositoryProvider, storageProvider);
  }

  /**
   * Static path for building a Zkz without providers.
   */
  public static Zkz newInstance(Lazy<ZkzFedSsoTokenRepository> repository, ZkzSpDatasource storage) {
    return new Zkz(repository, storage);
  }
}
