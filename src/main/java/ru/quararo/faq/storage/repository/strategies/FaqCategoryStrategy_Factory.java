/*
 * Builds FaqCategoryStrategy instances for the dependency graph from four providers, one per
 * constructor argument. Neither the constructor nor create() calls any provider. get() asks every
 * provider for a value on each call and passes the values to newInstance in constructor order, so
 * each call yields a new strategy. The providers alone decide whether the dependencies themselves
 * are shared.
 */
package ru.quararo.faq.storage.repository.strategies;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.quararo.components.storage.repository.strategies.base.LoadDataStrategySettings;
import ru.quararo.faq.storage.repository.db.dao.FaqCategoryDao;
import ru.quararo.faq.storage.repository.mappers.FaqCategoryMapper;
import ru.quararo.faq.storage.repository.remote.FaqCategoryRemoteService;

public final class FaqCategoryStrategy_Factory implements Factory<FaqCategoryStrategy> {
  private final Provider<FaqCategoryDao> faqCategoryDaoProvider;

  private final Provider<FaqCategoryRemoteService> remoteServiceProvider;

  private final Provider<FaqCategoryMapper> faqCategoryMapperProvider;

  private final Provider<LoadDataStrategySettings> configProvider;

  public FaqCategoryStrategy_Factory(Provider<FaqCategoryDao> faqCategoryDaoProvider,
      Provider<FaqCategoryRemoteService> remoteServiceProvider,
      Provider<FaqCategoryMapper> faqCategoryMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    this.faqCategoryDaoProvider = faqCategoryDaoProvider;
    this.remoteServiceProvider = remoteServiceProvider;
    this.faqCategoryMapperProvider = faqCategoryMapperProvider;
    this.configProvider = configProvider;
  }

  /**
   * Static entry point for wiring; it only stores the providers and resolves none of them.
   */
  public static FaqCategoryStrategy_Factory create(
      Provider<FaqCategoryDao> faqCategoryDaoProvider,
      Provider<FaqCategoryRemoteService> remoteServiceProvider,
      Provider<FaqCategoryMapper> faqCategoryMapperProvider,
      Provider<LoadDataStrategySettings> configProvider) {
    return new FaqCategoryStrategy_Factory(faqCategoryDaoProvider, remoteServiceProvider, faqCategoryMapperProvider, configProvider);
  }

  /**
   * Direct construction from already resolved dependencies, also used by get(); the argument order
   * must match the FaqCategoryStrategy constructor.
   */
  public static FaqCategoryStrategy newInstance(FaqCategoryDao dao,
      FaqCategoryRemoteService remoteService, FaqCategoryMapper faqCategoryMapper,
      LoadDataStrategySettings config) {
    return new FaqCategoryStrategy(dao, remoteService, faqCategoryMapper, config);
  }

  @Override
  public FaqCategoryStrategy get() {
    return newInstance(faqCategoryDaoProvider.get(), remoteServiceProvider.get(), faqCategoryMapperProvider.get(), configProvider.get());
  }
}
