/*
 * Builds FaqsRepositoryImpl instances from three providers, one for each constructor argument. get
 * pulls a value from each provider and hands the three to newInstance, which calls the constructor
 * directly. create builds the factory from the same three providers, exactly like the constructor.
 */
package ru.quararo.faq.storage.repository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.common.RoomRxSchedulers;
import ru.quararo.components.storage.repository.strategies.common.IRequestDataStrategy;
import ru.quararo.faq.storage.repository.db.entities.IFaqCategoryPersistenceEntity;
import ru.quararo.faq.storage.repository.db.entities.IFaqPersistenceEntity;

public final class FaqsRepositoryImpl_Factory implements Factory<FaqsRepositoryImpl> {
  /**
   * The providers are kept rather than resolved at once, so each dependency is fetched only when
   * get runs.
   */
  private final Provider<IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>>> strategyFaqsProvider;

  private final Provider<IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>>> strategyCategoryProvider;

  private final Provider<RoomRxSchedulers> schedulersProvider;

  public FaqsRepositoryImpl_Factory(
      Provider<IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>>> strategyFaqsProvider,
      Provider<IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>>> strategyCategoryProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    this.strategyFaqsProvider = strategyFaqsProvider;
    this.strategyCategoryProvider = strategyCategoryProvider;
    this.schedulersProvider = schedulersProvider;
  }

  /**
   * Each call asks the providers again and builds a new repository; the factory itself keeps no
   * instance.
   */
  @Override
  public FaqsRepositoryImpl get() {
    return newInstance(strategyFaqsProvider.get(), strategyCategoryProvider.get(), schedulersProvider.get());
  }

  public static FaqsRepositoryImpl_Factory create(
      Provider<IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>>> strategyFaqsProvider,
      Provider<IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>>> strategyCategoryProvider,
      Provider<RoomRxSchedulers> schedulersProvider) {
    return new FaqsRepositoryImpl_Factory(strategyFaqsProvider, strategyCategoryProvider, schedulersProvider);
  }

  /**
   * The argument order must match the FaqsRepositoryImpl constructor: FAQ strategy, then category
   * strategy, then schedulers.
   */
  public static FaqsRepositoryImpl newInstance(
      IRequestDataStrategy<FaqRequest, List<IFaqPersistenceEntity>> strategyFaqs,
      IRequestDataStrategy<FaqRequest, List<IFaqCategoryPersistenceEntity>> strategyCategory,
      RoomRxSchedulers schedulers) {
    return new FaqsRepositoryImpl(strategyFaqs, strategyCategory, schedulers);
  }
}
