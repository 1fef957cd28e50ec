/*
 * Dagger factory that builds FamilyGroupRepositoryImpl from providers of the group and offerings
 * strategies, the schedulers and the context. get resolves each provider on every call and hands
 * the values to newInstance, which calls the injected constructor, so each get returns a new
 * repository.
 */
package ru.ralrovik.mlk.storage.repository.family.groupinfo;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;

public final class FamilyGroupRepositoryImpl_Factory
    implements Factory<FamilyGroupRepositoryImpl> {
  /**
   * Providers are stored unresolved and are queried only in get.
   */
  private final Provider<IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity>> groupStrategyProvider;

  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> offeringsStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  private final Provider<Context> contextProvider;

  public FamilyGroupRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity>> groupStrategyProvider,
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> offeringsStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider, Provider<Context> contextProvider) {
    this.groupStrategyProvider = groupStrategyProvider;
    this.offeringsStrategyProvider = offeringsStrategyProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static entry point that wraps the four providers in a new factory, keeping the constructor
   * order.
   */
  public static FamilyGroupRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity>> groupStrategyProvider,
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> offeringsStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider, Provider<Context> contextProvider) {
    return new FamilyGroupRepositoryImpl_Factory(groupStrategyProvider, offeringsStrategyProvider, schedulersProvider, contextProvider);
  }

  /**
   * Builds the repository from already resolved values, for callers that have no providers.
   */
  public static FamilyGroupRepositoryImpl newInstance(
      IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity> groupStrategy,
      IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> offeringsStrategy,
      RoomRxSchedulers schedulers, Context context) {
    return new FamilyGroupRepositoryImpl(groupStrategy, offeringsStrategy, schedulers, context);
  }

  /**
   * Resolves the group strategy, offerings strategy, schedulers and context in that order. The
   * constructor then reads the content resolver and the contacts permission from the context at
   * that moment.
   */
  @Override
  public FamilyGroupRepositoryImpl get() {
    return newInstance(groupStrategyProvider.get(), offeringsStrategyProvider.get(), schedulersProvider.get(), contextProvider.get());
  }
}
