/*
 * Dagger Factory for PushStatusRepositoryImpl with a single provider for the strategy. get asks
 * the provider for a strategy and builds a new repository on each call through the static
 * newInstance, while create builds the factory itself from the provider.
 */
package ru.ralrovik.mlk.storage.repository.pushBatch;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.ralrovik.mlk.storage.repository.strategies.pushBatch.PushBathStrategy;

public final class PushStatusRepositoryImpl_Factory implements Factory<PushStatusRepositoryImpl> {
  private final Provider<PushBathStrategy> strategyProvider;

  public PushStatusRepositoryImpl_Factory(Provider<PushBathStrategy> strategyProvider) {
    this.strategyProvider = strategyProvider;
  }

  @Override
  public PushStatusRepositoryImpl get() {
    return newInstance(strategyProvider.get());
  }

  public static PushStatusRepositoryImpl_Factory create(Provider<PushBathStrategy> strategyProvider) {
    return new PushStatusRepositoryImpl_Factory(strategyProvider);
  }

  public static PushStatusRepositoryImpl newInstance(PushBathStrategy strategy) {
    return new PushStatusRepositoryImpl(strategy);
  }
}
