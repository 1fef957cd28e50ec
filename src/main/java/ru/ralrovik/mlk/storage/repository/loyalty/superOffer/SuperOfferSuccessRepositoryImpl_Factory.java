/*
 * Provides SuperOfferSuccessRepositoryImpl instances to Dagger using providers for the super offer
 * request strategy and the remote success strategy. The providers are kept as given. Each get
 * resolves both of them and passes the results, in constructor order, through newInstance.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.superOffer;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.loyalty.superOffer.ISuperOfferPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.strategies.loyalty.superOffer.IRequestSuperOfferStrategy;

public final class SuperOfferSuccessRepositoryImpl_Factory implements Factory<SuperOfferSuccessRepositoryImpl> {
  private final Provider<IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity>> superOfferStrategyProvider;

  private final Provider<IRemoteDataStrategy<SuperOfferSuccessRequest, Void>> successStrategyProvider;

  public SuperOfferSuccessRepositoryImpl_Factory(
      Provider<IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity>> superOfferStrategyProvider,
      Provider<IRemoteDataStrategy<SuperOfferSuccessRequest, Void>> successStrategyProvider) {
    this.superOfferStrategyProvider = superOfferStrategyProvider;
    this.successStrategyProvider = successStrategyProvider;
  }

  @Override
  public SuperOfferSuccessRepositoryImpl get() {
    // Both providers are resolved on every call, so repositories built here may get different
    // strategy instances unless those bindings are scoped.
    return newInstance(superOfferStrategyProvider.get(), successStrategyProvider.get());
  }

  /**
   * create is the static way to build this factory from providers; it resolves nothing.
   */
  public static SuperOfferSuccessRepositoryImpl_Factory create(
      Provider<IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity>> superOfferStrategyProvider,
      Provider<IRemoteDataStrategy<SuperOfferSuccessRequest, Void>> successStrategyProvider) {
    return new SuperOfferSuccessRepositoryImpl_Factory(superOfferStrategyProvider, successStrategyProvider);
  }

  /**
   * newInstance lets callers that already hold both strategies build the repository without
   * providers.
   */
  public static SuperOfferSuccessRepositoryImpl newInstance(
      IRequestSuperOfferStrategy<SuperOfferRequest, ISuperOfferPersistenceEntity> superOfferStrategy,
      IRemoteDataStrategy<SuperOfferSuccessRequest, Void> successStrategy) {
    return new SuperOfferSuccessRepositoryImpl(superOfferStrategy, successStrategy);
  }
}
