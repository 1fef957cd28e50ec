/*
 * Dagger factory for WidgetShelfStartTokenRepositoryImpl that keeps a provider for the token
 * remote strategy and resolves it only when a repository is requested. create wraps a provider in
 * a new factory, while newInstance passes a resolved strategy straight to the constructor and
 * bypasses the provider.
 */
package ru.ralrovik.mlk.storage.repository.start.token;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.start.token.IWidgetShelfStartTokenPersistenceEntity;

public final class WidgetShelfStartTokenRepositoryImpl_Factory implements Factory<WidgetShelfStartTokenRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity>> tokenStartStrategyProvider;

  public WidgetShelfStartTokenRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity>> tokenStartStrategyProvider) {
    this.tokenStartStrategyProvider = tokenStartStrategyProvider;
  }

  @Override
  public WidgetShelfStartTokenRepositoryImpl get() {
    // Every get resolves the provider and returns a fresh repository, so repeated calls yield
    // distinct instances even when the strategy is shared.
    return newInstance(tokenStartStrategyProvider.get());
  }

  public static WidgetShelfStartTokenRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity>> tokenStartStrategyProvider) {
    return new WidgetShelfStartTokenRepositoryImpl_Factory(tokenStartStrategyProvider);
  }

  public static WidgetShelfStartTokenRepositoryImpl newInstance(
      IRemoteDataStrategy<LoadDataRequest, IWidgetShelfStartTokenPersistenceEntity> tokenStartStrategy) {
    return new WidgetShelfStartTokenRepositoryImpl(tokenStartStrategy);
  }
}
