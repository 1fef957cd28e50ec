/*
 * Supplies OfferSendEmailRepositoryImpl instances for Dagger from providers of the strategy and
 * the schedulers. get() takes one value from each provider and passes them to newInstance, which
 * invokes the injectable constructor. create is a static shortcut that wraps two providers in a
 * factory, and newInstance lets callers build a repository from values they already hold.
 */
package ru.ralrovik.mlk.storage.repository.loyalty.post.offerSendEmail;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.remote.IRemoteDataStrategy;

public final class OfferSendEmailRepositoryImpl_Factory implements Factory<OfferSendEmailRepositoryImpl> {
  private final Provider<IRemoteDataStrategy<OfferSendEmailRequest, Void>> strategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public OfferSendEmailRepositoryImpl_Factory(
      Provider<IRemoteDataStrategy<OfferSendEmailRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyProvider = strategyProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public OfferSendEmailRepositoryImpl get() {
    // A new repository is constructed on every get(), and both providers are asked again; sharing
    // happens only if the providers return the same objects.
    return newInstance(strategyProvider.get(), schedulersProvider.get());
  }

  public static OfferSendEmailRepositoryImpl_Factory create(
      Provider<IRemoteDataStrategy<OfferSendEmailRequest, Void>> strategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new OfferSendEmailRepositoryImpl_Factory(strategyProvider, schedulersProvider);
  }

  public static OfferSendEmailRepositoryImpl newInstance(
      IRemoteDataStrategy<OfferSendEmailRequest, Void> strategy, RoomRxSchedulers schedulers) {
    return new OfferSendEmailRepositoryImpl(strategy, schedulers);
  }
}
