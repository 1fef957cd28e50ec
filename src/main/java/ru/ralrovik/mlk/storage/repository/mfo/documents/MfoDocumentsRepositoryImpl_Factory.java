/*
 * Dagger factory for MfoDocumentsRepositoryImpl with a single dependency, the remote documents
 * strategy. get pulls a strategy from the provider and delegates to newInstance, and create builds
 * the factory from that provider.
 */
package ru.ralrovik.mlk.storage.repository.mfo.documents;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.mfo.documents.IMfoDocumentsPersistenceEntity;

public final class MfoDocumentsRepositoryImpl_Factory implements Factory<MfoDocumentsRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity>> strategyProvider;

  public MfoDocumentsRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity>> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public MfoDocumentsRepositoryImpl get() {
    // The provider is asked again on each call, and each call returns a new repository rather than
    // a shared one.
    return newInstance(strategyProvider.get());
  }

  public static MfoDocumentsRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity>> strategyProvider) {
    return new MfoDocumentsRepositoryImpl_Factory(strategyProvider);
  }

  public static MfoDocumentsRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, IMfoDocumentsPersistenceEntity> strategy) {
    return new MfoDocumentsRepositoryImpl(strategy);
  }
}
