/*
 * Dagger factory that builds FamilyGeneralRepositoryImpl from five providers: the group, general
 * and offerings strategies, the Room Rx schedulers and the context. get pulls a value from each
 * provider on every call and passes them to newInstance, which calls the injected constructor, so
 * every get returns a new repository instance. create is a static wrapper around the constructor.
 */
package ru.ralrovik.mlk.storage.repository.family.general;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.base.LoadDataRequest;
import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.observable.IRequestDataObsStrategy;
import ru.ralrovik.mlk.storage.repository.db.entities.family.general.IFamilyGeneralPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.groupinfo.IFamilyGroupPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.db.entities.family.offerings.IFamilyOfferingsPersistenceEntity;
import ru.ralrovik.mlk.storage.repository.family.groupinfo.FamilyGroupRequest;

public final class FamilyGeneralRepositoryImpl_Factory
    implements Factory<FamilyGeneralRepositoryImpl> {
  /**
   * Providers are held unresolved, so building the factory queries none of them; they are read
   * only when get runs.
   */
  private final Provider<IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity>> groupStrategyProvider;

  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity>> generalStrategyProvider;

  private final Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> offeringsStrategyProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  private final Provider<Context> contextProvider;

  public FamilyGeneralRepositoryImpl_Factory(
      Provider<IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity>> groupStrategyProvider,
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity>> generalStrategyProvider,
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> offeringsStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider, Provider<Context> contextProvider) {
    this.groupStrategyProvider = groupStrategyProvider;
    this.generalStrategyProvider = generalStrategyProvider;
    this.offeringsStrategyProvider = offeringsStrategyProvider;
    this.schedulersProvider = schedulersProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Static counterpart of the constructor; its parameters follow the repository constructor order:
   * group, general, offerings, schedulers, context.
   */
  public static FamilyGeneralRepositoryImpl_Factory create(
      Provider<IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity>> groupStrategyProvider,
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity>> generalStrategyProvider,
      Provider<IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity>> offeringsStrategyProvider,
      Provider<RoomRxSchedulers> schedulersProvider, Provider<Context> contextProvider) {
    return new FamilyGeneralRepositoryImpl_Factory(groupStrategyProvider, generalStrategyProvider, offeringsStrategyProvider, schedulersProvider, contextProvider);
  }

  /**
   * Builds the repository from already resolved values without providers. The general strategy is
   * the second argument, matching the constructor; the group strategy, offerings strategy,
   * schedulers and context are also passed on to the parent.
   */
  public static FamilyGeneralRepositoryImpl newInstance(
      IRequestDataObsStrategy<FamilyGroupRequest, IFamilyGroupPersistenceEntity> groupStrategy,
      IRequestDataObsStrategy<LoadDataRequest, IFamilyGeneralPersistenceEntity> generalStrategy,
      IRequestDataObsStrategy<LoadDataRequest, IFamilyOfferingsPersistenceEntity> offeringsStrategy,
      RoomRxSchedulers schedulers, Context context) {
    return new FamilyGeneralRepositoryImpl(groupStrategy, generalStrategy, offeringsStrategy, schedulers, context);
  }

  /**
   * Resolves the providers in that same order on each call, so any work a provider does on get
   * happens once per repository built.
   */
  @Override
  public FamilyGeneralRepositoryImpl get() {
    return newInstance(groupStrategyProvider.get(), generalStrategyProvider.get(), offeringsStrategyProvider.get(), schedulersProvider.get(), contextProvider.get());
  }
}
